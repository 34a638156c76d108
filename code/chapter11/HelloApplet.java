/*
 * Applet sized 200 by 100 that draws a greeting at x 50, baseline 25.
 */
import java.applet.Applet;
import java.awt.Graphics;

public class HelloApplet extends Applet {
    public void init() {
        setSize(200, 100);
    }

    public void paint(Graphics g) {
        g.drawString("Hello Applet", 50, 25);
    }
}
