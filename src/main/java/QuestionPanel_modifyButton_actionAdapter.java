/*
 * Forwards modify-button clicks to the given QuestionPanel by calling its
 * modifyButton_actionPerformed with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuestionPanel_modifyButton_actionAdapter implements ActionListener {
  QuestionPanel qp;

  QuestionPanel_modifyButton_actionAdapter(QuestionPanel adaptee) {
    this.qp = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    qp.modifyButton_actionPerformed(e);
  }
}
