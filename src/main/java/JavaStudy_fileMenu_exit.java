/*
 * Relays every ActionEvent it receives, unchanged, to exit_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_exit implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_exit(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.exit_actionPerformed(e);
    }
}
