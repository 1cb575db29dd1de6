/*
 * One LZ77 token: how far back the copy starts, how many characters it copies and the symbol that
 * follows the copy. Methods.LZ77_code produces these, LZ77_decode reads them back, and
 * AlgorithmPanel shows each one as a table row.
 */
package lex;

public class Trio {
    private int shift;
    private int length;
    private String symbol;

    public Trio(int shift, int length, String symbol) {
        this.shift = shift;
        this.length = length;
        this.symbol = symbol;
    }

    public int getShift() {
        return shift;
    }

    public int getLength() {
        return length;
    }

    public String getSymbol() {
        return symbol;
    }
}
