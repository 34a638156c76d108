/*
 * Passes each ActionEvent straight to aboutApocalyptic_actionPerformed on the JavaStudy object
 * held in adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_helpMenu_aboutApocalyptic implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_helpMenu_aboutApocalyptic(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.aboutApocalyptic_actionPerformed(e);
    }
}
