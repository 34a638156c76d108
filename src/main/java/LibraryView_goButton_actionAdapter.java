/*
 * Passes each click of the go button to LibraryView.goButton_actionPerformed; it is registered on
 * that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_goButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_goButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.goButton_actionPerformed(e);
	}
}
