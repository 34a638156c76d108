/*
 * Relays every ActionEvent it receives, unchanged, to cut_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_editMenu_cut implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_editMenu_cut(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.cut_actionPerformed(e);
    }
}
