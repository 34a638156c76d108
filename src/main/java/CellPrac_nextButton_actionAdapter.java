/*
 * Routes clicks on the practice panel's next button to nextButton_actionPerformed, which moves one
 * question forward.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellPrac_nextButton_actionAdapter implements ActionListener {
  CellPrac adaptee;

  CellPrac_nextButton_actionAdapter(CellPrac adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
