import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Modal dialog that asks for a problem number. setVisible(true) blocks until the dialog hides, and
 * then the caller reads getNumber().
 */
class InputDialog
    extends JDialog {
  private int number = 0;
  public int getNumber() {
    return number;
  }
  private int length;
  private JFrame parentFrame;
  JOptionPane optionPane;
  final String msgString1 = "请输入你想要进入的问题的序号:";
  final String msgString2 = "序号的范围是1到问题的总数";
  final JTextField textField = new JTextField(10);
  int yuanIndex;
  public InputDialog(final JFrame parentFrame, int length,
                     final int yuanIndex) {
    super(parentFrame, true);
    this.parentFrame = parentFrame;
    this.length = length;
    this.yuanIndex = yuanIndex;
    setTitle("input dialog");
    setSize(400, 200);
    setLocationRelativeTo(parentFrame);
    final Object[] array = {
        msgString1, msgString2, textField}
    ;
    final Object[] options = {
        "确认", "退出"}
    ;
    optionPane = new JOptionPane(
        array, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null,
        options, options[0]);
    setContentPane(optionPane);
    // Closing the window goes through the listener below, so every way out sets number.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        optionPane.setValue(new Integer( -1)); //closing the window is handled like "退出"
      }
    });
    /*
          回车，和optionPane.setValue("确认"); 的效果一样
     */
    textField.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        optionPane.setValue("确认");
      }
    });
    optionPane.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        // Ignore events while the dialog is hidden, and any events that are not value changes.
        if ( (isVisible()) &&
            (e.getSource() == optionPane) &&
            (prop.equals(optionPane.VALUE_PROPERTY) ||
             prop.equals(optionPane.INPUT_VALUE_PROPERTY))) {
          Object value = optionPane.getValue();
          if (value == optionPane.UNINITIALIZED_VALUE) {
            //ignore reset
            return;
          }
          //Reset the JOptionPane's value.
          //If you don't do this, then if the user
          //presses the same button next time, no
          //property change event will be fired.
          optionPane.setValue(
              optionPane.UNINITIALIZED_VALUE); //optionPane 的初始化
          if (value.equals("确认")) {
            // Pressing Enter in the field and clicking 确认 both arrive here. Text that is not a
            // number is refused like a number out of range.
            try {
              number = Integer.valueOf(textField.getText());
            }
            catch (NumberFormatException ex) {
              number = 0;
            }
            // Accepts 1 to length. With length 5, 1 to 5 pass and 6 is refused. On refusal,
            // number goes back to 0 and the dialog stays open.
            if (number > 0 && number <= InputDialog.this.length) {
              setVisible(false);
            }
            else {
              textField.selectAll(); //select the wrong input
              JOptionPane.showMessageDialog(
                  InputDialog.this, "Sorry, " + textField.getText() +
                  " isn't a valid value." //回显输入的值
                  ,
                  "Try again", JOptionPane.ERROR_MESSAGE);
              number = 0;
            }
          }
          else {
            // Both 退出 and closing the window (value -1) land here. Returning yuanIndex leaves the
            // caller's position unchanged.
            number = yuanIndex; //just transform it sends yuanIndex to the outside function
            setVisible(false);
          }
        }
      }
    });
  }
}
