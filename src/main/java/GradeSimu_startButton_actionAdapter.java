/*
 * Forwards clicks on GradeSimu's start button to startButton_actionPerformed on the panel passed
 * in.
 */
import java.awt.event.ActionEvent;

class GradeSimu_startButton_actionAdapter
    implements java.awt.event.ActionListener {
  GradeSimu adaptee;
  GradeSimu_startButton_actionAdapter(GradeSimu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.startButton_actionPerformed(e);
  }
}
