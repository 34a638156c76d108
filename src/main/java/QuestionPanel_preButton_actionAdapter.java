/*
 * Forwards previous-button clicks to the given QuestionPanel by calling its
 * preButton_actionPerformed with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuestionPanel_preButton_actionAdapter implements ActionListener {
  QuestionPanel qp;

  QuestionPanel_preButton_actionAdapter(QuestionPanel adaptee) {
    this.qp = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    qp.preButton_actionPerformed(e);
  }
}
