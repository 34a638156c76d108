/*
 * Relays every ActionEvent it receives, unchanged, to copy_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_editMenu_copy implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_editMenu_copy(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.copy_actionPerformed(e);
    }
}
