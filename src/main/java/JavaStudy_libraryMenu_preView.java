/*
 * Relays every ActionEvent it receives, unchanged, to preView_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_libraryMenu_preView implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_libraryMenu_preView(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.preView_actionPerformed(e);
    }
}
