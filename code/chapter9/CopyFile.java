/*
 * Copies farrago.txt to outagain.txt one character at a time, until read returns -1 at end of
 * file.
 */
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CopyFile {
    public static void main(String[] args) throws IOException {
        FileReader in = new FileReader("farrago.txt");
        FileWriter out = new FileWriter("outagain.txt");
        int c;

        while ((c = in.read()) != -1)
            out.write(c);

        in.close();
        out.close();
    }
}
