/*
 * TimerTask that, on each run, shows a message dialog over the given frame saying the software is
 * unregistered.
 */
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class RegisterThread extends TimerTask {
  JFrame frame;
  RegisterThread(JFrame frame) {
    this.frame = frame;
  }
  public void run() {
     JOptionPane.showMessageDialog(frame, "this software is not registered");
  }

}
