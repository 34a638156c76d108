/*
 * Forwards clicks on GradeSimu's next button to nextButton_actionPerformed on the panel passed in.
 */
import java.awt.event.ActionEvent;

class GradeSimu_nextButton_actionAdapter
    implements java.awt.event.ActionListener {
  GradeSimu adaptee;
  GradeSimu_nextButton_actionAdapter(GradeSimu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.nextButton_actionPerformed(e);
  }
}
