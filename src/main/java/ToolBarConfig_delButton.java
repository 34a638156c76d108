/*
 * Forwards delete-button clicks to delButton_actionPerformed on the dialog it was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//delButton
class ToolBarConfig_delButton implements ActionListener
{
  ToolBarConfig tbc;
  ToolBarConfig_delButton(ToolBarConfig adaptee)
  {
    this.tbc = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    tbc.delButton_actionPerformed(e);
  }
}
