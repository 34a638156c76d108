/*
 * Forwards clicks on GradeSimu's add button to addButton_actionPerformed on the panel passed in.
 */
import java.awt.event.ActionEvent;

class GradeSimu_addButton_actionAdapter
    implements java.awt.event.ActionListener {
  GradeSimu adaptee;
  GradeSimu_addButton_actionAdapter(GradeSimu adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.addButton_actionPerformed(e);
  }
}
