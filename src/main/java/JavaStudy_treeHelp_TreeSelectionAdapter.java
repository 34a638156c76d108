/*
 * Forwards each tree selection change to tree_ValueChanged on the JavaStudy_Help instance given at
 * construction, so the listener and its handling stay separate.
 */
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class JavaStudy_treeHelp_TreeSelectionAdapter implements TreeSelectionListener {
  JavaStudy_Help adaptee;

  JavaStudy_treeHelp_TreeSelectionAdapter(JavaStudy_Help adaptee) {
    this.adaptee = adaptee;
  }

  public void valueChanged(TreeSelectionEvent e) {
    adaptee.tree_ValueChanged(e);
  }
}
