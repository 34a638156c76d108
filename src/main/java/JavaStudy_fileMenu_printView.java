/*
 * Relays every ActionEvent it receives, unchanged, to printView_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_printView implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_printView(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.printView_actionPerformed(e);
    }
}
