/*
 * Passes each click of the previous button to LibraryView.previousButton_actionPerformed; it is
 * registered on that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_previousButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_previousButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.previousButton_actionPerformed(e);
	}
}
