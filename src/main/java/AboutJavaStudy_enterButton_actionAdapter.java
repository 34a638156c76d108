/*
 * Forwards action events from the about dialog's confirm button to enterButton_actionPerformed,
 * which closes that dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutJavaStudy_enterButton_actionAdapter implements ActionListener
{
  AboutJavaStudy AJS;

  AboutJavaStudy_enterButton_actionAdapter(AboutJavaStudy aboutjavastudy)
  {
    AJS = aboutjavastudy;
  }
  public void actionPerformed(ActionEvent e)
  {
    AJS.enterButton_actionPerformed(e);
  }
}
