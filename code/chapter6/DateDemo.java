/*
 * Prints today's date as year-month-day, using the default time zone and locale.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateDemo {
    public static void main(String[] args) {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        System.out.println("今天是 " + format.format(now));
    }
}
