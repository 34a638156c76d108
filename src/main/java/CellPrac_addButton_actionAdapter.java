/*
 * Routes clicks on the practice panel's add button to addButton_actionPerformed, which opens a
 * prefilled AddDialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellPrac_addButton_actionAdapter implements ActionListener {
  CellPrac adaptee;

  CellPrac_addButton_actionAdapter(CellPrac adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addButton_actionPerformed(e);
  }
}
