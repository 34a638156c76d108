/*
 * Passes each ActionEvent straight to reExpl_actionPerformed on the JavaStudy object held in
 * adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_configureMenu_reExpl implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_configureMenu_reExpl(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.reExpl_actionPerformed(e);
    }
}
