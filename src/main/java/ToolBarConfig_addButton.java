/*
 * Forwards add-button clicks to addButton_actionPerformed on the dialog it was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//addButton
class ToolBarConfig_addButton implements ActionListener
{
  ToolBarConfig tbc;
  ToolBarConfig_addButton(ToolBarConfig adaptee)
  {
    this.tbc = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    tbc.addButton_actionPerformed(e);
  }
}
