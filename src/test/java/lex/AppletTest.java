/*
 * Job 2: the applet start as examples/AppletHost.java does the host's part: constructor, init()
 * from a thread other than the event thread, the applet in a window, then start().
 */
package lex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class AppletTest {
    @Rule
    public Timeout timeout = Timeout.seconds(60);

    @Test
    public void appletSwitchesOffExitFilesAndSaveButStillCodes() throws Exception {
        Lexizip applet = new Lexizip();
        applet.init();
        // Gui's static helpers read lexizip and tabs, so both are set by hand here instead of
        // through Gui.start, which would run Lexizip.main.
        Gui.lexizip = applet;
        // The window is built and start() is called on the event thread, and the tabbed pane is
        // looked up there as well; the width test picks a pane that has already been laid out.
        Gui.tabs = Gui.edt(() -> {
            JFrame frame = new JFrame("Lexizip");
            frame.add(applet);
            frame.setSize(920, 660);
            frame.setVisible(true);
            applet.start();
            return Gui.find(applet.getContentPane(), JTabbedPane.class, t -> t.getWidth() > 0);
        });
        // Started this way, only the START tab shows, and the exit, XML-load and save controls are
        // all disabled.
        assertEquals(Arrays.asList("START"), Gui.titles());
        assertFalse(Gui.item("Zakończ").isEnabled());
        assertFalse(Gui.item("Zakończ", "Zakończ pracę").isEnabled());
        assertFalse(Gui.item("Opcje", "Pobierz dane z pliku XML").isEnabled());
        assertFalse(Gui.item("Opcje", "Zapisz wynik do pliku").isEnabled());
        assertFalse(Gui.find(Gui.tabs, JButton.class, b -> "Zakończ".equals(b.getToolTipText())).isEnabled());

        // Coding still works: "ab" gives two LZ78 tokens, each with prefix index 0 because no
        // prefix is known yet.
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        Gui.inputText("ab");
        Gui.next(Gui.panel(), 2);
        assertEquals(Arrays.asList("0,a", "0,b"), Gui.rows(Gui.panel().ioTable));
    }
}
