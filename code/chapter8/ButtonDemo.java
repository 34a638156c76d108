/*
 * Window holding one button whose listener relabels it when clicked.
 */
import javax.swing.JButton;
import javax.swing.JFrame;

public class ButtonDemo {
    public static void main(String[] args) {
        JFrame frame = new JFrame("按钮示例");
        JButton button = new JButton("点我");
        button.addActionListener(e -> button.setText("已点击"));
        frame.getContentPane().add(button);
        frame.setSize(300, 200);
        // Closing the window ends the whole program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
