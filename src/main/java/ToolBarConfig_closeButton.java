/*
 * Forwards close-button clicks to closeButton_actionPerformed on the dialog it was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolBarConfig_closeButton implements ActionListener
{
  ToolBarConfig tbc;

   ToolBarConfig_closeButton(ToolBarConfig adaptee)
  {
    this.tbc = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    tbc.closeButton_actionPerformed(e);
  }
}
