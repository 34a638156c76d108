/**
 * Shows precedence: 2 + 3 * 4 is 14, so b is true, while (2 + 3) * 4 is 20.
 */
public class OperatorDemo {
    public static void main(String[] args) {
        int a = 2 + 3 * 4;
        boolean b = a > 10 && !false;
        int c = (2 + 3) * 4;
        System.out.println("a = " + a + "\tb = " + b);
        System.out.println("c = " + c + "\n\"括号改变了计算顺序\"");
    }
}
