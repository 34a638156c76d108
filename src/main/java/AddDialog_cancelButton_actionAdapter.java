/*
 * Routes clicks on the add dialog's cancel button to cancelButton_actionPerformed, which closes
 * the dialog without saving.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddDialog_cancelButton_actionAdapter implements ActionListener
{
	AddDialog adaptee;

	AddDialog_cancelButton_actionAdapter(AddDialog adaptee) 
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) 
	{
		adaptee.cancelButton_actionPerformed(e);
	}
}
