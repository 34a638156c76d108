/*
 * Routes toggles of the note checkbox to viewNote_actionPerformed, which shows or clears the
 * current note.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CellPrac_viewNote_actionAdapter implements ActionListener {
  CellPrac adaptee;

  CellPrac_viewNote_actionAdapter(CellPrac adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.viewNote_actionPerformed(e);
  }
}
