/*
 * Forwards delete-button clicks to the given QuestionPanel by calling its
 * delButton_actionPerformed with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuestionPanel_delButton_actionAdapter implements ActionListener {
  QuestionPanel qp;

  QuestionPanel_delButton_actionAdapter(QuestionPanel adaptee) {
    this.qp = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    qp.delButton_actionPerformed(e);
  }
}
