/*
 * Jobs 10 to 12 from the Opcje menu: demo data, loading a task from an XML file (and its error
 * dialogs), and appending a finished run to Lexizip_wynik.txt in the working folder.
 */
package lex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class OptionsTest extends Gui {
    /**
     * Opens a tab for the algorithm and mode, accepts the demo dialog's preselected example with
     * OK, and returns the selected tab.
     */
    private static AlgorithmPanel demo(String algorithm, String mode) throws Exception {
        Gui.menu("Wybierz algorytm", algorithm, mode);
        Gui.menu("Opcje", "Demo");
        Gui.answer("Wybierz dane demonstracyjne", "OK");
        return Gui.panel();
    }

    /** Picks the test resource in the program's file chooser and approves it. */
    private static void load(String resource) throws Exception {
        // The resource is turned into a File from the test classpath because the chooser selects
        // files.
        File file = new File(OptionsTest.class.getResource("/" + resource).toURI());
        Gui.menu("Opcje", "Pobierz dane z pliku XML");
        // The chooser's title is the look and feel's open-dialog text, so it is looked up through
        // UIManager.
        JFileChooser chooser = Gui.find(Gui.dialog(UIManager.getString("FileChooser.openDialogTitleText")),
                JFileChooser.class, c -> true);
        // Approving ends the modal chooser, so it is done in a later event; the two empty
        // event-thread round trips wait for the events the approval queues and for those they
        // queue in turn.
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        Gui.edt(() -> null);
        Gui.edt(() -> null);
    }

    /**
     * Loads a resource that is expected to fail, closes the error dialog and returns its message.
     */
    private static String loadError(String resource) throws Exception {
        load(resource);
        return Gui.dismiss("Błąd danych wejściowych");
    }

    @Test
    public void codingDemoLoadsExampleWithBuffers() throws Exception {
        // The preselected LZ77 coding demo has the same text and buffers as the coding test, so it
        // gives the same five tokens.
        AlgorithmPanel panel = demo("LZ77", "Kodowanie");
        assertEquals("aabbcabbcdddc", panel.ioLabel.getText());
        assertEquals("Bufor słownikowy: 8  Bufor kodowania: 7", panel.bufferLabel.getText());
        Gui.next(panel, 5);
        assertEquals(Arrays.asList("0,0,a", "1,1,b", "1,1,c", "4,4,d", "1,2,c"), Gui.rows(panel.ioTable));
    }

    @Test
    public void lzwDecodingDemoLoadsTableAndDictionary() throws Exception {
        Gui.menu("Wybierz algorytm", "LZW", "Dekodowanie");
        Gui.menu("Opcje", "Demo");
        JDialog dialog = Gui.dialog("Wybierz dane demonstracyjne");
        // The down arrow moves the list's selection but not the preview; OK loads the previewed
        // example together with its own dictionary.
        JList<?> list = Gui.find(dialog, JList.class, l -> true);
        Gui.edt(() -> {
            list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        Gui.press(dialog, "OK");
        AlgorithmPanel panel = Gui.panel();
        // The 21 codes, and "_" as dictionary code 1, come from the previewed example; 21 steps
        // decode them back to its text.
        assertEquals(21, Gui.rows(panel.ioTable).size());
        assertEquals("_,1", Gui.rows(((DictionaryPanel) panel.jTabbedPane1.getComponentAt(1)).dictionaryTable).get(0));
        Gui.next(panel, 21);
        assertEquals("wabba_wabba_wabba_wabba_woo_woo_woo", panel.getOutputText());
    }

    @Test
    public void xmlFileFillsEachKindOfTab() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        // The same good.xml fills each kind of tab with what its algorithm and mode read: LZ77
        // buffers of 8 and 7, LZ78 pairs whose first two steps give "aab", and the LZW text
        // "abab", coded as 2, 1, 3.
        load("good.xml");
        AlgorithmPanel lz77 = Gui.panel();
        assertEquals("Bufor słownikowy: 8  Bufor kodowania: 7", lz77.bufferLabel.getText());
        Gui.next(lz77, 5);
        assertEquals("4,4,d", Gui.rows(lz77.ioTable).get(3));

        Gui.menu("Wybierz algorytm", "LZ78", "Dekodowanie");
        load("good.xml");
        AlgorithmPanel lz78 = Gui.panel();
        Gui.next(lz78, 2);
        assertEquals("aab", lz78.getOutputText());

        Gui.menu("Wybierz algorytm", "LZW", "Kodowanie");
        load("good.xml");
        AlgorithmPanel lzw = Gui.panel();
        assertEquals("abab", lzw.ioLabel.getText());
        Gui.next(lzw, 3);
        assertEquals(Arrays.asList("2", "1", "3"), Gui.rows(lzw.ioTable));
    }

    @Test
    public void badXmlShowsErrorAndLeavesTabUnchanged() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        // good.xml has no usable data for LZ78 coding, and bad.xml's text is over 50 characters;
        // after each refusal the tab stays empty.
        assertEquals("Nie znaleziono poprawnych danych w pliku XML.", loadError("good.xml"));
        assertEquals("Wprowadzony ciąg znaków jest za długi (> 50).", loadError("bad.xml"));
        assertEquals("", Gui.panel().ioLabel.getText());

        Gui.menu("Wybierz algorytm", "LZ77", "Dekodowanie");
        // Each mode reports its own fault in bad.xml: here it is an argument count in an element,
        // and the table stays empty.
        assertEquals("Niepoprawna ilość argumentów w znaczniku <element>.", loadError("bad.xml"));
        assertEquals(0, Gui.rows(Gui.panel().ioTable).size());

        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        // For LZ77 coding the fault is the type in bufor_s, and the buffer label is left as a
        // single space.
        assertEquals("Niepoprawny typ danych w znaczniku <bufor_s>.", loadError("bad.xml"));
        assertEquals("", Gui.panel().ioLabel.getText());
        assertEquals(" ", Gui.panel().bufferLabel.getText());

        Gui.menu("Wybierz algorytm", "LZW", "Kodowanie");
        // bad.xml's LZW dictionary has duplicates and bad-lzw.xml's has a wrong size; neither adds
        // the dictionary tab, so only one inner tab remains.
        assertEquals("Duplikaty w słowniku.", loadError("bad.xml"));
        assertEquals("Nieprawidłowy rozmiar słownika.", loadError("bad-lzw.xml"));
        assertEquals("", Gui.panel().ioLabel.getText());
        assertEquals(1, Gui.panel().jTabbedPane1.getTabCount());
    }

    @Test
    public void parserReadsSameDictionaryOnEveryCall() throws Exception {
        // The second call must not find the first call's keys again and reject them as duplicates.
        DataParser parser = new DataParser(new File(OptionsTest.class.getResource("/good.xml").toURI()));
        // The first call's result is thrown away; the second call must still give two dictionary
        // rows.
        parser.LZW_code();
        assertEquals(2, ((DefaultTableModel) parser.LZW_code()[1]).getRowCount());
    }

    @Test
    public void saveAppendsFinishedLzwRun() throws Exception {
        // The result file in the working folder is deleted first, so the checked content holds
        // only this run.
        File result = new File("Lexizip_wynik.txt");
        result.delete();
        Gui.menu("Wybierz algorytm", "LZW", "Kodowanie");
        Gui.inputText("abab");
        AlgorithmPanel panel = Gui.panel();
        // The save item is enabled by the program's own mouse listener on the Opcje header, so a
        // header press is simulated before each check; while the run is unfinished, the item stays
        // off.
        Gui.pressHeader("Opcje");
        assertFalse(Gui.item("Opcje", "Zapisz wynik do pliku").isEnabled());

        Gui.next(panel, 4);
        // "Nie" declines the hand-off, so the finished run stays on this tab to be saved.
        Gui.answer("Kodowanie zakończone sukcesem", "Nie");
        Gui.pressHeader("Opcje");
        assertTrue(Gui.item("Opcje", "Zapisz wynik do pliku").isEnabled());
        Gui.menu("Opcje", "Zapisz wynik do pliku");
        // One success dialog comes from each of the two writers; the file holds the header, the
        // input, codes 1, 2, 3 and the initial dictionary a=1, b=2.
        Gui.dismiss("Zapis zakończony powodzeniem");
        Gui.dismiss("Zapis zakończony powodzeniem");
        String line = "------------------------------------------------\n";
        assertEquals(line + line + "\nLZW | KODOWANIE\n\nDane wejściowe: abab\n\nDane wynikowe: \n1\t\n2\t\n3\t\n\n \n\n"
                + line + "Słownik:\na\t1\t\nb\t2\t\n\n", new String(Files.readAllBytes(result.toPath())));
        assertTrue(result.delete());

        // A file that cannot be opened: each of the two writers reports it, and neither claims success.
        assertTrue(result.mkdir());
        // A directory with the file's name cannot be opened for writing, so each writer shows an
        // error dialog instead of a success one.
        try {
            Gui.menu("Opcje", "Zapisz wynik do pliku");
            assertTrue(Gui.dismiss("Błąd").startsWith("Błąd podczas przygotowania zapisu do pliku"));
            assertTrue(Gui.dismiss("Błąd").startsWith("Błąd podczas przygotowania zapisu do pliku"));
        } finally {
            // The directory is removed even when an assertion fails, so later runs can create the
            // file.
            assertTrue(result.delete());
        }
    }
}
