/*
 * Relays every ActionEvent it receives, unchanged, to del_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_libraryMenu_del implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_libraryMenu_del(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.del_actionPerformed(e);
    }
}
