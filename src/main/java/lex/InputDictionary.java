/*
 * Lets the user build a two-column table in a dialog, one "key,index" pair at a time, where each
 * key is a single character and each index a non-negative integer. The Add handler checks every
 * pair and records it in two parallel lists, which are used for duplicate checks. Only then does
 * it append the pair as a table row, so list position i always describes table row i. Clear resets
 * the table model and both lists together. A caller shows the dialog and then calls getData, which
 * returns the table model only if the dialog was closed with OK.
 */
package lex;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class InputDictionary extends JDialog
{
    private TitledBorder inputBorder;
    private TitledBorder tableBorder;
    private Border blackline;
    private DefaultTableModel tableModel;
    private String [][] tableContent;
    private String [] columnsNames;
    /**
     * Keys of the accepted rows, in row order. During Add it briefly holds the newly typed key,
     * which is removed again if the pair is rejected.
     */
    private ArrayList<String> dictionaryElement;
    /**
     * Indices of the accepted rows, in the same order as dictionaryElement, so both lists grow or
     * shrink together.
     */
    private ArrayList<Integer> dictionaryIndex;
    /**
     * Set to true only by the OK handler. getData returns null while it is false, which includes
     * after Cancel and after closing the window through its frame.
     */
    private boolean clicked = false;
    private JButton addButton;
    private JButton cancelButton;
    private JButton clearButton;
    private JPanel inputPanel;
    private JTextField inputTextField;
    private JScrollPane jScrollPane1;
    private JButton okButton;
    private JTable previewTable;
    

    /**
     * Creates new form InputDictionary
     * @param parent set parent frame to InputDictionary frame
     * @param modal set to true to create modal dialog
     */
    public InputDictionary(Frame parent, boolean modal) 
    {
        super(parent, modal);
        dictionaryElement = new ArrayList<>();
        dictionaryIndex = new ArrayList<>();
        columnsNames = new String[2];
        columnsNames[0] = "Klucz";
        columnsNames[1] = "Indeks";
        // The model must exist before initComponents runs, because initComponents installs it on
        // previewTable.
        tableModel = new DefaultTableModel(tableContent, columnsNames);
        // inputPanel and jScrollPane1 are created inside initComponents, so the titled borders
        // below can only be attached after it returns.
        initComponents();
        // Passing null centers the dialog on the screen rather than over the parent frame.
        this.setLocationRelativeTo(null);
        inputBorder = BorderFactory.createTitledBorder(blackline,"Wprowadź dane do słownika:");
        inputBorder.setTitleJustification(TitledBorder.CENTER);
        inputPanel.setBorder(inputBorder);
        tableBorder = BorderFactory.createTitledBorder(blackline,"Podgląd słownika:");
        tableBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane1.setBorder(tableBorder);    
    }
    
     /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        inputPanel = new javax.swing.JPanel();
        inputTextField = new javax.swing.JTextField();
        addButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        previewTable = new javax.swing.JTable();
        clearButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // Closing through the window frame disposes the dialog without touching clicked, so
        // getData treats it like Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Wprowadź dane do słownika");
        setResizable(false);

        inputTextField.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 11)); // NOI18N

        addButton.setText("Dodaj");
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        // Places the text field (fixed at 195 wide) and the Add button on one row, aligned on
        // their text baselines; only the button stretches.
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

        // The table displays tableModel directly, so rows that the Add handler appends to the
        // model appear at once.
        previewTable.setModel(tableModel);
        jScrollPane1.setViewportView(previewTable);

        clearButton.setText("Wyczyść");
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Anuluj");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        // Stacks the input panel, the table (163 high) and a button row, with Clear at the left
        // and OK and Cancel pushed to the right.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(inputPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(clearButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 189, Short.MAX_VALUE)
                        .addComponent(okButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 64, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(cancelButton)
                    .addComponent(okButton)
                    .addComponent(clearButton))
                .addContainerGap())
        );

        pack();
    }

    /**
     * Reads the model from previewTable rather than from the field, so after a Clear it returns
     * the replacement model together with any rows added since. It returns null unless OK was
     * pressed, so callers must check for null.
     */
    public DefaultTableModel getData()
    {
        DefaultTableModel data = null;
        if(clicked)
            data = (DefaultTableModel)previewTable.getModel();
        return data;
    }
    
    //check for dictionary whether the given element or index exists more than once
    private boolean checkDictionary(String element, int index, ArrayList<String> dictionaryElement, ArrayList<Integer> dictionaryIndex)
    {
        boolean exists = false;
        int counterElement = 0, counterIndex = 0;
        
        // The caller has already appended the new pair to both lists, so one match is always the
        // pair itself. A count of two means an earlier row shares the key or the index. For
        // example, keys [a, b] plus a new a give [a, b, a], so counterElement is 2 and the result
        // is true.
        for(int i = 0; i < dictionaryElement.size(); i++)
        {
            if(element.equals(dictionaryElement.get(i)))
                counterElement++;
        }
        for(int j = 0; j < dictionaryIndex.size(); j++)
        {
            // The stored Integer is unboxed, so the comparison is by value rather than by object
            // identity.
            if(index == dictionaryIndex.get(j))
                counterIndex++;
        }
        if(counterElement >= 2 || counterIndex >= 2)
            exists = true;
        
        return exists;
    }
    
    /**
     * Turns the field text into a row: "x,3" splits into ["x", "3"] and becomes the row x | 3.
     * Every failure path shows an error, clears the field and returns focus to it, so the user
     * always retypes the whole pair.
     */
    private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {                                          
        if(evt.getSource() == addButton)
        {
            boolean isError = false;
            boolean elementAdded = false;
            // String.split drops trailing empty strings, so "x," yields a single value and falls
            // to the count error. Spaces are kept, so "x, 3" leaves " 3", which then fails the
            // integer parse.
            String[] values = inputTextField.getText().split(",");
             if (values.length == columnsNames.length)
             {
                 // The key is appended before the index is checked. elementAdded records this so a
                 // later index failure can undo the append.
                 if (values[0].length() == 1)
                 {
                     dictionaryElement.add(values[0]);
                     elementAdded = true;
                 }
                 else 
                 {    
                     isError=true;
                     JOptionPane.showMessageDialog(null, "Niepoprawna długość pierwszego argumentu.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                     inputTextField.setText("");
                     inputTextField.requestFocus();
                 }    
                 try {
                         // The index is parsed even when the key was rejected, so a bad key
                         // together with a bad index shows two error dialogs. A valid index is
                         // appended only if the key was also accepted.
                         int x = Integer.parseInt(values[1]);
                         // Only negative values are refused here; zero is a valid index.
                         if (x < 0) 
                         {
                             isError=true;
                             JOptionPane.showMessageDialog(null, "Niepoprawny zakres drugiego argumentu.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                             inputTextField.setText("");
                             inputTextField.requestFocus();
                             // Removes the key appended above, so dictionaryElement never holds a
                             // key without a matching index.
                             if (elementAdded)
                                 dictionaryElement.remove(dictionaryElement.size()-1);
                         } 
                         else if (!isError)
                             dictionaryIndex.add(x);
                     } catch (NumberFormatException e)
                        {       
                             isError=true;
                             JOptionPane.showMessageDialog(null, "Niepoprawny typ drugiego argumentu.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                             inputTextField.setText("");
                             inputTextField.requestFocus();
                             if (elementAdded)
                                 dictionaryElement.remove(dictionaryElement.size()-1);
                        }
                        // Parsing values[1] again cannot throw at this point, because any earlier
                        // parse failure set isError.
                        if(!isError)
                        {   if(!checkDictionary(values[0], Integer.parseInt(values[1]), dictionaryElement, dictionaryIndex))
                            {
                                // The raw strings go into the row, not the parsed number. So
                                // "x,007" is shown as 007, yet the duplicate check compared it as
                                // 7, and it clashes with an existing index 7.
                                tableModel.addRow(values);
                            
                                // Selects the row just appended, which is always the last one.
                                previewTable.setRowSelectionInterval(previewTable.getRowCount()-1, previewTable.getRowCount()-1);
                                // Scrolls the table so the selected new row is visible in the
                                // scroll pane.
                                previewTable.scrollRectToVisible(previewTable.getCellRect(previewTable.getSelectedRow(), previewTable.getColumnCount(), true));
                                inputTextField.setText("");
                                inputTextField.requestFocus();
                            }
                            else
                            {
                                // On a duplicate, the newly appended key and index sit at the end
                                // of each list. Removing the last element of each brings the lists
                                // back in step with the table rows.
                                dictionaryElement.remove(dictionaryElement.size()-1);
                                dictionaryIndex.remove(dictionaryIndex.size()-1);
                                JOptionPane.showMessageDialog(null, "Podany symbol znajduje się w słowniku.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                                inputTextField.setText("");
                                inputTextField.requestFocus();
                            }
                        }
             }
             else 
             {
                 // Reached for any input that is not exactly two comma-separated values. The lists
                 // are not changed on this path.
                 JOptionPane.showMessageDialog(null, "Niepoprawna ilość wprowadzonych wartości.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
                 inputTextField.setText("");
                 inputTextField.requestFocus();
             }
        }
    }                                         

    private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {                                            
        if(evt.getSource() == clearButton)
        {
            // Builds a fresh model rather than deleting rows. The field is reassigned too, so
            // later adds go to the model the table now shows.
            tableModel = new DefaultTableModel(tableContent, columnsNames);
            previewTable.setModel(tableModel);
            // The lists are emptied together with the table, so duplicate checks start over and
            // keys or indices used earlier can be entered again.
            dictionaryElement.clear();
            dictionaryIndex.clear();
            inputTextField.setText("");
            inputTextField.requestFocus();
        }
    }                                           

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if(evt.getSource() == okButton)
        {
            // OK is refused while the table is empty, so clicked becomes true only when at least
            // one row exists.
            if(previewTable.getRowCount() == 0)
            {
               JOptionPane.showMessageDialog(this, "Nie wprowadzono danych wejściowych.", "Błąd danych wejściowych", JOptionPane.ERROR_MESSAGE);
               inputTextField.requestFocus();
            }
            else
            {
                clicked = true;
                dispose();
            }
        }
    }                                        

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if(evt.getSource() == cancelButton)
        {
            // Resetting clicked explicitly makes getData return null after Cancel, even if the
            // dialog had earlier been closed with OK.
            clicked = false;
            dispose();
        }
    }                                            


}
