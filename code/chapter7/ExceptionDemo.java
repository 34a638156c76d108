/**
 * Reads index 3 of a three-element array. The exception is caught and reported, and then finally
 * still runs.
 */
public class ExceptionDemo {
    public static void main(String[] args) {
        int[] numbers = { 1, 2, 3 };
        try {
            System.out.println(numbers[3]);
        }
        catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("下标越界: " + e.getMessage());
        }
        finally {
            System.out.println("finally块总会执行");
        }
    }
}
