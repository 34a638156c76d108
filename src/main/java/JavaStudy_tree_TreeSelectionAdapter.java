/*
 * Forwards each tree selection change to tree_ValueChanged on the Foundation instance given at
 * construction, so the listener and its handling stay separate.
 */
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class JavaStudy_tree_TreeSelectionAdapter implements TreeSelectionListener {
  Foundation adaptee;

  JavaStudy_tree_TreeSelectionAdapter(Foundation adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(TreeSelectionEvent e) {
    adaptee.tree_ValueChanged(e);
  }
}
