/*
 * One LZ78 token: the dictionary index of the longest known prefix (0 for none) and the symbol
 * that follows it, "" when the prefix reaches the end of the text. Methods.LZ78_code produces
 * these, LZ78_decode reads them back, and AlgorithmPanel shows each one as a table row.
 */
package lex;

public class Pair {
    private int index;
    private String symbol;

    public Pair(int index, String symbol) {
        this.index = index;
        this.symbol = symbol;
    }

    public int getIndex() {
        return index;
    }

    public String getSymbol() {
        return symbol;
    }
}
