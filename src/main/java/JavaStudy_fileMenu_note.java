/*
 * Relays every ActionEvent it receives, unchanged, to note_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_note implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_note(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.note_actionPerformed(e);
    }
}
