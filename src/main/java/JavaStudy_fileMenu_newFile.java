/*
 * Relays every ActionEvent it receives, unchanged, to newFile_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_newFile implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_newFile(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.newFile_actionPerformed(e);
    }
}
