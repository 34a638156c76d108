/*
 * Forwards add-button clicks to the given QuestionPanel by calling its addButton_actionPerformed
 * with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuestionPanel_addButton_actionAdapter implements ActionListener {
  QuestionPanel qp;

  QuestionPanel_addButton_actionAdapter(QuestionPanel adaptee) {
    this.qp = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    qp.addButton_actionPerformed(e);
  }
}
