/*
 * Relays every ActionEvent it receives, unchanged, to selectAll_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_editMenu_selectAll implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_editMenu_selectAll(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.selectAll_actionPerformed(e);
    }
}
