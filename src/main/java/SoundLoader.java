/*
 * Plays WAV clips through the applet AudioClip API. The constructor loads a fixed clip from the
 * explanation folder under the working directory. play swaps in a clip resolved against a base URL
 * and starts it, run replays the held clip and stopAudio halts it.
 */
import java.applet.Applet;
import java.applet.AudioClip;
import java.net.MalformedURLException;
import java.net.URL;

class SoundLoader extends Thread {
  private AudioClip audioClip; //播放的声音
  private URL baseURL; //基准路径名
  private String relativeURL; //存储文件的相对路径名

  SoundLoader() {
    try {
      audioClip = Applet.newAudioClip(new URL(
          "file:" + System.getProperty("user.dir") +
          "/explanation/1_1.wav"));
    }
    catch (MalformedURLException ex) {
      System.err.println(ex.getMessage());
    }
    audioClip.stop();
  }

  /**
   * 指定载入音频的URL和音频文件的相对路径名
   * @param url URL
   * @param relativePath String
   */
  void play(URL url, String relativePath) {
    URL soundURL = null;
    try {
      soundURL = new URL(url, relativePath);
    }
    catch (MalformedURLException ex) {
      System.err.println(ex.getMessage());
    }
    // The new clip replaces the field without the previous one being stopped first.
    audioClip = Applet.newAudioClip(soundURL);
    audioClip.play();

  }

  public void run() {
    audioClip.play();
  }

  void stopAudio() {
    audioClip.stop();
  }
}
