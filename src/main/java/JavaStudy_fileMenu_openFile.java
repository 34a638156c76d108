/*
 * Relays every ActionEvent it receives, unchanged, to openFile_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_openFile implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_openFile(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.openFile_actionPerformed(e);
    }
}
