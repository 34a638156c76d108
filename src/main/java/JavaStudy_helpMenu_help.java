/*
 * Relays every ActionEvent it receives, unchanged, to help_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_helpMenu_help implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_helpMenu_help(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.help_actionPerformed(e);
    }
}
