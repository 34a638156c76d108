/**
 * Prints the fixed phrase reversed by appending its characters, from last index to first, into a
 * buffer.
 */
public class StringDemo {
    public static void main(String[] args) {
        String palindrome = "Dot saw I was Tod";
        int len = palindrome.length();
        // Sized to len up front, since the reversed text has exactly len characters.
        StringBuffer dest = new StringBuffer(len);

        for (int i = len - 1; i >= 0; i--) {
            dest.append(palindrome.charAt(i));
        }
        System.out.println(dest.toString());
    }
}
