/*
 * Relays every ActionEvent it receives, unchanged, to modify_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_libraryMenu_modify implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_libraryMenu_modify(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.modify_actionPerformed(e);
    }
}
