/*
 * Relays every ActionEvent it receives, unchanged, to input_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_libraryMenu_input implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_libraryMenu_input(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.input_actionPerformed(e);
    }
}
