/*
 * Routes clicks on the practice panel's previous button to previousButton_actionPerformed, which
 * moves one question back.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellPrac_previousButton_actionAdapter implements ActionListener {
  CellPrac adaptee;

  CellPrac_previousButton_actionAdapter(CellPrac adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.previousButton_actionPerformed(e);
  }
}
