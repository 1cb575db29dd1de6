/*
 * A dialog that lets the user pick one of the example tables passed in by the caller, shows the
 * chosen table in a preview, and displays the two buffer-size strings it was given. The
 * constructor builds the widgets, adds one list entry per table, selects the first one and builds
 * two fixed key-to-index dictionaries. Pressing the mouse on the list swaps the preview model. OK
 * stores the dictionary at the previewed table's index and sets the flag that getExample checks.
 * The caller reads getExample and getDictionaryModel after the dialog closes, and only an OK press
 * changes what they return.
 */
package lex;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Okno, które zawiera listę dwóch przykładowych zestawów danych wejściowych i
 * wynikowych oraz tablice ze słownikami.
 */
public class DecodeDemoData extends javax.swing.JDialog {

    /**
     * Obramowanie.
     */
    private TitledBorder listBorder, tableBorder;
    private Border blackline;
    /**
     * Lista należąca do okna.
     */
    private DefaultListModel examplesListModel = new DefaultListModel();
    /**
     * Modele tablic słowników i przykładów.
     */
    private ArrayList<DefaultTableModel> dictionaryList, examplesTableModel;
    /**
     * Rozmiar bufora słownikowego.
     */
    private String dictionaryBufferSize;
    /**
     * Rozmiar bufora kodowania.
     */
    private String codeBufferSize;
    /**
     * Model tworzonej tablicy słownika.
     */
    private DefaultTableModel dictionaryModel = new DefaultTableModel();
    /**
     * Flaga zmiany stanu przycisku. Przycisk OK albo Anuluj po naciśnięciu.
     */
    private boolean clicked = false;
    /**
     * Przycisk Anuluj.
     */
    private javax.swing.JButton cancelButton;
    /** 
     * Etykieta 
     */
    public javax.swing.JLabel codeBufferSizeLabel; 
    /**
     * Shows the constructor's dictionaryBufferSize string exactly as given, with no parsing or
     * prefix.
     */
    public javax.swing.JLabel dictionaryBufferSizeLabel; 
    /**
     * Its entries read "Przykład 1", "Przykład 2" and so on, one per example table, filled by
     * loadExamples.
     */
    private javax.swing.JList examplesList;
    /**
     * Tabela podglądu wybranego przykładu.
     */
    private javax.swing.JTable examplesTable;
    /**
     * jScrollPane1 wraps the example list and jScrollPane2 wraps the preview table; the
     * constructor gives each a titled border.
     */
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JButton okButton;

    /**
     * Konstruktor tworzący nowe okno.
     * 
     * @param parent Klasa rodzica.
     * @param modal Modalność okna.
     */
    public DecodeDemoData(java.awt.Frame parent, boolean modal, 
            ArrayList<DefaultTableModel> examplesTableModel,
            String dictionaryBufferSize, String codeBufferSize) {
        
        // initComponents must run first, because every widget field is null until it creates it;
        // setLocationRelativeTo(null) centers the dialog on the screen.
        super(parent, modal);
        initComponents();
        this.setLocationRelativeTo(null);        
        
        this.examplesTableModel = examplesTableModel;
        this.dictionaryBufferSize = dictionaryBufferSize;
        this.codeBufferSize = codeBufferSize;
        
        // The titled borders replace the scroll panes' default borders, so the list and the
        // preview each get a caption.
        listBorder = BorderFactory.createTitledBorder(blackline, "Wybierz przykład:");
        listBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane1.setBorder(listBorder);
        
        tableBorder = BorderFactory.createTitledBorder(blackline, "Podgląd:");
        tableBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane2.setBorder(tableBorder);
        
        // The list must be filled before index 0 is selected. examplesTableModel must hold at
        // least one table; otherwise the selection stays at -1 and get(-1) throws
        // IndexOutOfBoundsException.
        loadExamples(examplesTableModel, examplesListModel);
        examplesList.setSelectedIndex(0);
        examplesTable.setModel(examplesTableModel.get(examplesList.getSelectedIndex()));
        dictionaryBufferSizeLabel.setText(dictionaryBufferSize);
        codeBufferSizeLabel.setText(codeBufferSize);

        // Teraz utworzę sobie te dwie tablice ze słownikami.. 

        String [] columns = new String[2];
        // Each dictionary has two string columns: the key character, and its index counted from 1.
        columns[0] = "Klucz";
        columns[1] = "Indeks";

        // The first dictionary maps "_", "a", "b", "o", "w" to 1 to 5; the second maps "a" to "d"
        // to 1 to 4 and "_" to 5.
        String [][] example1 = new String[5][2];
        String [][] example2 = new String[5][2];

        // Słownik pierwszego przykładu.
        example1[0][0] = "_"; example1[0][1] = "1";
        example1[1][0] = "a"; example1[1][1] = "2";
        example1[2][0] = "b"; example1[2][1] = "3";
        example1[3][0] = "o"; example1[3][1] = "4";
        example1[4][0] = "w"; example1[4][1] = "5";

        // Słownik drugiego przykładu.
        example2[0][0] = "a"; example2[0][1] = "1";
        example2[1][0] = "b"; example2[1][1] = "2";
        example2[2][0] = "c"; example2[2][1] = "3";
        example2[3][0] = "d"; example2[3][1] = "4";
        example2[4][0] = "_"; example2[4][1] = "5";

        // Only two dictionaries are built, so OK with a previewed table at index 2 or more would
        // throw IndexOutOfBoundsException in dictionaryList.get.
        dictionaryList = new ArrayList();
        dictionaryList.add(new DefaultTableModel(example1, columns));
        dictionaryList.add(new DefaultTableModel(example2, columns));

    }

    /**
     * Metoda inicjalizująca komponenty tego okna.
     */
    private void initComponents() {

        // Creates the widgets, wires their listeners and sets up the layout; the data is loaded
        // afterwards by the constructor.
        jScrollPane1 = new JScrollPane();
        examplesList = new JList<>();
        cancelButton = new JButton();
        okButton = new JButton();
        jScrollPane2 = new JScrollPane();
        examplesTable = new JTable();
        dictionaryBufferSizeLabel = new JLabel();
        codeBufferSizeLabel = new JLabel();

        // Closing with the window button behaves like Anuluj: clicked stays false.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Wybierz dane demonstracyjne");
        setResizable(false);

        // The list shows the shared examplesListModel field, which loadExamples fills later; the
        // widget picks up each element as it is added.
        examplesList.setModel(examplesListModel);
        examplesList.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                // Only mouse presses update the preview, so moving the selection with the keyboard
                // leaves the preview table unchanged.
                examplesListMousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(examplesList);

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

        // An empty placeholder model, replaced by the first example in the constructor.
        examplesTable.setModel(new DefaultTableModel());
        jScrollPane2.setViewportView(examplesTable);

        // A single space gives the label text height when pack() sizes the dialog, before the real
        // values are set.
        dictionaryBufferSizeLabel.setText(" ");

        codeBufferSizeLabel.setText(" ");

        // The left column stacks the list, the two size labels and the buttons; the preview table
        // sits on the right with a fixed width of 319.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(codeBufferSizeLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE)
                    .addComponent(dictionaryBufferSizeLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 176, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 319, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(249, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton))
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 261, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 168, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(dictionaryBufferSizeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(codeBufferSizeLabel)
                        .addGap(41, 41, 41)))
                .addContainerGap())
        );

        // Because setResizable(false) is called above, the size computed here by pack() is final.
        pack();
        
    }
    
    /**
     * Returns the dictionary chosen when OK was pressed, or the initial empty model if it never
     * was.
     */
    public DefaultTableModel getDictionaryModel() {
        return dictionaryModel;
    }

    /**
     * Replaces the model that getDictionaryModel returns; a later OK overwrites it again.
     */
    public void setDictionaryModel(DefaultTableModel dictionaryModel) {
        this.dictionaryModel = dictionaryModel;
    }

    /**
     * Metoda pomocnicza wypełniająca listę nazwami przykładów.
     * 
     * @param tableModel Model tabeli.
     * @param listModel Model listy.
     */
    private void loadExamples(ArrayList<DefaultTableModel> tableModel, DefaultListModel listModel) {

        // Only the number of tables is used, and the labels count from 1, so index 0 shows as
        // "Przykład 1"; entries are appended without clearing the list first.
        for (int i = 0; i < tableModel.size(); i++) {
            listModel.addElement("Przykład " + (i + 1));
        }

    }

    /**
     * Metoda zwracająca referencję do tabeli bufora.
     * 
     * @return referencja do tabeli.
     */
    public DefaultTableModel getExample() {

        // When clicked is set, returns the model the preview currently holds, which is the same
        // object the caller put in examplesTableModel.
        DefaultTableModel example = null;

        if (clicked) {
            example = (DefaultTableModel) examplesTable.getModel();
        }

        return example;

    }

    /**
     * Akcja po naciśnięciu przycisku OK.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == okButton) {
            if (examplesTable.getModel() == null) {
                JOptionPane.showMessageDialog(this, "Nie wybrano danych demonstracyjnych.\n"
                        + "Wybierz przykład z listy.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
            } else {
                // clicked is set before dispose(), so a caller reading getExample after the modal
                // dialog returns sees the choice.
                clicked = true;
                // Zwracam tutaj gotowy słownik wybranemu przykładowi w zestawie.
                // It is looked up by the previewed table, which getExample returns, and not by the
                // list selection, which the keyboard or a ctrl-click can change without the preview.
                dictionaryModel = dictionaryList.get(examplesTableModel.indexOf(examplesTable.getModel()));
                dispose();
            }
        }

    }

    /**
     * Akcja po naciśnięciu przycisku Anuluj.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (evt.getSource() == cancelButton) {
            // clicked and dictionaryModel are left unchanged, so the getters return null and the
            // initial empty model.
            dispose();
        }

    }

    /**
     * Akcja po kliknięciu na listę przykładów.
     * 
     * @param evt Zdarzenie wywołane przez kliknięcie myszą.
     */
    private void examplesListMousePressed(java.awt.event.MouseEvent evt) {

        if (evt.getSource() == examplesList && examplesList.getSelectedIndex() != -1) {
            // Shows the table at the selected index; the list and examplesTableModel share the
            // same indexing. A ctrl-click that clears the selection leaves the preview as it was.
            examplesTable.setModel(examplesTableModel.get(examplesList.getSelectedIndex()));
        }

    }

}
