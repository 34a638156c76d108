/*
 * Relays every ActionEvent it receives, unchanged, to output_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_libraryMenu_output implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_libraryMenu_output(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.output_actionPerformed(e);
    }
}
