/*
 * Relays every ActionEvent it receives, unchanged, to paste_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_editMenu_paste implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_editMenu_paste(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.paste_actionPerformed(e);
    }
}
