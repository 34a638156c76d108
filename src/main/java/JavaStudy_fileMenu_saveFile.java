/*
 * Relays every ActionEvent it receives, unchanged, to saveFile_actionPerformed on the JavaStudy
 * instance given to its constructor.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaStudy_fileMenu_saveFile implements ActionListener
{
    JavaStudy adaptee;

    JavaStudy_fileMenu_saveFile(JavaStudy adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.saveFile_actionPerformed(e);
    }
}
