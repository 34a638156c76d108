/*
 * Passes each toggle of the note check box to LibraryView.viewNote_actionPerformed; it is
 * registered on that box in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_viewNote_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_viewNote_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.viewNote_actionPerformed(e);
	}
}
