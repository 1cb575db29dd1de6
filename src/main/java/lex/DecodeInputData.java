/*
 * A dialog for typing input rows one at a time into a preview table whose column names come from
 * the caller, with an optional dictionary buffer size choice from which a coding buffer size is
 * shown. Each press of Dodaj splits the text field on commas, checks that the count matches the
 * columns, validates the values according to that count, and then appends the row to tableModel.
 * Wyczyść swaps in a fresh empty model and resets the size choice. OK accepts only a non-empty
 * table and sets the flag that getData checks. The caller reads getData after the modal dialog
 * closes and gets null after Anuluj or after closing the window.
 */
package lex;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Okno odpowiedzialne za wprowadzenie danych wejściowych.
 */
public class DecodeInputData extends javax.swing.JDialog {

    /**
     * Obramowania.
     */
    private TitledBorder inputBorder, tableBorder;
    private Border blackline;
    /**
     * Model tablicy pomocniczej.
     */
    private DefaultTableModel tableModel;
    /**
     * Zawartość tworzonej tablicy.
     */
    private String[][] tableContent;
    /**
     * Nazwy kolumn w tworzonej tablicy.
     */
    private String[] columnsNames;
    /**
     * Flaga zmiany stanu przycisku. Przycisk OK albo Anuluj po naciśnięciu.
     */
    private boolean clicked = false;
    /**
     * Przycisk Dodaj.
     */
    private javax.swing.JButton addButton;
    /**
     * Panel z opcjami rozmiarów buforów.
     */
    private javax.swing.JPanel bufferOptionsPanel;
    /**
     * Przycisk Anuluj.
     */
    private javax.swing.JButton cancelButton;
    /**
     * Przycisk Wyczyść.
     */
    private javax.swing.JButton clearButton;
    /**
     * Etykieta rozmiaru bufora kodowania i lista rozmiarów bufora słownikowego.
     */
    public javax.swing.JLabel codeBufferSizeLabel;
    /**
     * This combo box is public, so code outside the dialog can read the selection. Its items are
     * the strings "4" and "8", and every change rewrites codeBufferSizeLabel.
     */
    public javax.swing.JComboBox dictionaryBufferSizeComboBox;
    /**
     * Panel danych wejściowych.
     */
    private javax.swing.JPanel inputPanel;
    /**
     * Pole tekstowe danych wejściowych.
     */
    private javax.swing.JTextField inputTextField;
    /**
     * jLabel1 and jLabel2 are the captions "Bufor słownikowy:" and "Bufor kodowania:" in the
     * options panel.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    /**
     * Scroll pane holding previewTable; the constructor gives it the "Podgląd:" border.
     */
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Przycisk OK.
     */
    private javax.swing.JButton okButton;
    /**
     * Tworzona tablica danych.
     */
    private javax.swing.JTable previewTable;
    
    /**
     * Konstruktor tworzący nowe okno.
     * 
     * @param parent Klasa rodzica.
     * @param modal Modalność okna.
     * @param optionsVisible flaga widoczności panelu opcji.
     * @param columnsNames Nazwy kolumn w tworzonej tablicy.
     */
    public DecodeInputData(java.awt.Frame parent, boolean modal,
            boolean optionsVisible, String[] columnsNames) {

        // columnsNames and tableModel must be set before initComponents, which installs tableModel
        // on previewTable; JTable rejects a null model with IllegalArgumentException. The model
        // starts with no rows.
        super(parent, modal);
        this.columnsNames = columnsNames;
        tableModel = new DefaultTableModel(tableContent, columnsNames);
        initComponents();
        this.setLocationRelativeTo(null);

        inputBorder = BorderFactory.createTitledBorder(blackline, "Wprowadź dane wejściowe:");
        inputBorder.setTitleJustification(TitledBorder.CENTER);
        inputPanel.setBorder(inputBorder);

        tableBorder = BorderFactory.createTitledBorder(blackline, "Podgląd:");
        tableBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane1.setBorder(tableBorder);

        // Panel opcji buforów jest widoczny tylko, gdy optionsVisible jest ustawione.
        if (optionsVisible) {
            bufferOptionsPanel.setVisible(true);
            dictionaryBufferSizeComboBox.setSelectedIndex(0);
            String size = (String) dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
            codeBufferSizeLabel.setText(computeCodeBufferSize(size));
        } else {
            // The hidden panel's combo box and label still exist, and Wyczyść still resets them.
            bufferOptionsPanel.setVisible(false);
        }

    }

    /**
     * Metoda inicjalizująca komponenty tego okna.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creates the widgets, wires their listeners and builds three GroupLayouts: the options
        // panel, the input panel, and the content pane.
        jScrollPane1 = new javax.swing.JScrollPane();
        previewTable = new javax.swing.JTable();
        cancelButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();
        bufferOptionsPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        codeBufferSizeLabel = new javax.swing.JLabel();
        dictionaryBufferSizeComboBox = new javax.swing.JComboBox();
        inputPanel = new javax.swing.JPanel();
        inputTextField = new javax.swing.JTextField();
        addButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();

        // Closing with the window button leaves clicked false, just as Anuluj does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Wprowadź dane wejściowe");
        setResizable(false);

        // The preview shows whatever tableModel holds; Wyczyść keeps the two in step by replacing
        // both together.
        previewTable.setModel(tableModel);
        jScrollPane1.setViewportView(previewTable);

        cancelButton.setText("Anuluj");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        jLabel1.setText("Bufor słownikowy:");

        jLabel2.setText("Bufor kodowania:");

        // A single space gives the label height for pack() before the constructor sets the
        // computed size.
        codeBufferSizeLabel.setText(" ");

        // computeCodeBufferSize parses these items, so each item must be an integer string.
        dictionaryBufferSizeComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "4", "8"}));
        dictionaryBufferSizeComboBox.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dictionaryBufferSizeComboBoxActionPerformed(evt);
            }
        });

        // Two caption labels on the left and, on the right, the combo box above the computed size
        // label.
        GroupLayout bufferOptionsPanelLayout = new GroupLayout(bufferOptionsPanel);
        bufferOptionsPanel.setLayout(bufferOptionsPanelLayout);
        bufferOptionsPanelLayout.setHorizontalGroup(
            bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(bufferOptionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 152, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(codeBufferSizeLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dictionaryBufferSizeComboBox, 0, 95, Short.MAX_VALUE))
                .addContainerGap(105, Short.MAX_VALUE))
        );
        bufferOptionsPanelLayout.setVerticalGroup(
            bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(bufferOptionsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel1)
                    .addComponent(dictionaryBufferSizeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addGroup(bufferOptionsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 13, Short.MAX_VALUE)
                    .addComponent(codeBufferSizeLabel))
                .addContainerGap())
        );

        inputTextField.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 11));  // NOI18N

        addButton.setText("Dodaj");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        // The text field has a fixed width of 195, and the Dodaj button fills the rest of the row.
        GroupLayout inputPanelLayout = new GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        inputPanelLayout.setHorizontalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputTextField, GroupLayout.PREFERRED_SIZE, 195, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(addButton, GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                .addContainerGap())
        );
        inputPanelLayout.setVerticalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(inputPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(inputTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        clearButton.setText("Wyczyść");
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        // From top to bottom: input panel, preview 163 high, options panel, then Wyczyść on the
        // left and OK and Anuluj on the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(inputPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(clearButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 189, Short.MAX_VALUE)
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addComponent(bufferOptionsPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bufferOptionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 58, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton)
                    .addComponent(clearButton))
                .addContainerGap())
        );

        // Because the dialog is not resizable, the size computed by pack() is final.
        pack();
        
    }

    /**
     * Metoda pomocnicza do obliczania rozmiaru bufora kodowania.
     * 
     * @param dictionarySize Rozmiar bufora słownikowego.
     * @return Rozmiar bufora kodowania.
     */
    private String computeCodeBufferSize(String dictionarySize) {

        // The coding buffer is one smaller than the dictionary buffer: "4" gives "3" and "8" gives
        // "7". Text that is not an integer would throw NumberFormatException, which the combo's
        // fixed items never give.
        int d = Integer.parseInt(dictionarySize);
        return Integer.toString(d - 1);

    }

    /**
     * Metoda zwracająca referencję do tabeli bufora.
     * 
     * @return referencja do tabeli.
     */
    public DefaultTableModel getData() {

        // Returns null unless OK was accepted; otherwise returns the preview's own model object
        // with every row entered, each cell stored as a String.
        DefaultTableModel data = null;

        if (clicked) {
            data = (DefaultTableModel) previewTable.getModel();
        }

        return data;
    }

    /**
     * Akcja po naciśnięciu przycisku Anuluj.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == cancelButton) {
            // clicked stays false, so getData returns null afterwards.
            dispose();
        }

    }

    /**
     * Akcja po naciśnięciu przycisku OK.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == okButton) {
            // At least one row is required; otherwise a message is shown, focus returns to the
            // input and the dialog stays open.
            if (previewTable.getRowCount() == 0) {
                JOptionPane.showMessageDialog(this, "Nie wprowadzono danych wejściowych.",
                        "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                inputTextField.requestFocus();
            } else {
                // clicked is set before dispose(), so a caller reading getData after the modal
                // dialog returns sees the rows.
                clicked = true;
                dispose();
            }
        }

    }

    /**
     * Akcja po zaznaczeniu indeksu na liście.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void dictionaryBufferSizeComboBoxActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == dictionaryBufferSizeComboBox) {
            // Recomputes the coding buffer size label on every combo change, for example "8" gives
            // "7".
            String size = (String) dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
            codeBufferSizeLabel.setText(computeCodeBufferSize(size));
        }

    }

    /**
     * Akcja po naciśnięciu przycisku Dodaj.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == addButton) {
            boolean isError = false;
            // String.split drops trailing empty strings, so "5,a," gives two values. Nothing is
            // trimmed, so "5, a" gives the second value " a" of length 2, and " 5,a" fails the
            // integer parse. An empty field yields one empty value, which also fails the parse.
            String[] values = inputTextField.getText().split(",");

            // The count must equal the number of columns; with two columns, "5" alone is rejected
            // here and nothing is added.
            if (values.length == columnsNames.length) // Odsiew ilości wprowadzonych wartości.
            {
                // One value must be a non-negative integer: "0" passes, "-1" gets the range
                // message and "x" gets the type message.
                if (values.length == 1) // Wariant 1 - jedna liczba.
                {
                    try {
                        int x = Integer.parseInt(values[0]);

                        if (x < 0) {
                            isError = true;
                            JOptionPane.showMessageDialog(null, "Niepoprawny zakres wprowadzonego argumentu.",
                                    "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                            inputTextField.setText("");
                            inputTextField.requestFocus();
                        }

                    } catch (NumberFormatException e) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawny typ wprowadzonego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }
                } else if (values.length == 2) // Wariant 2 - liczba i znak.
                {
                    // With two values, the first must be a non-negative integer and the second
                    // exactly one character, so "3,a" passes. The checks run independently, so
                    // "x,ab" shows two messages and clears the field twice.
                    try {
                        int x = Integer.parseInt(values[0]);

                        if (x < 0) {
                            isError = true;
                            JOptionPane.showMessageDialog(null, "Niepoprawny zakres pierwszego argumentu.",
                                    "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                            inputTextField.setText("");
                            inputTextField.requestFocus();
                        }
                    } catch (NumberFormatException e) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawny typ pierwszego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }

                    // Any single character passes, including a space: "3, " splits into "3" and "
                    // " and is accepted.
                    if (values[1].length() != 1) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawna długość drugiego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }
                } else // Wariant 3 - dwie liczby i znak.
                {
                    // This branch handles any matching count other than 1 or 2. It checks only the
                    // first three values, so with three columns "0,2,c" passes.
                    try {
                        int x = Integer.parseInt(values[0]);

                        if (x < 0) {
                            isError = true;
                            JOptionPane.showMessageDialog(null, "Niepoprawny zakres pierwszego argumentu.",
                                    "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                            inputTextField.setText("");
                            inputTextField.requestFocus();
                        }

                    } catch (NumberFormatException e) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawny typ pierwszego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }

                    // The second value follows the same rule as the first: a non-negative integer,
                    // checked separately for type and range.
                    try {
                        int y = Integer.parseInt(values[1]);

                        if (y < 0) {
                            isError = true;
                            JOptionPane.showMessageDialog(null, "Niepoprawny zakres drugiego argumentu.",
                                    "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                            inputTextField.setText("");
                            inputTextField.requestFocus();
                        }

                    } catch (NumberFormatException e) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawny typ drugiego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }

                    if (values[2].length() != 1) {
                        isError = true;
                        JOptionPane.showMessageDialog(null, "Niepoprawna długość trzeciego argumentu.",
                                "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                        inputTextField.setText("");
                        inputTextField.requestFocus();
                    }
                }

                // The row is added only if every check passed, and the values are stored exactly
                // as typed, as strings.
                if (!isError) {
                    inputTextField.setText("");
                    inputTextField.requestFocus();
                    tableModel.addRow(values);
                    // The new last row is selected and scrolled into view, so the latest entry is
                    // visible even when the table is longer than the 163-high pane.
                    previewTable.setRowSelectionInterval(previewTable.getRowCount() - 1,
                            previewTable.getRowCount() - 1);
                    previewTable.scrollRectToVisible(previewTable.getCellRect(previewTable.getSelectedRow(),
                            previewTable.getColumnCount(), true));
                }
            } else {
                // A wrong count clears the field and adds nothing, whatever the values were.
                JOptionPane.showMessageDialog(null, "Niepoprawna ilość wprowadzonych wartości.",
                        "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                inputTextField.setText("");
                inputTextField.requestFocus();
            }
        }

    }

    /**
     * Akcja po naciśnięciu przycisku Wyczyść.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == clearButton) {
            // A new empty model with the same columns replaces the old one, and previewTable must
            // be given it, or later rows would go to a model that is not shown. The combo box and
            // label are reset to "4" and "3" even when the options panel is hidden.
            tableModel = new DefaultTableModel(tableContent, columnsNames);
            previewTable.setModel(tableModel);
            dictionaryBufferSizeComboBox.setSelectedIndex(0);
            String size = (String) dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
            codeBufferSizeLabel.setText(computeCodeBufferSize(size));
            inputTextField.setText("");
            inputTextField.requestFocus();
        }

    }
    
}
