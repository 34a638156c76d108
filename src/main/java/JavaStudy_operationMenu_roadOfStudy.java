/*
 * Passes each ActionEvent straight to roadOfStudy_actionPerformed on the JavaStudy object held in
 * adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_operationMenu_roadOfStudy implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_operationMenu_roadOfStudy(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.roadOfStudy_actionPerformed(e);
    }
}
