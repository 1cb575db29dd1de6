/*
 * Reads the input for six compression-coding tasks from one XML file: LZ77, LZ78 and LZW, each for
 * coding and for decoding. It checks that input and returns it as strings or Swing table models.
 * Every public method first calls getData, which parses the file again and picks the direct child
 * of the single <dane> element whose tag and lone metoda attribute match the task. getValue then
 * pulls single text fields from that element, while repeated <element> or <para> children are
 * split on commas and checked row by row. Any problem is reported at once in a modal error dialog,
 * and the method returns an empty array, an empty string or null instead of partial data.
 */
package lex;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parser bound to one file; every public call re-reads that file from disk, so repeated calls see
 * its current contents.
 */
public class DataParser {

    // ATRYBUTY
    private File file;
    /**
     * Scratch fields written by the child loop in getData: the node being looked at, its Element
     * cast, its attribute map and the single attribute checked. They hold whatever the last loop
     * step left and are read nowhere else.
     */
    private Node node;
    private Element elementNode;
    private NamedNodeMap attributes;
    private Attr attr;
    /**
     * Keys of <para> entries read so far by the current LZW call, paired position by position with
     * dictionaryIndex; LZW_code and LZW_decode empty both lists first. A key is appended before it
     * is checked and popped again when its entry is rejected for a negative index or a duplicate,
     * so checkDictionary sees the new key together with all earlier ones.
     */
    private ArrayList<String> dictionaryElement;
    /**
     * Indexes of <para> entries, appended only once the index has parsed and is non-negative.
     */
    private ArrayList<Integer> dictionaryIndex;
    /**
     * Upper bound on the length of the <tekst> value accepted by the three coding methods; a text
     * of exactly 50 characters passes and 51 is rejected with a dialog.
     */
    private int MAX_INPUT = 50; // maksymalna ilosc wprowadzanych znakow

    // KONSTRUKTOR
    public DataParser(File file) {
        // Only the file is stored here; nothing is read until a public method runs, so a missing
        // or malformed file shows up later as a dialog from getData.
        this.file = file;
        // Both lists start empty and are filled only by LZW_code and LZW_decode.
        this.dictionaryElement = new ArrayList<>();
        this.dictionaryIndex = new ArrayList<>();
    }

    // PROCEDURY PRYWATNE

    private DefaultTableModel createDictionary(String text) {
        // Builds a default LZW dictionary from the distinct characters of the text, one row per
        // character. The HashMap collapses repeats, so "abca" gives the three keys a, b and c. The
        // index column is then numbered 1, 2, 3 in the order the map's key set yields the keys;
        // the positions stored as map values are not used for it.
        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < text.length(); i++) {
            // Each character becomes a one-character string key; a later occurrence overwrites the
            // stored position but not the key, so the map size is the number of distinct
            // characters. Empty text gives an empty map and a table with no rows.
            map.put(text.charAt(i) + "", (i + 1));
        }

        ArrayList<String> keys = new ArrayList<>();

        // Copying the key set into a list gives index access for the row loop below.
        for (Object key : map.keySet()) {
            keys.add("" + key);
        }

        String[] columns = new String[2];
        columns[0] = "Klucz";
        columns[1] = "Indeks";

        // Rows and keys both come from the same map, so keys.size() equals map.size() and every
        // keys.get(i) is in range.
        String[][] body = new String[map.size()][2];
        for (int i = 0; i < map.size(); i++) {
            body[i][0] = keys.get(i);
            body[i][1] = Integer.toString(i + 1);
        }

        // Uses the same column names as the dictionaries that LZW_code and LZW_decode read from
        // the file, so a generated dictionary and a read one have the same table shape.
        return new DefaultTableModel(body, columns);
    }

    /**
     * Reports whether the key or the index just appended to the shared lists now occurs there at
     * least twice, which means it repeats an earlier entry. Callers append the current entry
     * first, so one occurrence is the entry itself. With keys [a, b, a] and element "a",
     * counterElement is 2 and the result is true; with indexes [1, 2] and index 2, counterIndex is
     * 1 and that alone gives false.
     */
    private boolean checkDictionary(String element, int index) {
        boolean exists = false;

        int counterElement = 0;
        int counterIndex = 0;
        for (int i = 0; i < dictionaryElement.size(); i++)
            if (element.equals(dictionaryElement.get(i))) counterElement++;
        for (int j = 0; j < dictionaryIndex.size(); j++)
            if (index == dictionaryIndex.get(j)) counterIndex++;

        // Either kind of repeat is enough; the key and the index need not both repeat. The index
        // comparison unboxes each Integer, so values compare by number rather than by object
        // identity.
        if (counterElement >= 2 || counterIndex >= 2) {
            exists = true;
        }

        return exists;
    }

    /**
     * True only when the number of distinct characters in text equals size. For "abca" and three
     * <para> entries the map holds a, b and c, so 3 == 3 passes; four entries fail even if each of
     * them is a valid key.
     */
    private boolean checkDictionarySize(String text, int size) {
        boolean completed = false;

        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < text.length(); i++) {
            map.put(text.charAt(i) + "", (i + 1));
        }

        // An empty text gives a map of size 0, which can never equal the positive count LZW_code
        // passes in.
        if (map.size() == size) {
            completed = true;
        }

        return completed;
    }

    /**
     * Checks that the supplied keys cover exactly the distinct characters of the text: the list
     * must be as long as the set of distinct characters, and each character must appear in it. For
     * "abca" and keys [c, a, b] every character is found and the result is true; [a, b, d] has the
     * right length but lacks c, so it is false. Because the lengths match, a list that holds every
     * character cannot also hold a repeat.
     */
    private boolean isDictionaryCompleted(String text, ArrayList<String> elements) {
        // completed starts true and is only ever cleared, so an empty text with an empty list
        // returns true.
        boolean completed = true;
        boolean ok = false;

        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < text.length(); i++) {
            map.put(text.charAt(i) + "", (i + 1));
        }

        ArrayList<String> keys = new ArrayList<>();

        for (Object key : map.keySet()) {
            keys.add("" + key);
        }

        if (keys.size() != elements.size()) {
            completed = false;
        }
        else {
            for (int i = 0; i < keys.size(); i++) {
                // ok is reset for each key so a match found for an earlier key cannot carry over.
                ok = false;
                for (int j = 0; j < elements.size(); j++) {
                    if (keys.get(i).equals(elements.get(j))) {
                        ok = true;
                        break;
                    }
                }
                // The first missing key ends the search, since the result is already false.
                if (!ok) {
                    completed = false;
                    break;
                }
            }
        }

        return completed;
    }

    /**
     * Returns the text of the single descendant of element named tagName. It returns "" with an
     * error dialog when element is null, the tag is absent or repeated, or the tag has no child
     * node. getElementsByTagName searches all descendants, so a same-named tag nested deeper also
     * counts against the exactly-one rule. Only the first child node is read; after normalize in
     * getData, that node holds the whole text of a tag containing plain text.
     */
    private String getValue(Element element, String tagName) {
        String value = "";

        // A null element reaches this method only when a caller passes one in; every shown caller
        // checks getData's result first.
        if (element != null) {

            NodeList nodeList = element.getElementsByTagName(tagName);

            // Zero matches and two or more matches both take the same error branch and show the
            // count dialog.
            if (nodeList.getLength() == 1) {

                try {
                    Element e = (Element) nodeList.item(0);
                    NodeList nle = e.getChildNodes();
                    // An empty tag such as <tekst/> has no children, so item(0) is null and the
                    // getNodeValue call throws the NullPointerException handled below.
                    value = nle.item(0).getNodeValue();
                }
                catch (NullPointerException e) {
                    value = "";
                    JOptionPane.showMessageDialog(
                            null,
                            "Brak zawarto\u015bci znacznika <" + tagName + "> w pliku XML.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }

            }
            else {
                value = "";
                JOptionPane.showMessageDialog(
                        null,
                        "Niepoprawna ilo\u015b\u0107 znacznik\u00f3w <" + tagName + "> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }
        else {
            value = "";
            JOptionPane.showMessageDialog(
                    null,
                    "Nie znaleziono poprawnych danych w pliku XML.",
                    "B\u0142\u0105d danych wej\u015bciowych",
                    JOptionPane.ERROR_MESSAGE
            );
        }

        return value;
    }

    /**
     * Parses the file and returns the direct child of <dane> whose tag name equals tagName and
     * whose only attribute is metoda with value attrValue, all compared ignoring case. For
     * example, <Kodowanie METODA="lz77"> matches ("kodowanie", "LZ77"). After showing one dialog,
     * it returns null when parsing fails, <dane> is missing or repeated, or no child matches.
     */
    private Element getData(String tagName, String attrValue) {
        Element found = null;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // bez zewnetrznych encji i zewnetrznego DTD
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // A parser that rejects any of these feature names throws
            // ParserConfigurationException, which the catch at the end turns into a dialog and a
            // null result.
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            // With XInclude processing off, include elements stay as plain elements and no other
            // file is pulled in.
            dbf.setXIncludeAware(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(this.file);
            // Merging adjacent text nodes here lets getValue and the row loops read a tag's whole
            // text from its first child node.
            doc.getDocumentElement().normalize();

            // Searches the whole document, so a <dane> nested at any depth is found; exactly one
            // must exist.
            NodeList root = doc.getElementsByTagName("dane");

            if (root.getLength() == 1) {

                Node rootNode = root.item(0);

                if (rootNode.getNodeType() == Node.ELEMENT_NODE) {

                    Element elementRootNode = (Element) rootNode;
                    NodeList nodes = elementRootNode.getChildNodes();

                    // Only direct children of <dane> are examined, so a matching element nested
                    // deeper is ignored. The loop does not stop at a match, so when several
                    // children match, the last one is returned.
                    for (int i = 0; i < nodes.getLength(); i++) {

                        node = nodes.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE) {

                            elementNode = (Element) node;

                            // hasAttributes guards the attribute map read; an element without
                            // attributes is skipped.
                            if (elementNode.getTagName().equalsIgnoreCase(tagName) && node.hasAttributes()) {

                                attributes = node.getAttributes();

                                // An element with any second attribute is skipped even when metoda
                                // matches.
                                if (attributes.getLength() == 1) {
                                    attr = (Attr) attributes.item(0);
                                    // Both the attribute name and its value are compared without
                                    // case, so metoda="lzw" selects the LZW task.
                                    if (attr.getName().equalsIgnoreCase("metoda") && attr.getValue().equalsIgnoreCase(attrValue)) {
                                        found = elementNode;
                                    }
                                }

                            }

                        }

                    }
                    // A dialog is shown only when no child matched; a match is returned without
                    // any message.
                    if (found == null) {
                        JOptionPane.showMessageDialog(
                                null,
                                "Nie znaleziono poprawnych danych w pliku XML.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                    }

                }
                else {
                    found = null;
                    JOptionPane.showMessageDialog(
                            null,
                            "Niepoprawna struktura pliku XML.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }

            }
            else {
                found = null;
                JOptionPane.showMessageDialog(
                        null,
                        "Niepoprawna ilo\u015b\u0107 znacznik\u00f3w <dane> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }
        catch (Exception e) {
            // One catch covers parser configuration, I/O and XML syntax errors alike, and the
            // exception message is appended to the dialog text.
            found = null;
            JOptionPane.showMessageDialog(
                    null,
                    "B\u0142\u0105d podczas pobierania danych z pliku XML: " + e.getMessage(),
                    "B\u0142\u0105d danych wej\u015bciowych",
                    JOptionPane.ERROR_MESSAGE
            );
        }

        return found;
    }

    // PROCEDURY PUBLICZNE

    public String[] LZ77_code() {
        // Returns {bufor_s, bufor_k, tekst} for LZ77 coding, all as strings. Both buffer sizes
        // must be positive integers and the text may be at most MAX_INPUT characters long. On a
        // failure the array is replaced by a fresh one, so the caller sees null slots. When
        // getData finds nothing, all three slots stay null, and getData has already shown the
        // dialog.
        String[] values = new String[3];

        Element element = this.getData("kodowanie", "LZ77");

        if (element != null) {

            // The text is read first because its length decides whether the buffers are read at
            // all.
            values[2] = this.getValue(element, "tekst");

            // An overlong text skips both buffer checks, so only one dialog is shown for it.
            if (values[2].length() <= this.MAX_INPUT) {

                try {
                    values[0] = this.getValue(element, "bufor_s");
                    // A missing or empty <bufor_s> makes getValue return "". parseInt then rejects
                    // it with NumberFormatException, so that case shows the type dialog after
                    // getValue's own.
                    int x = Integer.parseInt(values[0]);
                    if (x <= 0) {
                        // After this reset, the bufor_k block below still runs and writes into the
                        // new array; the check after that block empties slot 1 again.
                        values = new String[3];
                        JOptionPane.showMessageDialog(
                                null,
                                "Niepoprawny liczba w znaczniku <bufor_s>.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                    }
                }
                catch (NumberFormatException e) {
                    values = new String[3];
                    JOptionPane.showMessageDialog(
                            null,
                            "Niepoprawny typ danych w znaczniku <bufor_s>.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }
                // Runs whatever the outcome for bufor_s; the two buffers are checked
                // independently, each with its own dialog.
                try {
                    values[1] = this.getValue(element, "bufor_k");
                    int y = Integer.parseInt(values[1]);
                    if (y <= 0) {
                        values = new String[3];
                        JOptionPane.showMessageDialog(
                                null,
                                "Niepoprawny liczba w znaczniku <bufor_k>.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                    }
                }
                catch (NumberFormatException e) {
                    values = new String[3];
                    JOptionPane.showMessageDialog(
                            null,
                            "Niepoprawny typ danych w znaczniku <bufor_k>.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }
                // A rejected bufor_s has emptied slot 0, so no slot may stay filled.
                if (values[0] == null) {
                    values = new String[3];
                }

            }
            else {
                values = new String[3];
                JOptionPane.showMessageDialog(
                        null,
                        "Wprowadzony ci\u0105g znak\u00f3w jest za d\u0142ugi (> " + this.MAX_INPUT + ").",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }

        return values;
    }

    public Object[] LZ77_decode() {

        // Returns {bufor_s, bufor_k, table} for LZ77 decoding: the two buffer sizes as strings and
        // a model with columns P1, P2 and P3 holding one row per <element>. Each <element> text
        // must split on commas into exactly three parts: two non-negative integers and one
        // character, for example "0,0,a" or "2,3,b".
        Object[] values = new Object[3];

        String[] array; // P1, P2, P3
        String[] columns = {"P1", "P2", "P3"};
        DefaultTableModel tableModel = null;

        // Set when a row fails or a buffer is not a positive number; once set, the table is not
        // built and an empty array is returned.
        boolean isError = false;

        // The element is looked up under the decoding tag, so a file may hold coding and decoding
        // input side by side under <dane>.
        Element element = this.getData("dekodowanie", "LZ77");

        if (element != null) {

            try {
                values[0] = this.getValue(element, "bufor_s");
                int x = Integer.parseInt((String) values[0]);
                if (x <= 0) {
                    isError = true;
                    values = new Object[3];
                    JOptionPane.showMessageDialog(
                            null,
                            "Niepoprawny liczba w znaczniku <bufor_s>.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }
            }
            catch (NumberFormatException e) {
                isError = true;
                values = new Object[3];
                JOptionPane.showMessageDialog(
                        null,
                        "Niepoprawny typ danych w znaczniku <bufor_s>.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

            try {
                values[1] = this.getValue(element, "bufor_k");
                int y = Integer.parseInt((String) values[1]);
                if (y <= 0) {
                    isError = true;
                    values = new Object[3];
                    JOptionPane.showMessageDialog(
                            null,
                            "Niepoprawny liczba w znaczniku <bufor_k>.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }
            }
            catch (NumberFormatException e) {
                isError = true;
                values = new Object[3];
                JOptionPane.showMessageDialog(
                        null,
                        "Niepoprawny typ danych w znaczniku <bufor_k>.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

            // Searches all descendants of the chosen element, so <element> tags nested inside
            // other tags are collected too, in document order.
            NodeList nodeList = element.getElementsByTagName("element");
            int count = nodeList.getLength();

            if (count > 0) {
                // Rows are allocated up front for every <element>; a break leaves later rows null,
                // but isError is then set and the model is never built.
                String[][] content = new String[count][3];
                for (int i = 0; i < count; i++) {
                    Element e = (Element) nodeList.item(i);
                    NodeList nle = e.getChildNodes();
                    // An empty tag such as <element/> has no child node; it reads as "" and fails
                    // the count check below, as in the other row loops.
                    String value = nle.getLength() > 0 ? nle.item(0).getNodeValue() : "";
                    // split drops trailing empty strings and does not trim. "1,2," yields two
                    // parts and fails the count check, and "1, 2,a" fails parsing because of the
                    // space.
                    array = value.split(",");
                    if (array.length == 3) {
                        try {
                            content[i][0] = array[0];
                            // Zero is allowed for both numbers and only negative values are
                            // rejected, so "0,0,a" passes.
                            int x = Integer.parseInt(content[i][0]);
                            if (x < 0) {
                                isError = true;
                                values = new Object[3];
                                JOptionPane.showMessageDialog(
                                        null,
                                        "Niepoprawny zakres pierwszego argumentu w znaczniku <element>.",
                                        "B\u0142\u0105d danych wej\u015bciowych",
                                        JOptionPane.ERROR_MESSAGE
                                );
                                break;
                            }
                        }
                        catch (NumberFormatException e1) {
                            isError = true;
                            values = new Object[3];
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawny typ pierwszego argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                        try {
                            content[i][1] = array[1];
                            int y = Integer.parseInt(content[i][1]);
                            if (y < 0) {
                                isError = true;
                                values = new Object[3];
                                JOptionPane.showMessageDialog(
                                        null,
                                        "Niepoprawny zakres drugiego argumentu w znaczniku <element>.",
                                        "B\u0142\u0105d danych wej\u015bciowych",
                                        JOptionPane.ERROR_MESSAGE
                                );
                                break;
                            }
                        }
                        catch (NumberFormatException e2) {
                            isError = true;
                            values = new Object[3];
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawny typ drugiego argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                        content[i][2] = array[2];
                        // The third part must be exactly one character, so "1,2,ab" is rejected.
                        if (array[2].length() != 1) {
                            isError = true;
                            values = new Object[3];
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawna d\u0142ugo\u015b\u0107 trzeciego argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                    }
                    else {
                        isError = true;
                        values = new Object[3];
                        JOptionPane.showMessageDialog(
                                null,
                                "Niepoprawna ilo\u015b\u0107 argument\u00f3w w znaczniku <element>.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                        break;
                    }
                }
                // Any row failure sets isError and leaves the loop, so the table is built only
                // when every row passed.
                if (!isError) {
                    tableModel = new DefaultTableModel(content, columns);
                    values[2] = tableModel;
                }
                else {
                    // Clearing here also drops the two buffer strings, so a row error empties the
                    // whole result.
                    values = new Object[3];
                }
            }
            else {
                // No <element> tags at all is treated as an error, not as an empty table.
                isError = true;
                values = new Object[3];
                JOptionPane.showMessageDialog(
                        null,
                        "Brak znacznik\u00f3w <element> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }

        return values;
    }

    public String LZ78_code() {
        // Returns the LZ78 coding text. It returns "" when no matching element exists, when
        // <tekst> is absent or when the text is longer than MAX_INPUT, so an empty text and an
        // error both come back as "".
        String value = "";

        Element element = this.getData("kodowanie", "LZ78");

        if (element != null) {

            // getValue has already shown its own dialog when <tekst> is missing or repeated, and
            // has returned "".
            value = this.getValue(element, "tekst");

            // Only the length is checked here; the text's characters are passed on as written.
            if (value.length() > this.MAX_INPUT) {
                value = "";
                JOptionPane.showMessageDialog(
                        null,
                        "Wprowadzony ci\u0105g znak\u00f3w jest za d\u0142ugi (> " + this.MAX_INPUT + ").",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }

        return value;
    }

    public DefaultTableModel LZ78_decode() {

        // Returns a two-column table, P1 and P2, for LZ78 decoding with one row per <element>, or
        // null after an error dialog. Each <element> text must split on commas into a non-negative
        // integer and a single character, for example "0,a" or "1,b".
        String[] array; // P1, P2
        String[] columns = {"P1", "P2"};
        DefaultTableModel tableModel = null;

        boolean isError = false;

        // A null result from getData leaves tableModel null, and getData has already shown the
        // dialog.
        Element element = this.getData("dekodowanie", "LZ78");

        if (element != null) {

            // Collects <element> tags at any depth under the chosen element, in document order.
            NodeList nodeList = element.getElementsByTagName("element");
            int count = nodeList.getLength();

            if (count > 0) {
                String[][] content = new String[count][2];
                for (int i = 0; i < count; i++) {
                    Element e = (Element) nodeList.item(i);
                    NodeList nle = e.getChildNodes();
                    String value = nle.getLength() > 0 ? nle.item(0).getNodeValue() : "";
                    // "0,a,b" splits into three parts and is rejected by the count check, and "1,"
                    // splits into one part and is rejected as well.
                    array = value.split(",");
                    if (array.length == 2) {
                        try {
                            content[i][0] = array[0];
                            int x = Integer.parseInt(content[i][0]);
                            // Zero is a valid first value; only negative numbers stop the loop.
                            if (x < 0) {
                                isError = true;
                                tableModel = null;
                                JOptionPane.showMessageDialog(
                                        null,
                                        "Niepoprawny zakres pierwszego argumentu w znaczniku <element>.",
                                        "B\u0142\u0105d danych wej\u015bciowych",
                                        JOptionPane.ERROR_MESSAGE
                                );
                                break;
                            }
                        }
                        catch (NumberFormatException e1) {
                            isError = true;
                            tableModel = null;
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawny typ pierwszego argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                        content[i][1] = array[1];
                        // The second part must be exactly one character, so "1,ab" is rejected.
                        if (array[1].length() != 1) {
                            isError = true;
                            tableModel = null;
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawna d\u0142ugo\u015b\u0107 drugiego argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                    }
                    else {
                        isError = true;
                        tableModel = null;
                        JOptionPane.showMessageDialog(
                                null,
                                "Niepoprawna ilo\u015b\u0107 argument\u00f3w w znaczniku <element>.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                        break;
                    }
                }
                // The model is built only when every row passed; each error branch has already set
                // tableModel to null.
                if (!isError) {
                    tableModel = new DefaultTableModel(content, columns);
                }
                else {
                    tableModel = null;
                }
            }
            else {
                isError = true;
                tableModel = null;
                JOptionPane.showMessageDialog(
                        null,
                        "Brak znacznik\u00f3w <element> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

        }

        return tableModel;
    }

    public Object[] LZW_code() {

        // Returns {tekst, dictionary model} for LZW coding. When the coding element has exactly
        // one <slownik> with at least one <para>, that dictionary is read. It must then list each
        // distinct character of the text once, with a unique non-negative index, as in "a,1".
        // Otherwise a dictionary is generated from the text by createDictionary. Any failure
        // leaves a two-slot array of nulls.
        String[] array; // klucz, indeks
        String[] columns = {"Klucz", "Indeks"};
        DefaultTableModel tableModel = null;

        // Slot 0 holds the text and slot 1 the table model; both are stored as Object, so callers
        // must cast them.
        Object[] values = new Object[2];

        boolean isError = false;

        this.dictionaryElement.clear();
        this.dictionaryIndex.clear();

        Element element = this.getData("kodowanie", "LZW");

        if (element != null) {

            // getValue reports a missing <tekst> itself and returns "", which then passes the
            // length check.
            values[0] = this.getValue(element, "tekst");

            // The text length is checked before the dictionary, so an overlong text is rejected
            // without reading <slownik>.
            if (((String) values[0]).length() <= this.MAX_INPUT) {

                NodeList nodeList = element.getElementsByTagName("slownik");

                // Zero or several <slownik> tags skip the reading and fall through to the
                // generated dictionary below.
                if (nodeList.getLength() == 1) {
                    Node n = nodeList.item(0);
                    if (n.getNodeType() == Node.ELEMENT_NODE) {
                        Element el = (Element) n;
                        NodeList nl = el.getElementsByTagName("para");
                        int count = nl.getLength();

                        if (count > 0) {
                            // Compares the number of <para> tags with the number of distinct
                            // characters; text "abca" requires exactly three entries.
                            if (checkDictionarySize((String) values[0], count)) {

                                String[][] content = new String[count][2];
                                for (int i = 0; i < count; i++) {
                                    Element e = (Element) nl.item(i);
                                    NodeList nle = e.getChildNodes();
                                    String value = nle.getLength() > 0 ? nle.item(0).getNodeValue() : "";
                                    array = value.split(",");
                                    if (array.length == 2) {
                                        // The key must be a single character, matching the
                                        // one-character keys that checkDictionarySize and
                                        // isDictionaryCompleted derive from the text.
                                        if (array[0].length() == 1) {
                                            content[i][0] = array[0];
                                            // The key is appended before its index is checked so
                                            // that checkDictionary below sees it; the
                                            // negative-index and duplicate branches remove it
                                            // again.
                                            this.dictionaryElement.add(content[i][0]);
                                            try {
                                                content[i][1] = array[1];
                                                int x = Integer.parseInt(content[i][1]);
                                                if (x < 0) {
                                                    isError = true;
                                                    values = new Object[2];
                                                    JOptionPane.showMessageDialog(
                                                            null,
                                                            "Niepoprawny zakres pierwszego argumentu w znaczniku <para>.",
                                                            "B\u0142\u0105d danych wej\u015bciowych",
                                                            JOptionPane.ERROR_MESSAGE
                                                    );
                                                    // Only the key has been appended at this point in
                                                    // the entry, so only it is popped.
                                                    this.dictionaryElement.remove(this.dictionaryElement.size() - 1);
                                                    break;
                                                }
                                                else {
                                                    this.dictionaryIndex.add(x);
                                                }
                                            }
                                            catch (NumberFormatException e1) {
                                                isError = true;
                                                values = new Object[2];
                                                JOptionPane.showMessageDialog(
                                                        null,
                                                        "Niepoprawny typ drugiego argumentu w znaczniku <para>.",
                                                        "B\u0142\u0105d danych wej\u015bciowych",
                                                        JOptionPane.ERROR_MESSAGE
                                                );
                                                break;
                                            }
                                            if (!isError) {
                                                // The index has already parsed above in this same
                                                // entry, so this second parse cannot throw.
                                                if (this.checkDictionary(content[i][0], Integer.parseInt(content[i][1]))) {
                                                    isError = true;
                                                    // Both the key and the index were appended for this
                                                    // entry, so both are popped. For example, entries
                                                    // "a,1" followed by "b,1" repeat index 1 and stop
                                                    // here.
                                                    this.dictionaryElement.remove(this.dictionaryElement.size() - 1);
                                                    this.dictionaryIndex.remove(this.dictionaryIndex.size() - 1);
                                                    values = new Object[2];
                                                    JOptionPane.showMessageDialog(
                                                            null,
                                                            "Duplikaty w s\u0142owniku.",
                                                            "B\u0142\u0105d danych wej\u015bciowych",
                                                            JOptionPane.ERROR_MESSAGE
                                                    );
                                                    break;
                                                }
                                            }
                                        }
                                        else {
                                            isError = true;
                                            values = new Object[2];
                                            JOptionPane.showMessageDialog(
                                                    null,
                                                    "Niepoprawna d\u0142ugo\u015b\u0107 pierwszego argumentu w znaczniku <para>.",
                                                    "B\u0142\u0105d danych wej\u015bciowych",
                                                    JOptionPane.ERROR_MESSAGE
                                            );
                                            break;
                                        }
                                    }
                                    else {
                                        isError = true;
                                        values = new Object[2];
                                        JOptionPane.showMessageDialog(
                                                null,
                                                "Niepoprawna ilo\u015b\u0107 argument\u00f3w w znaczniku <para>.",
                                                "B\u0142\u0105d danych wej\u015bciowych",
                                                JOptionPane.ERROR_MESSAGE
                                        );
                                        break;
                                    }
                                }

                                // A loop error replaces values with an empty array, so values[0]
                                // is null and the else branch runs. Otherwise the collected keys
                                // must be exactly the text's distinct characters. For "abca", the
                                // entries a, b, d pass the size check but fail here because c is
                                // missing.
                                if (values[0] != null && this.isDictionaryCompleted((String) values[0], this.dictionaryElement)) {
                                    tableModel = new DefaultTableModel(content, columns);
                                }
                                else {
                                    isError = true;
                                    values = new Object[2];
                                    JOptionPane.showMessageDialog(
                                            null,
                                            "Nieprawid\u0142owy rozmiar s\u0142ownika.",
                                            "B\u0142\u0105d danych wej\u015bciowych",
                                            JOptionPane.ERROR_MESSAGE
                                    );
                                }

                            }
                            else {
                                isError = true;
                                values = new Object[2];
                                JOptionPane.showMessageDialog(
                                        null,
                                        "Nieprawid\u0142owy rozmiar s\u0142ownika.",
                                        "B\u0142\u0105d danych wej\u015bciowych",
                                        JOptionPane.ERROR_MESSAGE
                                );
                            }
                        }
                        else {
                            // A <slownik> without any <para> tags falls back to the generated
                            // dictionary instead of being an error.
                            tableModel = this.createDictionary((String) values[0]);
                        }
                    }
                    else {
                        tableModel = this.createDictionary((String) values[0]);
                    }
                }
                else {
                    // Both zero and several <slownik> tags fall back to the generated dictionary.
                    tableModel = this.createDictionary((String) values[0]);
                }

                // After a loop error, values is the empty array and tableModel is still null here,
                // so this writes null; the final check below clears the array anyway.
                values[1] = tableModel;
            }
            else {
                isError = true;
                values = new Object[2];
                JOptionPane.showMessageDialog(
                        null,
                        "Wprowadzony ci\u0105g znak\u00f3w jest za d\u0142ugi (> " + this.MAX_INPUT + ").",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

            // Every error path ends with an all-null array, whatever slots were filled in between.
            if (isError) {
                values = new Object[2];
            }

        }

        return values;
    }

    public Object[] LZW_decode() {

        // Returns {codes table, dictionary table} for LZW decoding. The first is a one-column
        // table, P1, of non-negative integer codes, one per <element>. The second is a two-column
        // Klucz/Indeks table from the single <slownik>, read with the same per-entry rules as in
        // LZW_code. Unlike coding, the dictionary is required here and is not compared with any
        // text. Any error leaves both slots null.
        String[] dictionaryArray; // klucz, indeks
        String[] dictionaryColumns = {"Klucz", "Indeks"};
        String[] dataColumns = {"P1"}; // indeks
        DefaultTableModel dictionaryTableModel = null;
        DefaultTableModel dataTableModel = null;

        Object[] values = new Object[2];

        boolean isError = false;

        this.dictionaryElement.clear();
        this.dictionaryIndex.clear();

        // A null result from getData returns the empty two-slot array, and getData has already
        // shown the dialog.
        Element element = this.getData("dekodowanie", "LZW");

        if (element != null) {

            // Each <element> must hold a single number such as "3"; the text is not split here, so
            // "1,2" fails parsing.
            NodeList nodeList = element.getElementsByTagName("element");
            int count = nodeList.getLength();

            if (count > 0) {
                String[][] content = new String[count][1];
                for (int i = 0; i < count; i++) {
                    Element e = (Element) nodeList.item(i);
                    NodeList nle = e.getChildNodes();
                    String value = nle.getLength() > 0 ? nle.item(0).getNodeValue() : "";
                    try {
                        // The raw text is stored, so a value like "3" appears in the table exactly
                        // as written.
                        content[i][0] = value;
                        int x = Integer.parseInt(content[i][0]);
                        if (x < 0) {
                            isError = true;
                            values = new Object[2];
                            JOptionPane.showMessageDialog(
                                    null,
                                    "Niepoprawny zakres argumentu w znaczniku <element>.",
                                    "B\u0142\u0105d danych wej\u015bciowych",
                                    JOptionPane.ERROR_MESSAGE
                            );
                            break;
                        }
                    }
                    catch (NumberFormatException e1) {
                        isError = true;
                        values = new Object[2];
                        JOptionPane.showMessageDialog(
                                null,
                                "Niepoprawny typ argumentu w znaczniku <element>.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                        break;
                    }
                }
                // The model is built even after a break; isError is already set in that case, and
                // the final check below discards it.
                dataTableModel = new DefaultTableModel(content, dataColumns);
                values[0] = dataTableModel;
            }
            else {
                isError = true;
                values = new Object[2];
                JOptionPane.showMessageDialog(
                        null,
                        "Nieprawid\u0142owa ilo\u015b\u0107 znacznik\u00f3w <element> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

            // The <slownik> section is checked even when the codes failed, so a file with errors
            // in both sections can show two dialogs.
            nodeList = element.getElementsByTagName("slownik");
            if (nodeList.getLength() == 1) {
                Node n = nodeList.item(0);
                if (n.getNodeType() == Node.ELEMENT_NODE) {
                    Element el = (Element) n;
                    NodeList nl = el.getElementsByTagName("para");
                    // count is reused for the <para> tags here; the code count is no longer
                    // needed.
                    count = nl.getLength();

                    // An empty <slownik> is an error here, not a fallback as in LZW_code.
                    if (count > 0) {
                        String[][] dictionaryContent = new String[count][2];
                        for (int i = 0; i < count; i++) {
                            Element e = (Element) nl.item(i);
                            NodeList nle = e.getChildNodes();
                            String value = nle.getLength() > 0 ? nle.item(0).getNodeValue() : "";
                            dictionaryArray = value.split(",");
                            if (dictionaryArray.length == 2) {
                                if (dictionaryArray[0].length() == 1) {
                                    dictionaryContent[i][0] = dictionaryArray[0];
                                    // Same append-then-check order as in LZW_code, so
                                    // checkDictionary sees the new key together with the earlier
                                    // ones.
                                    this.dictionaryElement.add(dictionaryContent[i][0]);
                                    try {
                                        dictionaryContent[i][1] = dictionaryArray[1];
                                        int x = Integer.parseInt(dictionaryContent[i][1]);
                                        if (x < 0) {
                                            isError = true;
                                            values = new Object[2];
                                            JOptionPane.showMessageDialog(
                                                    null,
                                                    "Niepoprawny zakres drugiego argumentu w znaczniku <para>.",
                                                    "B\u0142\u0105d danych wej\u015bciowych",
                                                    JOptionPane.ERROR_MESSAGE
                                            );
                                            // Only the key has been appended at this point, so
                                            // only it is popped.
                                            this.dictionaryElement.remove(this.dictionaryElement.size() - 1);
                                            break;
                                        }
                                        else {
                                            this.dictionaryIndex.add(x);
                                        }
                                    }
                                    catch (NumberFormatException e1) {
                                        isError = true;
                                        values = new Object[2];
                                        JOptionPane.showMessageDialog(
                                                null,
                                                "Niepoprawny typ drugiego argumentu w znaczniku <para>.",
                                                "B\u0142\u0105d danych wej\u015bciowych",
                                                JOptionPane.ERROR_MESSAGE
                                        );
                                        break;
                                    }
                                    if (!isError) {
                                        // The index has already parsed above in this same entry,
                                        // so this parse cannot throw.
                                        if (this.checkDictionary(dictionaryContent[i][0], Integer.parseInt(dictionaryContent[i][1]))) {
                                            isError = true;
                                            // Both lists received an entry in this iteration, so
                                            // one item is popped from each; entries "a,1" and
                                            // "a,2" repeat key a and stop here.
                                            this.dictionaryElement.remove(this.dictionaryElement.size() - 1);
                                            this.dictionaryIndex.remove(this.dictionaryIndex.size() - 1);
                                            values = new Object[2];
                                            JOptionPane.showMessageDialog(
                                                    null,
                                                    "Duplikaty w s\u0142owniku.",
                                                    "B\u0142\u0105d danych wej\u015bciowych",
                                                    JOptionPane.ERROR_MESSAGE
                                            );
                                            break;
                                        }
                                    }
                                }
                                else {
                                    isError = true;
                                    values = new Object[2];
                                    JOptionPane.showMessageDialog(
                                            null,
                                            "Niepoprawna d\u0142ugo\u015b\u0107 pierwszego argumentu w znaczniku <para>.",
                                            "B\u0142\u0105d danych wej\u015bciowych",
                                            JOptionPane.ERROR_MESSAGE
                                    );
                                    break;
                                }
                            }
                            else {
                                isError = true;
                                values = new Object[2];
                                JOptionPane.showMessageDialog(
                                        null,
                                        "Niepoprawna ilo\u015b\u0107 argument\u00f3w w znaczniku <para>.",
                                        "B\u0142\u0105d danych wej\u015bciowych",
                                        JOptionPane.ERROR_MESSAGE
                                );
                                break;
                            }
                        }
                        // Built even after a break; the isError check below then clears it.
                        dictionaryTableModel = new DefaultTableModel(dictionaryContent, dictionaryColumns);
                        values[1] = dictionaryTableModel;
                    }
                    else {
                        isError = true;
                        values = new Object[2];
                        JOptionPane.showMessageDialog(
                                null,
                                "Nieprawid\u0142owa ilo\u015b\u0107 znacznik\u00f3w <para> w pliku XML.",
                                "B\u0142\u0105d danych wej\u015bciowych",
                                JOptionPane.ERROR_MESSAGE
                        );
                    }
                }
                else {
                    isError = true;
                    values = new Object[2];
                    JOptionPane.showMessageDialog(
                            null,
                            "Nieprawid\u0142owa struktura pliku XML.",
                            "B\u0142\u0105d danych wej\u015bciowych",
                            JOptionPane.ERROR_MESSAGE
                    );
                }
            }
            else {
                isError = true;
                values = new Object[2];
                JOptionPane.showMessageDialog(
                        null,
                        "Nieprawid\u0142owa ilo\u015b\u0107 znacznik\u00f3w <slownik> w pliku XML.",
                        "B\u0142\u0105d danych wej\u015bciowych",
                        JOptionPane.ERROR_MESSAGE
                );
            }

            // Clears everything on any error, so partial results from either section never reach
            // the caller.
            if (isError) {
                values = new Object[2];
            }

        }

        return values;
    }

}
