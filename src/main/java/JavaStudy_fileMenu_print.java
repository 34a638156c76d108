/*
 * Relays every ActionEvent it receives, unchanged, to print_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_print implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_print(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.print_actionPerformed(e);
    }
}
