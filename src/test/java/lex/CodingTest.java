/*
 * Jobs 4 to 9: each work tab opened from the Wybierz algorytm menu, fed through its own input
 * dialogs, stepped with Next and handed to the reverse mode with "Tak".
 */
package lex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import org.junit.Test;

public class CodingTest extends Gui {
    /** Adds each row with the dialog's Dodaj, then presses its OK. */
    private static void enter(JDialog dialog, String... rows) throws Exception {
        // Each row is typed into the dialog's text field and then added with Dodaj, so OK is
        // pressed only after every row is in.
        for (String row : rows) {
            Gui.type(dialog, row);
            Gui.press(dialog, "Dodaj");
        }
        Gui.press(dialog, "OK");
    }

    private static void dictionary(JDialog owner, String... rows) throws Exception {
        // With an owner dialog, the optional-dictionary button opens the dictionary dialog; with
        // null, the dictionary dialog is expected to open by itself and is awaited by its title.
        if (owner != null) {
            Gui.press(owner, "Słownik początkowy (opcjonalnie)");
        }
        enter(Gui.dialog("Wprowadź dane do słownika"), rows);
    }

    /** Presses Next past the last step and answers "Tak"; returns the new tab's panel. */
    private static AlgorithmPanel handOff(AlgorithmPanel panel, String dialogTitle) throws Exception {
        Gui.click(panel.nextButton);
        // The dialog's title differs between coding and decoding; "Tak" opens the reverse-mode
        // tab, which panel() returns as the selected one.
        Gui.answer(dialogTitle, "Tak");
        return Gui.panel();
    }

    @Test
    public void lz77CodingStepsUndoesAndHandsOff() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        JDialog dialog = Gui.input();
        Gui.type(dialog, "aabbcabbcdddc");
        Gui.edt(() -> {
            // The combo box is set on the event thread; choosing "8" gives buffers of 8 and 7,
            // which the label then shows.
            Gui.find(dialog, JComboBox.class, c -> true).setSelectedItem("8");
            return null;
        });
        Gui.press(dialog, "OK");
        AlgorithmPanel panel = Gui.panel();
        assertEquals("Bufor słownikowy: 8  Bufor kodowania: 7", panel.bufferLabel.getText());

        // Five Next presses code the 13 characters into five tokens; for example, (4,4,d) copies
        // "abbc" from four places back at position 5 and then adds d.
        Gui.next(panel, 5);
        assertEquals(Arrays.asList("0,0,a", "1,1,b", "1,1,c", "4,4,d", "1,2,c"), Gui.rows(panel.ioTable));
        assertEquals(5, panel.getStepsModel().size());
        assertEquals("Wyjście: (1,2,c)", panel.getStepsModel().get(4));
        assertTrue(panel.actionLabel.getText().contains("Wypisz <b>(1,2,c)</b>"));
        // After the last step, the label shows the coded part in green and the current token's
        // text, ddc, in red.
        assertEquals("<html><font color=#00FF00>aabbcabbcd</font><font color=#FF0000>ddc</font></html>",
                panel.ioLabel.getText());

        // Prev removes only the last step's row and step entry; restart empties the table and puts
        // back the plain, uncoloured text.
        Gui.click(panel.prevButton);
        assertEquals(4, Gui.rows(panel.ioTable).size());
        assertEquals(4, panel.getStepsModel().size());
        Gui.click(panel.restartButton);
        assertEquals(0, Gui.rows(panel.ioTable).size());
        assertEquals("aabbcabbcdddc", panel.ioLabel.getText());

        // The run is finished again first, because the hand-off dialog only comes after Next is
        // pressed past the last step.
        Gui.next(panel, 5);
        AlgorithmPanel decoding = handOff(panel, "Kodowanie zakończone sukcesem");
        assertEquals(Arrays.asList("LZ77 | KODOWANIE", "LZ77 | DEKODOWANIE"), Gui.titles());
        // The decoding tab takes over the same buffer sizes.
        assertEquals(panel.bufferLabel.getText(), decoding.bufferLabel.getText());
        Gui.next(decoding, 5);
        assertEquals("aabbcabbcdddc", decoding.getOutputText());
    }

    @Test
    public void lz77DecodingStepsAndHandsOff() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ77", "Dekodowanie");
        // These are the tokens the coding test produced, so five steps rebuild the same 13
        // characters.
        enter(Gui.input(), "0,0,a", "1,1,b", "1,1,c", "4,4,d", "1,2,c");
        AlgorithmPanel panel = Gui.panel();

        Gui.next(panel, 5);
        // In decoding, only the current step's output, ddc, is red; the earlier text is left
        // uncoloured.
        assertEquals("<html>aabbcabbcd<font color=#FF0000>ddc</font></html>", panel.ioLabel.getText());
        assertEquals("Wyjście: ddc", panel.getStepsModel().get(4));
        AlgorithmPanel coding = handOff(panel, "Dekodowanie zakończone sukcesem");
        assertEquals("LZ77 | KODOWANIE", Gui.titles().get(1));
        assertEquals("aabbcabbcdddc", coding.ioLabel.getText());
        // The coding tab made from the decoded text shows buffers of 4 and 3, not the 8 and 7 the
        // tokens were made with.
        assertEquals("Bufor słownikowy: 4  Bufor kodowania: 3", coding.bufferLabel.getText());
        Gui.next(coding, 2);
        assertEquals(Arrays.asList("0,0,a", "1,1,b"), Gui.rows(coding.ioTable));
    }

    @Test
    public void lz78CodingStepsAndHandsOff() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        Gui.inputText("ababa");
        AlgorithmPanel panel = Gui.panel();

        Gui.next(panel, 4);
        // "ababa" gives a, b, then ab (entry 1 plus b), and a last "a" that is a known prefix with
        // nothing after it, so its symbol is empty.
        assertEquals(Arrays.asList("0,a", "0,b", "1,b", "1,"), Gui.rows(panel.ioTable));
        // The third step stores its phrase "ab" as dictionary entry 3.
        assertEquals("Wyjście: (1, b).   Słownik: ab - 3", panel.getStepsModel().get(2));
        AlgorithmPanel decoding = handOff(panel, "Kodowanie zakończone sukcesem");
        assertEquals("LZ78 | DEKODOWANIE", Gui.titles().get(1));
        Gui.next(decoding, 4);
        assertEquals("ababa", decoding.getOutputText());
    }

    @Test
    public void lz78DecodingStepsAndHandsOff() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ78", "Dekodowanie");
        // Three pairs decode to a, b and ab, giving "abab", and the last step's "ab" is shown in
        // red.
        enter(Gui.input(), "0,a", "0,b", "1,b");
        AlgorithmPanel panel = Gui.panel();

        Gui.next(panel, 3);
        assertEquals("<html>ab<font color=#FF0000>ab</font></html>", panel.ioLabel.getText());
        AlgorithmPanel coding = handOff(panel, "Dekodowanie zakończone sukcesem");
        assertEquals("LZ78 | KODOWANIE", Gui.titles().get(1));
        // The hand-off gives the decoded text "abab" to the coding tab as its input.
        assertEquals("abab", coding.ioLabel.getText());
        Gui.next(coding, 1);
        assertEquals(Arrays.asList("0,a"), Gui.rows(coding.ioTable));
    }

    @Test
    public void lzwCodingWithInitialDictionaryHandsItOn() throws Exception {
        Gui.menu("Wybierz algorytm", "LZW", "Kodowanie");
        JDialog dialog = Gui.input();
        // The initial dictionary is entered through the input dialog's optional button before the
        // text; with a=1 and b=2, new entries start at 3.
        dictionary(dialog, "a,1", "b,2");
        Gui.type(dialog, "abababa");
        Gui.press(dialog, "OK");
        AlgorithmPanel panel = Gui.panel();
        // An initial dictionary adds a second inner tab to the panel.
        assertEquals("Słownik początkowy", panel.jTabbedPane1.getTitleAt(1));

        Gui.next(panel, 4);
        // Trace: a outputs 1 and adds ab=3, b outputs 2 and adds ba=4, ab outputs 3 and adds
        // aba=5, and the final aba outputs 5.
        assertEquals(Arrays.asList("1", "2", "3", "5"), Gui.rows(panel.ioTable));
        assertEquals("Wyjście: 1.   Słownik: ab - 3", panel.getStepsModel().get(0));
        AlgorithmPanel decoding = handOff(panel, "Kodowanie zakończone sukcesem");
        assertEquals("LZW | DEKODOWANIE", Gui.titles().get(1));
        // The decoding tab receives the initial dictionary only, not the entries that coding
        // added.
        assertEquals(Arrays.asList("a,1", "b,2"),
                Gui.rows(((DictionaryPanel) decoding.jTabbedPane1.getComponentAt(1)).dictionaryTable));
        Gui.next(decoding, 4);
        assertEquals("abababa", decoding.getOutputText());
    }

    @Test
    public void lzwDecodingAsksDictionaryThenCodesAndHandsOff() throws Exception {
        Gui.menu("Wybierz algorytm", "LZW", "Dekodowanie");
        // In LZW decoding, the input item opens the dictionary dialog by itself, so dictionary
        // gets no owner, and the code-list dialog comes next.
        Gui.menu("Opcje", "Wprowadź dane");
        dictionary(null, "a,1", "b,2");
        enter(Gui.dialog("Wprowadź dane wejściowe"), "1", "2", "3", "5");
        AlgorithmPanel panel = Gui.panel();

        Gui.next(panel, 4);
        // Code 5 decodes to "aba", which is shown in red as the last step's output.
        assertEquals("<html>abab<font color=#FF0000>aba</font></html>", panel.ioLabel.getText());
        AlgorithmPanel coding = handOff(panel, "Dekodowanie zakończone sukcesem");
        assertEquals("LZW | KODOWANIE", Gui.titles().get(1));
        assertEquals("abababa", coding.ioLabel.getText());
        Gui.next(coding, 4);
        assertEquals(Arrays.asList("1", "2", "3", "5"), Gui.rows(coding.ioTable));
    }

    @Test
    public void emptyTextAndFifthTabAreRefused() throws Exception {
        Gui.menu("Wybierz algorytm", "LZ78", "Kodowanie");
        JDialog dialog = Gui.input();
        // OK with an empty text field is refused with a message, and the input dialog stays open.
        Gui.press(dialog, "OK");
        assertEquals("Wprowadź tekst do zakodowania.", Gui.dismiss("Brak danych wejściowych"));
        assertTrue(Gui.edt(dialog::isShowing));
        Gui.press(dialog, "Anuluj");
        // Cancelling leaves the tab without input.
        assertEquals("", Gui.panel().ioLabel.getText());

        // closeTabs removed START, so the LZ78 tab plus three LZW tabs makes four; the fifth is
        // refused and the last tab stays LZW.
        for (int i = 0; i < 3; i++) {
            Gui.menu("Wybierz algorytm", "LZW", "Kodowanie");
        }
        Gui.menu("Wybierz algorytm", "LZ77", "Kodowanie");
        Gui.dismiss("Zbyt duża liczba otwartych zakładek");
        assertEquals(4, Gui.titles().size());
        assertEquals("LZW | KODOWANIE", Gui.titles().get(3));
    }
}
