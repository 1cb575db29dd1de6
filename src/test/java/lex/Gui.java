/*
 * Test helper: starts Lexizip the way main does, reaches its menus and tabs, and answers the modal
 * dialogs by pressing their own buttons. Every click is queued on the event thread, so a click that
 * opens a modal dialog returns once the dialog shows. Test classes that share one started program
 * extend it: each of their tests gets a timeout and starts from an empty tabbed pane.
 */
package lex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.Timeout;

abstract class Gui {
    @Rule
    public Timeout timeout = Timeout.seconds(60);

    static Frame frame;
    static Lexizip lexizip;
    static JTabbedPane tabs;

    /** Runs Lexizip.main and finds its frame, the applet inside it and the outer tabbed pane. */
    static void start() throws Exception {
        Lexizip.main(new String[0]);
        edt(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && "Lexizip".equals(f.getTitle())) {
                    frame = f;
                }
            }
            lexizip = find(frame, Lexizip.class, l -> true);
            tabs = find(lexizip.getContentPane(), JTabbedPane.class, t -> true);
            return null;
        });
    }

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    @Before
    public void closeTabs() throws Exception {
        edt(() -> {
            tabs.removeAll();
            return null;
        });
    }

    static <T> T edt(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        SwingUtilities.invokeAndWait(future);
        return future.get();
    }

    static void click(AbstractButton button) throws Exception {
        SwingUtilities.invokeLater(() -> button.doClick(0));
        edt(() -> null);
    }

    /** The item at the end of a path of menu texts, e.g. "Wybierz algorytm", "LZ77", "Kodowanie". */
    static JMenuItem item(JMenuBar bar, String... path) {
        JMenuItem current = null;
        for (int i = 0; i < bar.getMenuCount() && current == null; i++) {
            if (bar.getMenu(i).getText().equals(path[0])) {
                current = bar.getMenu(i);
            }
        }
        for (int p = 1; p < path.length; p++) {
            JMenu menu = (JMenu) current;
            current = null;
            for (int i = 0; i < menu.getItemCount(); i++) {
                if (menu.getItem(i) != null && menu.getItem(i).getText().equals(path[p])) {
                    current = menu.getItem(i);
                }
            }
        }
        return current;
    }

    static JMenuItem item(String... path) {
        return item(lexizip.getJMenuBar(), path);
    }

    static void menu(String... path) throws Exception {
        click(item(path));
    }

    /** Delivers a mouse press on a menu header to the program's own listener on it. */
    static void pressHeader(String title) throws Exception {
        JMenu menu = (JMenu) item(title);
        edt(() -> {
            MouseEvent e = new MouseEvent(menu, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
            for (MouseListener l : menu.getMouseListeners()) {
                if (l.getClass().getName().startsWith("lex.")) {
                    l.mousePressed(e);
                }
            }
            return null;
        });
    }

    /** Waits for a showing dialog with this title. */
    static JDialog dialog(String title) throws Exception {
        for (int i = 0; i < 100; i++) {
            JDialog found = edt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())) {
                        return (JDialog) w;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No dialog titled " + title);
    }

    static void press(JDialog dialog, String text) throws Exception {
        click(find(dialog, AbstractButton.class, b -> text.equals(b.getText())));
    }

    /** Presses a button of the dialog with this title. */
    static void answer(String title, String text) throws Exception {
        press(dialog(title), text);
    }

    /** Closes the message dialog with this title by its only button and returns its message. */
    static String dismiss(String title) throws Exception {
        JDialog dialog = dialog(title);
        String message = String.valueOf(find(dialog, JOptionPane.class, o -> true).getMessage());
        click(find(dialog, AbstractButton.class, b -> true));
        return message;
    }

    /** Opens Opcje, "Wprowadź dane" and returns the input dialog. */
    static JDialog input() throws Exception {
        menu("Opcje", "Wprowadź dane");
        return dialog("Wprowadź dane wejściowe");
    }

    /** Types a text to code into the input dialog and presses its OK. */
    static void inputText(String text) throws Exception {
        JDialog dialog = input();
        type(dialog, text);
        press(dialog, "OK");
    }

    static void type(JDialog dialog, String text) throws Exception {
        edt(() -> {
            find(dialog, JTextField.class, f -> true).setText(text);
            return null;
        });
    }

    static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlgorithmPanel panel() throws Exception {
        return edt(() -> (AlgorithmPanel) tabs.getSelectedComponent());
    }

    static List<String> titles() throws Exception {
        return edt(() -> {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.add(tabs.getTitleAt(i));
            }
            return titles;
        });
    }

    /** The table's rows, each as its cells joined by commas. */
    static List<String> rows(JTable table) throws Exception {
        return edt(() -> {
            List<String> rows = new ArrayList<>();
            for (int r = 0; r < table.getRowCount(); r++) {
                StringBuilder row = new StringBuilder();
                for (int c = 0; c < table.getColumnCount(); c++) {
                    row.append(c == 0 ? "" : ",").append(table.getValueAt(r, c));
                }
                rows.add(row.toString());
            }
            return rows;
        });
    }

    /** Presses the panel's Next button the given number of times. */
    static void next(AlgorithmPanel panel, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            click(panel.nextButton);
        }
    }
}
