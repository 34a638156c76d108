/*
 * Relays every ActionEvent it receives, unchanged, to expl_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_configureMenu_expl implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_configureMenu_expl(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.expl_actionPerformed(e);
    }
}
