/*
 * Job 1, the desktop start through Lexizip.main, and job 15 with START's close button: both exit
 * paths are pressed in a program of their own, which must then end with status 0.
 */
package lex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JMenuBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class StartTest {
    @Rule
    public Timeout timeout = Timeout.seconds(60);

    /** Started as its own program: presses an exit control, then waits to be ended by it. */
    public static class Exit {
        public static void main(String[] args) throws Exception {
            Gui.start();
            if (args[0].equals("menu")) {
                Gui.menu("Zakończ", "Zakończ pracę");
            } else {
                Gui.click(Gui.find(Gui.tabs, JButton.class, b -> "Zakończ".equals(b.getToolTipText())));
            }
            Thread.sleep(20000);
            System.exit(3);
        }
    }

    @Test
    public void mainShowsFrameWithMenusAndStartTab() throws Exception {
        Gui.start();
        assertEquals("Lexizip", Gui.edt(Gui.frame::getTitle));
        assertEquals(new Dimension(1000, 650), Gui.edt(Gui.frame::getSize));
        List<String> menus = new ArrayList<>();
        JMenuBar bar = Gui.lexizip.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            menus.add(bar.getMenu(i).getText());
        }
        assertEquals(Arrays.asList("Zakładka", "Wybierz algorytm", "Opcje", "Pomoc", "Zakończ"), menus);
        assertEquals(Arrays.asList("START"), Gui.titles());
        assertTrue(Gui.tabs.getComponentAt(0) instanceof StartPanel);
    }

    private static int exitStatus(String control) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Exit.class.getName(), control)
                .inheritIO().start();
        assertTrue(process.waitFor(40, TimeUnit.SECONDS));
        return process.exitValue();
    }

    @Test
    public void exitMenuAndStartCloseButtonEndTheProgram() throws Exception {
        assertEquals(0, exitStatus("menu"));
        assertEquals(0, exitStatus("button"));
    }
}
