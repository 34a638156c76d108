/*
 * Passes each ActionEvent straight to printSetup_actionPerformed on the JavaStudy object held in
 * adaptee, set once by the constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_printSetup implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_printSetup(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.printSetup_actionPerformed(e);
    }
}
