/*
 * Schedules a one-shot task on the timer's own thread that prints a message after the given
 * seconds.
 */
import java.util.Timer;
import java.util.TimerTask;

public class Reminder {
    Timer timer;

    public Reminder(int seconds) {
        timer = new Timer();
        timer.schedule(new RemindTask(), seconds * 1000);
        // RemindTask将在timer的线程中运行
    }

    class RemindTask extends TimerTask {
        public void run() {
            System.out.println("Time's up!");
            // Cancelling ends the timer's thread, which otherwise keeps the program alive.
            timer.cancel();
        }
    }

    public static void main(String args[]) {
        System.out.println("About to schedule task.");
        new Reminder(5);
        System.out.println("Task scheduled.");
    }
}
