/*
 * Passes each click of the next button to LibraryView.nextButton_actionPerformed; it is registered
 * on that button in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_nextButton_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_nextButton_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.nextButton_actionPerformed(e);
	}
}
