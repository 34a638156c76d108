/*
 * Routes toggles of the answer checkbox to viewAnswer_actionPerformed, which shows or clears the
 * current answer.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellPrac_viewAnswer_actionAdapter implements ActionListener {
  CellPrac adaptee;

  CellPrac_viewAnswer_actionAdapter(CellPrac adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.viewAnswer_actionPerformed(e);
  }
}
