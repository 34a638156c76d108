/*
 * Passes each click of the delete button to LibraryView.delButton_actionPerformed; it is
 * registered on that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_delButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_delButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.delButton_actionPerformed(e);
	}
}
