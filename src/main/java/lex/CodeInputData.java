/*
 * Collects a text of at most 50 characters in a modal dialog, optionally with dictionary-buffer
 * settings and an initial dictionary. The buffer combo box and the code-buffer label are kept in
 * step by computeCodeBufferSize. The dictionary button opens InputDictionary, and any table it
 * returns is stored together with the isDictionary flag. OK then either builds a key/index table
 * from the text or checks the supplied table against the text with isDictionaryCompleted. After
 * the dialog closes, callers read getData and getDictionaryModel, and clicked decides whether the
 * text is handed back.
 */
package lex;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class CodeInputData extends javax.swing.JDialog {

    private TitledBorder inputBorder;
    private Border blackline;
    /**
     * Holds either the initial dictionary from InputDictionary or, after an accepted OK without
     * one, a table built from the text.
     */
    private DefaultTableModel dictionaryModel = new DefaultTableModel();
    /**
     * Caps the accepted text at 50 characters.
     */
    private int MAX_INPUT = 50;
    /**
     * True only after OK has accepted the text and, when a dictionary was given, that dictionary
     * passed validation.
     */
    private boolean clicked = false;
    /**
     * Becomes true once InputDictionary returns a non-null table. Nothing shown here sets it back,
     * not even Clear.
     */
    private boolean isDictionary = false;

    
    public CodeInputData(java.awt.Frame parent, boolean modal, boolean optionsVisible, boolean dictionaryVisible) {
        super(parent, modal);
        // Runs before the border and visibility changes below, because those act on components
        // that initComponents creates.
        initComponents();
        setLocationRelativeTo(null);
        
        inputBorder = BorderFactory.createTitledBorder(blackline, "Wprowadź dane wejściowe:");
        inputBorder.setTitleJustification(TitledBorder.CENTER);
        inputTextField.setBorder(inputBorder);
        
        if (optionsVisible == true)
        {
          // With the panel shown, the first item "4" is selected and the label is set from it, so
          // it starts at "3". When the panel is hidden, the label keeps its placeholder " ".
          bufferOptionsPanel.setVisible(true);
          dictionaryBufferSizeComboBox.setSelectedIndex(0);
          String size = (String)dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
          codeBufferSizeLabel.setText(computeCodeBufferSize(size));
        }
        else
        {
            bufferOptionsPanel.setVisible(false); 
        }
        
        // The caller decides whether the optional initial dictionary can be entered at all.
        // Without the button, isDictionary stays false.
        if (dictionaryVisible)
            dictionaryButton.setVisible(true);
        else
            dictionaryButton.setVisible(false);
        
    }

    private void initComponents() {

        cancelButton = new JButton();
        okButton = new JButton();
        inputTextField = new JTextField();
        bufferOptionsPanel = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        codeBufferSizeLabel = new JLabel();
        dictionaryBufferSizeComboBox = new JComboBox();
        clearButton = new JButton();
        dictionaryButton = new JButton();
        dictionaryStatusLabel = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Wprowadź dane wejściowe");
        setResizable(false);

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

        inputTextField.setBackground(new Color(240, 240, 240));
        inputTextField.setFont(new Font("Arial", Font.BOLD, 11));

        jLabel1.setText("Bufor słownikowy:");

        jLabel2.setText("Bufor kodowania:");

        codeBufferSizeLabel.setText(" ");

        // Only "4" and "8" are offered, so computeCodeBufferSize always gets a number it can parse
        // and shows "3" or "7".
        dictionaryBufferSizeComboBox.setModel(new DefaultComboBoxModel(new String[] { "4", "8" }));
        dictionaryBufferSizeComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dictionaryBufferSizeComboBoxActionPerformed(evt);
            }
        });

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
                .addContainerGap(174, Short.MAX_VALUE))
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

        clearButton.setText("Wyczyść");
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        dictionaryButton.setText("Słownik początkowy (opcjonalnie)");
        dictionaryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dictionaryButtonActionPerformed(evt);
            }
        });

        dictionaryStatusLabel.setText(" ");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(inputTextField, GroupLayout.DEFAULT_SIZE, 449, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(clearButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(dictionaryButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 59, Short.MAX_VALUE)
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton))
                    .addComponent(bufferOptionsPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(dictionaryStatusLabel, GroupLayout.DEFAULT_SIZE, 449, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputTextField, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(bufferOptionsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(dictionaryStatusLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton)
                    .addComponent(clearButton)
                    .addComponent(dictionaryButton))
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
    
    public String getData(){
        String data = "";
        
        // Returns "" unless clicked is set, which covers Cancel, closing the window and a rejected
        // dictionary alike.
        if (clicked) data = inputTextField.getText();
        
        return data;
    }

        
//METODY***********************************************************************
    
    private String computeCodeBufferSize(String dictionarySize){
        // The code buffer is one smaller than the dictionary buffer: "8" gives "7". A non-numeric
        // string would throw NumberFormatException.
        int d = Integer.parseInt(dictionarySize);
        return Integer.toString(d-1);
    }
    
    private DefaultTableModel createDictionary(String text){
            
            // The map keeps each distinct character once, with later occurrences overwriting
            // earlier ones.
            HashMap<String,Integer> map = new HashMap<String,Integer>();
            
            for (int i = 0; i < text.length(); i++){
                map.put(text.charAt(i)+"", i+1); 
            }
            
            ArrayList<String> keys = new ArrayList<String>();
            Iterator iterator = map.keySet().iterator();
 
            while (iterator.hasNext())
            {
             keys.add(iterator.next()+"");
            }
  
            String[] columns = new String[2];
            columns[0] = "Klucz";
            columns[1] = "Indeks";
            
            String[][] body = new String[map.size()][2];
            
            // Rows follow the HashMap's key order and are numbered 1 upward by row, so "aab"
            // yields two rows indexed 1 and 2. Empty text yields no rows.
            for (int i = 0; i < map.size(); i++){
            body[i][0] = keys.get(i);
            body[i][1] = Integer.toString(i+1);
            }
            
            return new DefaultTableModel(body, columns);
        }
    
    // sprawdza, czy klucze słownika odpowiadają dokładnie znakom tekstu
    private boolean isDictionaryCompleted(String text, DefaultTableModel model){
        boolean completed = true;  
        boolean ok = false;
        
        ArrayList<String> elements = new ArrayList<String>(); 
        // Distinct characters of the text are gathered as map keys, the same way createDictionary
        // does it.
        HashMap<String,Integer> map = new HashMap<String,Integer>();
        
        for (int i = 0; i < text.length(); i++){
                map.put(text.charAt(i)+"", i+1); 
            }
       
        ArrayList<String> keys = new ArrayList<String>();
        Iterator iterator = map.keySet().iterator();
 
        while (iterator.hasNext())
        {
         keys.add(iterator.next()+"");
        } 
        
        // Each first-column cell is cast to String, so a table whose key cells hold anything else
        // throws ClassCastException here.
        for (int i = 0; i < model.getRowCount(); i++){
          elements.add((String)model.getValueAt(i, 0));
        }

        // Equal counts plus every distinct character being found means the column is exactly the
        // text's character set, with no duplicates or extras. For text "abc" with rows a, a, b the
        // sizes match, but c is missing, so the check fails.
        if (keys.size() == elements.size())
        {
          for (int i = 0; i < keys.size(); i++)
          {
              for (int j = 0; j < elements.size(); j++)
              {
                  if (keys.get(i).equals(elements.get(j))) 
                  {
                      ok = true;
                      break;
                  }
              }
              
              // The flag is cleared for each key, so a match found for one character does not
              // carry over to the next.
              if (ok)
                  ok = false;
              else
              {
                  completed = false;
                  return completed;
              }
          }
        }
        else completed = false;
            
        return completed;
    }
    
    
// ZDARZENIA*******************************************************************   

    private void dictionaryBufferSizeComboBoxActionPerformed(java.awt.event.ActionEvent evt) {                                                             
        if (evt.getSource() == dictionaryBufferSizeComboBox)
        {
            // The label is recomputed each time the combo fires, so it always shows the selected
            // size minus one.
            String size = (String)dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
            codeBufferSizeLabel.setText(computeCodeBufferSize(size));
        }
    }    
    
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == cancelButton)
        {
            dispose();
        }
    }                                         

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (evt.getSource() == okButton)
        {
         String data = inputTextField.getText();
         
         // Empty text shows an error, keeps the dialog open and puts focus back in the field for
         // another try.
         if (data.equals("") || data == null)
                {
                    JOptionPane.showMessageDialog(this, "Wprowadź tekst do zakodowania.", "Brak danych wejściowych", JOptionPane.ERROR_MESSAGE);
                    inputTextField.requestFocus();
                }
         else
         {      
            // Exactly 50 characters is accepted; 51 goes to the too-long branch and the dialog
            // stays open.
            if (data.length() <= MAX_INPUT)
            { 
             if (!isDictionary) 
             {
             clicked = true;
             // Without an initial dictionary, the text itself supplies the dictionary, one row per
             // distinct character.
             dictionaryModel = createDictionary(inputTextField.getText());
             }
             else 
             {
                 // A supplied dictionary must match the text's distinct characters exactly. On
                 // failure the error is shown, clicked stays false and the supplied table is left
                 // in dictionaryModel.
                 boolean ok = isDictionaryCompleted(data,dictionaryModel);
                 
                 if (ok) clicked = true;
                 else
                 {
                   clicked = false;  
                   JOptionPane.showMessageDialog(this, "Wprowadzony słownik jest niepoprawny.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                 }
             }
             // Runs for both dictionary outcomes, so a rejected dictionary still closes the dialog
             // and getData then returns "".
             dispose();
            }
            else 
            {
                JOptionPane.showMessageDialog(this, "Wprowadzony ciąg znaków jest za długi (> " + MAX_INPUT + ").", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                inputTextField.requestFocus();
            }
        }
        }
    }                                   

    private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
        if (evt.getSource() == clearButton)
        {
         // Clear resets the text and the combo back to "4" and "3", but it leaves isDictionary and
         // dictionaryModel alone, so an entered initial dictionary still applies to the next OK.
         inputTextField.setText(""); 
         
         dictionaryBufferSizeComboBox.setSelectedIndex(0);
         String size = (String)dictionaryBufferSizeComboBox.getItemAt(dictionaryBufferSizeComboBox.getSelectedIndex());
         codeBufferSizeLabel.setText(computeCodeBufferSize(size));
         inputTextField.requestFocus();
        }
    }                                           

    private void dictionaryButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        if (evt.getSource() == dictionaryButton)
        {
            // setVisible on this modal dialog blocks until it is closed, so getData below reads
            // the finished result.
            InputDictionary dictionary = new InputDictionary(null, true);
            dictionary.setVisible(true);
            // A null result leaves any earlier dictionary and the isDictionary flag unchanged. A
            // non-null one replaces both and updates the status line.
            if (dictionary.getData() != null)
            {
                this.isDictionary = true;
                this.dictionaryModel = dictionary.getData();
                dictionaryStatusLabel.setText("Wprowadzono dane do słownika początkowego.");
            }
        }
    }      
    
    
//KOMPONENTY*******************************************************************
                     

   
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton clearButton;
    /**
     * Public, so outside code can read the computed code-buffer size along with the combo
     * selection below.
     */
    public javax.swing.JLabel codeBufferSizeLabel;
    private javax.swing.JButton dictionaryButton;
    private javax.swing.JLabel dictionaryStatusLabel;
    public javax.swing.JComboBox dictionaryBufferSizeComboBox;
    private javax.swing.JPanel bufferOptionsPanel;
    private javax.swing.JTextField inputTextField;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JButton okButton;
    // End of variables declaration                   
}
