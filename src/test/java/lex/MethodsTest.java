/*
 * The coding rules the work tabs rest on: each coder's tokens for the cases its comments name, and
 * each decoder giving the text back.
 */
package lex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class MethodsTest {
    private final Methods methods = new Methods();

    @SuppressWarnings("unchecked")
    private List<String> lz77(String text, int dictionary, int code) {
        List<String> tokens = new ArrayList<>();
        for (Trio t : (List<Trio>) methods.LZ77_code(text, dictionary, code).get(0)) {
            tokens.add(t.getShift() + "," + t.getLength() + "," + t.getSymbol());
        }
        return tokens;
    }

    private String lz77RoundTrip(String text, int dictionary, int code) {
        @SuppressWarnings("unchecked")
        ArrayList<Trio> trios = (ArrayList<Trio>) methods.LZ77_code(text, dictionary, code).get(0);
        return String.join("", methods.LZ77_decode(trios, dictionary, code).get(0));
    }

    @Test
    public void lz77MatchesNearestLongestWithinWindowAndBuffer() {
        assertEquals(Arrays.asList("0,0,a", "1,1,b", "1,1,c", "4,4,d", "1,2,c"), lz77("aabbcabbcdddc", 8, 7));
        // The copy may run into the text being coded.
        assertEquals(Arrays.asList("0,0,a", "1,2,a"), lz77("aaaa", 8, 7));
        // The coding buffer caps a copy at one less than its size.
        assertEquals(Arrays.asList("0,0,a", "1,2,a", "1,1,a"), lz77("aaaaaa", 8, 3));
        // Once the window holds dictionaryBufferSize characters it slides, and older text is out of reach.
        assertEquals(Arrays.asList("0,0,a", "0,0,b", "0,0,c", "3,1,b"), lz77("abcab", 8, 7));
        assertEquals(Arrays.asList("0,0,a", "0,0,b", "0,0,c", "0,0,a", "0,0,b"), lz77("abcab", 2, 7));
    }

    @Test
    public void lz77DecodingGivesTheTextBack() {
        assertEquals("aaaa", lz77RoundTrip("aaaa", 8, 7));
        assertEquals("a-bar-array-by-barrayar-bay", lz77RoundTrip("a-bar-array-by-barrayar-bay", 8, 7));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lz78EndsOnEmptySymbolAndDecodesBack() {
        ArrayList<Pair> pairs = (ArrayList<Pair>) methods.LZ78_code("ababa").get(0);
        List<String> tokens = new ArrayList<>();
        for (Pair p : pairs) {
            tokens.add(p.getIndex() + "," + p.getSymbol());
        }
        assertEquals(Arrays.asList("0,a", "0,b", "1,b", "1,"), tokens);
        assertEquals("ababa", String.join("", methods.LZ78_decode(pairs).get(0)));
    }

    @Test
    public void lzwCodesExtendTheDictionaryAndDecodeCodesNotYetKnown() {
        HashMap<String, Integer> dictionary = new HashMap<>();
        dictionary.put("a", 1);
        dictionary.put("b", 2);
        assertEquals(Arrays.asList(1, 2, 3, 5), methods.LZW_code("abababa", dictionary).get(0));
        assertEquals(Integer.valueOf(5), dictionary.get("aba"));
        HashMap<Integer, String> byCode = new HashMap<>();
        byCode.put(1, "a");
        byCode.put(2, "b");
        // Code 5 is read before the decoder has stored it: it is the previous string plus its first character.
        assertEquals(Arrays.asList("a", "b", "ab", "aba"),
                methods.LZW_decode(new ArrayList<>(Arrays.asList(1, 2, 3, 5)), byCode).get(0));
    }
}
