/*
 * Passes each click of the confirm button to LibraryView.confirmButton_actionPerformed; it is
 * registered on that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_confirmButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_confirmButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.confirmButton_actionPerformed(e);
	}
}
