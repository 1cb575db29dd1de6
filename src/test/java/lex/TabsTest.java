/*
 * Jobs 3, 13 and 14: the START panel, the Zakładka menu and tab headers, which menu items a header
 * press enables, and the help tab.
 */
package lex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

import org.junit.Test;

public class TabsTest extends Gui {
    /**
     * Matches on tool tip and also requires the button to be showing, because several tabs in
     * Gui.tabs can hold a button with the same tool tip and only the selected tab's one should be
     * found.
     */
    private static JButton button(String toolTip) {
        return Gui.find(Gui.tabs, JButton.class, b -> toolTip.equals(b.getToolTipText()) && b.isShowing());
    }

    /**
     * Returns the full text of the first label under Gui.tabs whose text starts with the prefix,
     * so the prefix must include the raw HTML opening such as "<html>Metoda".
     */
    private static String label(String prefix) throws Exception {
        return Gui.edt(() -> Gui.find(Gui.tabs, JLabel.class, l -> l.getText().startsWith(prefix)).getText());
    }

    @Test
    public void startPanelDescribesChoiceAndOpensTabs() throws Exception {
        Gui.menu("Zakładka", "Pokaż główny panel");
        Gui.click(Gui.find(Gui.tabs, JRadioButton.class, b -> b.getText().equals("LZW")));
        Gui.click(Gui.find(Gui.tabs, JRadioButton.class, b -> b.getText().equals("Dekodowanie")));
        assertEquals("<html>Metoda: <b>LZW</b></html>", label("<html>Metoda"));
        assertEquals("<html>Tryb pracy: <b>Dekodowanie</b></html>", label("<html>Tryb"));
        assertTrue(label("<html><b>Dane").contains("indeks dopasowanego wzorca"));

        // Opening help adds POMOC after START instead of replacing it.
        Gui.click(button("Otwórz pomoc"));
        assertEquals(Arrays.asList("START", "POMOC"), Gui.titles());
        // START is selected again so that its Start button is showing and button("Start") can find
        // it.
        Gui.edt(() -> {
            Gui.tabs.setSelectedIndex(0);
            return null;
        });
        // Start removes START and appends the chosen algorithm tab, titled from the choice as "LZW
        // | DEKODOWANIE", and selects it, which puts it at index 1 after POMOC.
        Gui.click(button("Start"));
        assertEquals(Arrays.asList("POMOC", "LZW | DEKODOWANIE"), Gui.titles());
        assertEquals(1, (int) Gui.edt(Gui.tabs::getSelectedIndex));
    }

    @Test
    public void mainPanelAsksBeforeClosingOtherTabs() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        Gui.menu("Zakładka", "Pokaż główny panel");
        // Answering "Nie" cancels, so both algorithm tabs stay.
        Gui.answer("Potwierdź swój wybór", "Nie");
        assertEquals(2, Gui.titles().size());
        Gui.menu("Zakładka", "Pokaż główny panel");
        Gui.answer("Potwierdź swój wybór", "Tak");
        assertEquals(Arrays.asList("START"), Gui.titles());
    }

    @Test
    public void resetRebuildsSelectedTabEmptyInPlace() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        Gui.inputText("ababa");
        AlgorithmPanel stepped = Gui.panel();
        // Stepping twice leaves the panel with state, so the reset below has something to clear.
        Gui.next(stepped, 2);

        // The header is pressed first because a header press sets which menu items are enabled, as
        // the enabled() checks show.
        Gui.pressHeader("Zakładka");
        Gui.menu("Zakładka", "Zresetuj zakładkę");
        Gui.answer("Potwierdź swój wybór", "Tak");
        assertEquals(Arrays.asList("LZ77 | KODOWANIE", "LZ78 | KODOWANIE"), Gui.titles());
        assertEquals(1, (int) Gui.edt(Gui.tabs::getSelectedIndex));
        AlgorithmPanel rebuilt = Gui.panel();
        // Reset builds a new panel object at the same index, 1, rather than clearing the old one;
        // the new table has no rows but keeps its two columns.
        assertNotSame(stepped, rebuilt);
        assertEquals(0, Gui.rows(rebuilt.ioTable).size());
        assertEquals(2, rebuilt.ioTable.getColumnCount());
        assertEquals("", rebuilt.ioLabel.getText());
    }

    @Test
    public void closeAllAndTabHeaderCloseAskFirst() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        Gui.menu("Wybierz algorytm", "LZW", "Dekodowanie");
        // The close button of the first tab's header; the same reference is clicked twice because
        // answering "Nie" leaves that tab in place.
        JButton close = Gui.find((TabComponent) Gui.tabs.getTabComponentAt(0), JButton.class, b -> true);
        Gui.click(close);
        Gui.answer("Potwierdź swój wybór", "Nie");
        assertEquals(2, Gui.titles().size());
        Gui.click(close);
        Gui.answer("Potwierdź swój wybór", "Tak");
        assertEquals(Arrays.asList("LZW | DEKODOWANIE"), Gui.titles());

        Gui.menu("Zakładka", "Zamknij wszystkie zakładki");
        Gui.answer("Potwierdź swój wybór", "Tak");
        assertEquals(0, Gui.titles().size());
    }

    /**
     * Builds one character per path, in the order listed, with "1" for an enabled item and "0" for
     * a disabled one, so "100000" means only "Zamknij wszystkie zakładki" is enabled.
     */
    private static String enabled() throws Exception {
        String[][] paths = {{"Zakładka", "Zamknij wszystkie zakładki"}, {"Opcje", "Wprowadź dane"},
                {"Opcje", "Demo"}, {"Zakładka", "Zresetuj zakładkę"}, {"Opcje", "Pobierz dane z pliku XML"},
                {"Opcje", "Zapisz wynik do pliku"}};
        StringBuilder states = new StringBuilder();
        for (String[] path : paths) {
            JMenuItem item = Gui.item(path);
            states.append(Gui.edt(item::isEnabled) ? "1" : "0");
        }
        return states.toString();
    }

    @Test
    public void headerPressEnablesItemsForSelectedTab() throws Exception {
        Gui.pressHeader("Opcje");
        // With no tabs open, every item is disabled.
        assertEquals("000000", enabled());
        Gui.menu("Zakładka", "Pokaż główny panel");
        Gui.pressHeader("Zakładka");
        assertEquals("100000", enabled());
        Gui.menu("Wybierz algorytm", "LZ78", "Dekodowanie");
        Gui.pressHeader("Pomoc");
        // With an LZ78 decoding tab selected, the first five items are enabled and "Zapisz wynik
        // do pliku" alone stays disabled.
        assertEquals("111110", enabled());
    }

    @Test
    public void helpOpensOnceWithSevenTopics() throws Exception {
        Gui.menu("Pomoc", "Otwórz pomoc");
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        // A second request does not add another POMOC tab; the existing one at index 0 is
        // selected, while LZ77 stays at index 1.
        Gui.menu("Pomoc", "Otwórz pomoc");
        assertEquals(Arrays.asList("POMOC", "LZ77 | KODOWANIE"), Gui.titles());
        assertEquals(0, (int) Gui.edt(Gui.tabs::getSelectedIndex));
        InfoPanel help = (InfoPanel) Gui.tabs.getComponentAt(0);
        assertEquals(7, Gui.find(help, JTabbedPane.class, t -> true).getTabCount());
    }
}
