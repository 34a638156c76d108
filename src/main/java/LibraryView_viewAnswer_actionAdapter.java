/*
 * Passes each toggle of the answer check box to LibraryView.viewAnswer_actionPerformed; it is
 * registered on that box in jbInit.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryView_viewAnswer_actionAdapter
	implements ActionListener {
	LibraryView adaptee;
	LibraryView_viewAnswer_actionAdapter(LibraryView adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.viewAnswer_actionPerformed(e);
	}
}
