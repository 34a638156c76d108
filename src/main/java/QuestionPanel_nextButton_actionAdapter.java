/*
 * Forwards next-button clicks to the given QuestionPanel by calling its nextButton_actionPerformed
 * with the same event.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QuestionPanel_nextButton_actionAdapter implements ActionListener {
  QuestionPanel qp;

  QuestionPanel_nextButton_actionAdapter(QuestionPanel adaptee) {
    this.qp = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    qp.nextButton_actionPerformed(e);
  }
}
