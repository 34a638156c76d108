/**
 * Searches a two-dimensional array row by row for 12. The labelled break leaves both loops at
 * once, so i and j still hold the match, here row 1, column 0. With no match they end at 3 and 4.
 */
public class BreakWithLabelDemo {
    public static void main(String[] args) {
        int[][] arrayOfInts = { { 32, 87, 3, 589 }, { 12, 1076, 2000, 8 }, { 622, 127, 77, 955 } };
        int searchfor = 12;
        int i = 0;
        int j = 0;
        boolean foundIt = false;

    search:
        for (; i < arrayOfInts.length; i++) {
            for (j = 0; j < arrayOfInts[i].length; j++) {
                if (arrayOfInts[i][j] == searchfor) {
                    foundIt = true;
                    break search;
                }
            }
        }

        if (foundIt)
            System.out.println("Found " + searchfor + " at " + i + ", " + j);
        else
            System.out.println(searchfor + " not in the array");
    }
}
