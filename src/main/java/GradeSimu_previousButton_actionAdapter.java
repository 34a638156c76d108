/*
 * Forwards clicks on GradeSimu's previous button to previousButton_actionPerformed on the panel
 * passed in.
 */
import java.awt.event.ActionEvent;

class GradeSimu_previousButton_actionAdapter
    implements java.awt.event.ActionListener {
  GradeSimu adaptee;
  GradeSimu_previousButton_actionAdapter(GradeSimu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.previousButton_actionPerformed(e);
  }
}
