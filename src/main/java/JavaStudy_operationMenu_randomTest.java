/*
 * Passes each ActionEvent straight to randomTest_actionPerformed on the JavaStudy object held in
 * adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_operationMenu_randomTest implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_operationMenu_randomTest(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.randomTest_actionPerformed(e);
    }
}
