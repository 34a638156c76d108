/*
 * Relays every ActionEvent it receives, unchanged, to music_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_configureMenu_music implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_configureMenu_music(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.music_actionPerformed(e);
    }
}
