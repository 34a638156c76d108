/*
 * Routes clicks on the add dialog's confirm button to confirmButton_actionPerformed, which saves
 * the question and closes the dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddDialog_confirmButton_actionAdapter implements ActionListener{
  AddDialog adaptee;
  AddDialog_confirmButton_actionAdapter(AddDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.confirmButton_actionPerformed(e);
  }
}
