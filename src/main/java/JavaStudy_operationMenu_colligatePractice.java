import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes each action event to JavaStudy.colligatePractice_actionPerformed; it keeps no state of
 * its own.
 */
class JavaStudy_operationMenu_colligatePractice implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_operationMenu_colligatePractice(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.colligatePractice_actionPerformed(e);
    }
}
