/**
 * Counts lowercase p in the phrase, using continue to skip the increment for every other
 * character; the result is 9.
 */
public class ContinueDemo {
    public static void main(String[] args) {
        StringBuffer searchMe = new StringBuffer("peter piper picked a peck of pickled peppers");
        int max = searchMe.length();
        int numPs = 0;

        for (int i = 0; i < max; i++) {
            // 只统计字母p
            if (searchMe.charAt(i) != 'p')
                continue;
            numPs++;
        }
        System.out.println("Found " + numPs + " p's in the string.");
    }
}
