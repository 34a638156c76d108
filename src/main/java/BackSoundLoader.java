/*
 * Picks one MIDI file from a music folder under the working directory and starts a thread that
 * loops it; stopAudio halts playback.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

class BackSoundLoader extends Thread
{
	private AudioClip audio;
	private URL base;
	private String name;

	BackSoundLoader()
	{
		URL url = null;
		//用于获取MID文件目录
		try
		{
			base = new URL("file:" + System.getProperty("user.dir") + "/"+"music"+"/");
			//随机获得其中的MID文件名
			int r = (int)(Math.random()*13);
			name = r+".mid";
			url = new URL(base, name);
		}
		catch(MalformedURLException e)
		{
			System.err.println(e.getMessage());
		}
		//装载音频文件
		audio = Applet.newAudioClip(url);
		this.start();
	}

	public void run()
	{
		//循环播放
		audio.loop();
	}

	void stopAudio()
	{
		//停止播放
		audio.stop();
	}
}
