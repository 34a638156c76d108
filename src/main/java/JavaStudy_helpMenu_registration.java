/*
 * Passes each ActionEvent straight to registration_actionPerformed on the JavaStudy object held in
 * adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_helpMenu_registration implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_helpMenu_registration(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.registration_actionPerformed(e);
    }
}
