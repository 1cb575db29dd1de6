/*
 * Appends text to a file through a buffered writer and reports each failure, and also a successful
 * finish, in a Swing dialog instead of throwing. Call write any number of times, then closeWriter
 * once: buffered text is only certain to reach the file when close flushes it. When the file cannot
 * be opened, the constructor's dialog is the only report, and write and closeWriter do nothing.
 */
package lex;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JOptionPane;

public class ToFile {
    private BufferedWriter writer;

    public ToFile(String path) {
        try {
            // The true flag opens the file in append mode, so existing content is kept and new
            // text goes after it.
            writer = new BufferedWriter(new FileWriter(path, true));
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Błąd podczas przygotowania zapisu do pliku: "+e.getMessage(), "Błąd", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void write(String text) {
        if (writer == null)
            return;
        try {
            writer.write(text);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Błąd podczas zapisu do pliku: "+e.getMessage(), "Błąd", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void closeWriter() {
        if (writer == null)
            return;
        try {
            writer.close();
            JOptionPane.showMessageDialog(null, "Zapis do pliku zakończony powodzeniem.", "Zapis zakończony powodzeniem", JOptionPane.INFORMATION_MESSAGE);
        } catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Błąd podczas finalizacji zapisu do pliku: "+e.getMessage(), "Błąd", JOptionPane.ERROR_MESSAGE);
        }
    }
}
