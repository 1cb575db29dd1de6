/*
 * Stands in for an applet host, which JDK 17 no longer has (no appletviewer, no browser plug-in).
 * It does the host's part and no more: creates the applet, calls init() from this thread, places
 * the applet in a window with room for its 900x600 and calls start().
 * Run after the build: java -cp target/lexizip.jar examples/AppletHost.java
 */
import java.awt.EventQueue;

import javax.swing.JFrame;

import lex.Lexizip;

public class AppletHost {

    public static void main(String[] args) throws Exception {
        Lexizip applet = new Lexizip();
        applet.init();
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("Lexizip");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(applet);
                frame.setSize(920, 660);
                frame.setVisible(true);
                applet.start();
            }
        });
    }
}
