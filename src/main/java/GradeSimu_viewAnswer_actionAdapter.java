/*
 * Forwards toggles of GradeSimu's view-answer box to viewAnswer_actionPerformed on the panel
 * passed in.
 */
import java.awt.event.ActionEvent;

class GradeSimu_viewAnswer_actionAdapter
    implements java.awt.event.ActionListener {
  GradeSimu adaptee;
  GradeSimu_viewAnswer_actionAdapter(GradeSimu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.viewAnswer_actionPerformed(e);
  }
}
