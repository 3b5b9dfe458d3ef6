/*
 * Empty Canvas subclass whose paint draws nothing; serves for capability queries.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class syscanvas extends Canvas {
    public syscanvas() {
    }
    public void paint(Graphics g) {
    }
}
