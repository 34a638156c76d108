/*
 * Passes each click of the add button to LibraryView.addButton_actionPerformed; it is registered
 * on that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_addButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_addButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.addButton_actionPerformed(e);
	}
}
