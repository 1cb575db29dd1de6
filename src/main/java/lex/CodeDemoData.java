/*
 * Shows a modal list of numbered demo examples, previews the text of the selected one, and
 * displays the two buffer sizes the caller passes in. Clicking a list entry copies examples[index]
 * into the preview label. An accepted OK turns the preview text into a two-column key/index table
 * and closes the dialog. After the dialog closes the caller reads the results through getExample
 * and getDictionaryModel, and the clicked flag tells an accepted OK apart from Cancel or closing
 * the window.
 */
package lex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class CodeDemoData extends javax.swing.JDialog {

    /**
     * Holds one label per element of examples, in the same order, so list index i always stands
     * for examples[i].
     */
    private DefaultListModel examplesModel = new DefaultListModel();
    /**
     * Starts as an empty table and is replaced only by an accepted OK, so a caller that reads it
     * after Cancel gets the empty default.
     */
    private DefaultTableModel dictionaryModel = new DefaultTableModel();
    private String[] examples;
    private TitledBorder listBorder;
    private TitledBorder labelBorder;
    private Border blackline;
    private String dictionaryBufferSize;
    private String codeBufferSize;
    /**
     * Set only by an accepted OK. getExample checks it, so text previewed before Cancel is never
     * returned.
     */
    private boolean clicked = false;
    
    public CodeDemoData(java.awt.Frame parent, boolean modal, String[] examples, String dictionaryBufferSize, String codeBufferSize) {
        super(parent, modal);
        // Must run first, because the lines below put borders and text on components that
        // initComponents creates.
        initComponents();
        setLocationRelativeTo(null);
        this.examples = examples;
        this.dictionaryBufferSize = dictionaryBufferSize;
        this.codeBufferSize = codeBufferSize;
        
        listBorder = BorderFactory.createTitledBorder(blackline, "Wybierz przykład:");
        listBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane1.setBorder(listBorder);
        labelBorder = BorderFactory.createTitledBorder(blackline, "Podgląd:");
        labelBorder.setTitleJustification(TitledBorder.LEFT);
        previewLabel.setBorder(labelBorder);
        loadExamples(examples,examplesModel);
        // Selecting index 0 and reading examples[0] assumes at least one example; with an empty
        // array nothing is selected, getSelectedIndex gives -1 and the array access throws.
        examplesList.setSelectedIndex(0);
        previewLabel.setText(examples[examplesList.getSelectedIndex()]);
        dictionaryBufferSizeLabel.setText(dictionaryBufferSize);
        codeBufferSizeLabel.setText(codeBufferSize);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        examplesList = new JList();
        previewLabel = new JLabel();
        cancelButton = new JButton();
        okButton = new JButton();
        codeBufferSizeLabel = new JLabel();
        dictionaryBufferSizeLabel = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Wybierz dane demonstracyjne");
        setResizable(false);

        examplesList.setModel(examplesModel);
        examplesList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                examplesListMousePressed(evt);
            }
        });
        jScrollPane1.setViewportView(examplesList);

        cancelButton.setText("Anuluj");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        codeBufferSizeLabel.setText(" ");

        dictionaryBufferSizeLabel.setText(" ");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addComponent(previewLabel, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(dictionaryBufferSizeLabel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE)
                            .addComponent(codeBufferSizeLabel, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
                        .addGap(10, 10, 10)
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(previewLabel, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dictionaryBufferSizeLabel)
                .addGap(2, 2, 2)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton)
                    .addComponent(codeBufferSizeLabel))
                .addContainerGap())
        );

        pack();
    }

    
//GETTERY I SETTERY************************************************************
    
    public DefaultTableModel getDictionaryModel() {
        return dictionaryModel;
    }

    public void setDictionaryModel(DefaultTableModel dictionaryModel) {
        this.dictionaryModel = dictionaryModel;
    }
    

//METODY*********************************************************************** 
    
    private DefaultTableModel createDictionary(String text){
            
            // The map only gathers distinct characters: a repeated character overwrites its
            // earlier entry, so "abab" leaves the two keys "a" and "b".
            HashMap<String,Integer> map = new HashMap<String,Integer>();
            
            for (int i = 0; i < text.length(); i++){
                map.put(text.charAt(i)+"", i+1); 
            }
            
            // Keys are copied in HashMap iteration order, which need not follow the order in which
            // characters appear in the text.
            ArrayList<String> keys = new ArrayList<String>();
            Iterator iterator = map.keySet().iterator();
 
            while (iterator.hasNext())
            {
             keys.add(iterator.next()+"");
            }
  
            String[] columns = new String[2];
            columns[0] = "Klucz";
            columns[1] = "Indeks";
            
            // One row per distinct character, numbered by row from 1 rather than by the map's
            // stored positions, so "abab" gives two rows with indices 1 and 2. Empty text gives a
            // table with headers and no rows.
            String[][] body = new String[map.size()][2];
            
            for (int i = 0; i < map.size(); i++){
            body[i][0] = keys.get(i);
            body[i][1] = Integer.toString(i+1);
            }
            
            return new DefaultTableModel(body, columns);
        }
    
    
    private void loadExamples(String[] array, DefaultListModel model){
    // Labels count from 1, so three examples give "Przykład 1" to "Przykład 3".
    for (int i = 0; i < array.length; i++){
       model.addElement("Przykład " + (i+1));  
    }
}
    
    
    public String getExample(){
        String example = "";
        
        // Returns "" unless OK was accepted, so callers can treat "" as no choice.
        if (clicked) example = previewLabel.getText();
        
        return example;
    }
    
    
//ZDARZENIA********************************************************************   

    private void examplesListMousePressed(java.awt.event.MouseEvent evt) {                                          
        if (evt.getSource() == examplesList && examplesList.getSelectedIndex() != -1)
        {
            // The preview is refreshed only on mouse presses, from whatever index the list reports
            // as selected at that moment. A ctrl-click that clears the selection leaves it as it
            // was.
            previewLabel.setText(examples[examplesList.getSelectedIndex()]);
        }
    }      
    
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
                
        if (evt.getSource() == cancelButton)
        {
            // Closes without setting clicked, so getExample returns "" and dictionaryModel keeps
            // its previous value.
            dispose();
        }
    }                                         

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (evt.getSource() == okButton)
        {
            // The preview is empty only when the chosen example string is itself empty. The dialog
            // then stays open for another choice.
            if (previewLabel.getText().equals(""))
            {
                JOptionPane.showMessageDialog(this, "Nie wybrano danych demonstracyjnych.\nWybierz przykład z listy.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);    
            }
            else
            {
                 clicked = true;
                 // Built before dispose, so a caller that reads getDictionaryModel once the dialog
                 // has closed sees the table for the selected example.
                 dictionaryModel = createDictionary(previewLabel.getText());
                 dispose();
            }
        }
    }                                   

    
            
//KOMPONENTY*******************************************************************
                                                      
    private javax.swing.JButton cancelButton;
    private javax.swing.JList examplesList;
    /**
     * Public, and filled from the constructor's size strings rather than computed here.
     */
    public javax.swing.JLabel codeBufferSizeLabel;
    public javax.swing.JLabel dictionaryBufferSizeLabel;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel previewLabel;
    // End of variables declaration                   
}
