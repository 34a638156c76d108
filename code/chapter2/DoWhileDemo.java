/**
 * Copies characters up to, not including, the first g and prints Copy this strin. The body runs
 * once before the first test.
 */
public class DoWhileDemo {
    public static void main(String[] args) {

        String copyFromMe = "Copy this string";
        StringBuffer copyToMe = new StringBuffer();

        int i = 0;
        char c = copyFromMe.charAt(i);

        do {
            copyToMe.append(c);
            c = copyFromMe.charAt(++i);
        } while (c != 'g');
        System.out.println(copyToMe);
    }
}
