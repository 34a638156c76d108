import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Passes each change event to Foundation.knowledgePane_stateChanged; it keeps no state of its own.
 */
class JavaStudy_knowledgePane_ChangedAdapter implements ChangeListener
{
    Foundation adaptee;

    JavaStudy_knowledgePane_ChangedAdapter(Foundation adaptee)
    {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e)
    {
        adaptee.knowledgePane_stateChanged(e);
    }
}
