/*
 * Runs a step-by-step display of LZ77, LZ78 or LZW encoding or decoding inside one tab of an outer
 * JTabbedPane. The constructor picks the io table's columns from the tab title. The next button
 * branches on the title of the currently selected outer tab. On the first click it calls the
 * matching Methods routine once and caches the returned tokens, step texts, descriptions and
 * offsets; each later click reveals one more element. The prev and restart buttons undo that
 * reveal from the same caches, with the counter iterator matching the number of steps shown. After
 * the last step a dialog can open the reverse operation in a new tab and hand it this panel's
 * result.
 */
package lex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * One instance backs one algorithm tab. All step state lives in the instance fields, so two tabs
 * for the same algorithm step through their data independently.
 */
public class AlgorithmPanel extends javax.swing.JPanel {
    //determine if the current panel can be saved to a file
    private boolean canWriteToFile=false;
    //borders
    private TitledBorder mainPanelBorder, ioLabelBorder, ioTableBorder, stepsLabelBorder, actionLabelBorder;
    private Border blackline;
    //titles passed to the constructor and texts kept between steps
    private String tabTitle, labelTitle, tableTitle, previousOutput;
    //String input and output
    private String inputText="", outputText="";
    //set when the result of this tab may be written to a file
    private boolean optionsVisible;
    //outputSize stores number of output elements
    private int outputSize=0;
    //iterator counter for iterate through output in step-by-step
    private int iterator=0, previousIndex=0;
    //other variables
    private JTabbedPane jTabbedPane;
    private JTable table;
    /**
     * Every encode call returns a list whose slots 0 to 3 are cast to tokens, step texts,
     * descriptions and offsets. Every decode call returns slots 0 to 2 as output pieces, step
     * texts and descriptions.
     */
    private Methods method;
    /**
     * The three CodeOutput lists hold the encoder's results, one token per table row. The
     * DecodeInput lists are rebuilt from the table rows at the first decoding step.
     */
    private ArrayList<Trio> lz77CodeOutput; private ArrayList<Pair> lz78CodeOutput; private ArrayList<Integer> lzwCodeOutput;
    private ArrayList<Trio> lz77DecodeInput; private ArrayList<Pair> lz78DecodeInput; private ArrayList<Integer> lzwDecodeInput;
    /**
     * steps and descriptions are indexed by step number, so steps.get(i) and descriptions.get(i)
     * describe the element revealed when iterator was i.
     */
    private ArrayList<String> lz77DecodeOutput, lz78DecodeOutput, lzwDecodeOutput, steps, descriptions;
    /**
     * Cumulative end offsets into inputText, one per encoding step. The highlight code treats each
     * entry as the position reached after that step, so they must not decrease and must not exceed
     * the text length.
     */
    private ArrayList<Integer> indexes;
    /**
     * ioTableModel is this panel's own table model. model is a scratch reference that points, by
     * turns, to the io table's or the dictionary table's model, depending on which branch ran
     * last.
     */
    private DefaultTableModel ioTableModel, model;
    /**
     * Created at declaration rather than in the constructor because initComponents binds stepsList
     * to this object, and that runs before any constructor line.
     */
    private DefaultListModel stepsModel = new DefaultListModel();
    /**
     * LZW encoding map from dictionary string to code. A string that appears twice in the
     * dictionary table keeps the code of its last row, because HashMap.put overwrites.
     */
    private HashMap<String, Integer> dictionary;
    /**
     * The reverse map used by LZW decoding, from code to string. A repeated code keeps the string
     * of its last row.
     */
    private HashMap<Integer, String> reverseDictionary;
    private TabFunctions tabFunctions;
    private String[] columns;
    /**
     * A zero-row array with the tab's column count. restart reuses it to build a fresh empty
     * model.
     */
    private String[][] data;
    /**
     * options holds the three button labels of the end-of-run dialog, so the dialog returns 0 for
     * the first label. item is the scratch row passed to addRow.
     */
    private Object[] options, item;
    
    /**
     * Creates new form AlgorithmPanel
     * @param tabTitle title of tab
     * @param labelTitle title of the border around the input/output label
     * @param tableTitle title of the border around the input/output table
     * @param jTabbedPane jTabbedPane to get it in AlgorithmPanel
     * @param optionsVisible allows the result to be written to a file
     */
    public AlgorithmPanel(String tabTitle, String labelTitle, String tableTitle, JTabbedPane jTabbedPane, boolean optionsVisible) {
        // Must come first: every widget used below, including the scroll panes that receive
        // borders, is created inside initComponents.
        initComponents();
        //initializing variables
        this.tabTitle=tabTitle; this.labelTitle=labelTitle; this.tableTitle=tableTitle;
        this.jTabbedPane=jTabbedPane; this.optionsVisible=optionsVisible;
        //setting "titled borders"
        mainPanelBorder= BorderFactory.createTitledBorder(blackline, tabTitle);
        mainPanelBorder.setTitleJustification(TitledBorder.CENTER);
        mainPanel.setBorder(mainPanelBorder);
        
        ioLabelBorder= BorderFactory.createTitledBorder(blackline, labelTitle);
        ioLabelBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane1.setBorder(ioLabelBorder);
        
        ioTableBorder= BorderFactory.createTitledBorder(blackline, tableTitle);
        ioTableBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane3.setBorder(ioTableBorder);
        
        stepsLabelBorder=BorderFactory.createTitledBorder(blackline, "Lista kroków:");
        stepsLabelBorder.setTitleJustification(TitledBorder.LEFT);
        jScrollPane2.setBorder(stepsLabelBorder);
        
        actionLabelBorder=BorderFactory.createTitledBorder(blackline, "Opis działania:");
        actionLabelBorder.setTitleJustification(TitledBorder.LEFT);
        actionLabel.setBorder(actionLabelBorder);
        
        //disable buttons
        nextButton.setEnabled(false); prevButton.setEnabled(false); restartButton.setEnabled(false);
        
        //initializing
        tabFunctions=new TabFunctions(this.optionsVisible);
        // The order matters: the dialogs pass options[0] as the default, and the code treats a
        // return value of 0 as the choice to open the verification tab.
        options=new Object[3]; options[0]="Tak"; options[1]="Nie"; options[2]="Anuluj";
        
        // The class fixes the table layout from the title here with equalsIgnoreCase, whereas the
        // button handlers later compare titles with equals, so only exact-case titles can step.
        ioLabel.setHorizontalAlignment(JLabel.CENTER);
        method= new Methods(); 
        
        //if tab is LZ77
        if(tabTitle.equalsIgnoreCase("LZ77 | KODOWANIE") || tabTitle.equalsIgnoreCase("LZ77 | DEKODOWANIE")){
            // LZ77 tokens fill three columns, taken from getShift, getLength and getSymbol. For
            // any title not listed here, ioTableModel and columns stay null and ioTable keeps the
            // empty model from initComponents.
            columns=new String[3]; columns[0]="P1"; columns[1]="P2"; columns[2]="P3";
            data=new String[0][3];
            ioTableModel=new DefaultTableModel(data,columns);
            ioTable.setModel(ioTableModel);
        }
        //if tab is LZ78
        else if(tabTitle.equalsIgnoreCase("LZ78 | KODOWANIE") || tabTitle.equalsIgnoreCase("LZ78 | DEKODOWANIE")){
            // LZ78 tokens fill two columns, from getIndex and getSymbol.
            columns=new String[2]; columns[0]="P1"; columns[1]="P2";
            data=new String[0][2];
            ioTableModel=new DefaultTableModel(data,columns);
            ioTable.setModel(ioTableModel);
        }
        //if tab is LZW
        else if(tabTitle.equalsIgnoreCase("LZW | KODOWANIE") || tabTitle.equalsIgnoreCase("LZW | DEKODOWANIE")){
            // LZW output is a single column of integer codes.
            columns=new String[1]; columns[0]="P1";
            data=new String[0][1];
            ioTableModel=new DefaultTableModel(data,columns);
            ioTable.setModel(ioTableModel);
        }
    }
    
    //getters & setters

    public boolean getCanWriteToFile() {
        return canWriteToFile;
    }

    /**
     * Called from outside to clear or force the flag. Within this class it is set only at the end
     * of a run or on prev and restart.
     */
    public void setCanWriteToFile(boolean canWriteToFile) {
        this.canWriteToFile = canWriteToFile;
    }

    public int getIterator() {
        return iterator;
    }
    /**
     * Assigning the counter touches neither stepsModel nor the table, while the handlers assume
     * both already hold exactly iterator entries.
     */
    public void setIterator(int iterator) {
        this.iterator = iterator;
    }
    
    public DefaultListModel getStepsModel() {
        return stepsModel;
    }

    public void setStepsModel(DefaultListModel stepsModel) {
        this.stepsModel = stepsModel;
    }

    public DefaultTableModel getIOTableModel(){
        return ioTableModel;
    }
    
    /**
     * Also installs the model in ioTable, so the field and the table shown stay the same object.
     * Encoding steps call addRow on the field.
     */
    public void setIOTableModel(DefaultTableModel ioTableModel) {
        this.ioTableModel = ioTableModel;
        ioTable.setModel(ioTableModel);
    }

    public String[] getColumns() {
        return columns;
    }

    public void setColumns(String[] columns) {
        this.columns = columns;
    }   

    public String getInputText(){
        return inputText;
    }
    
    /**
     * In encoding tabs this must equal ioLabel's text before Start: the first step encodes the
     * label's text, but the offsets it gets back are used to slice inputText.
     */
    public void setInputText(String inputText){
        this.inputText=inputText;
    }
    
    public String getOutputText(){
        return outputText;
    }
    
    public void setOutputText(String outputText){
        this.outputText=outputText;
    }
    
    //the decoder of a hand-off gets its own model holding the result rows, so rows removed here
    //later by prev stay in the decoder's table
    private DefaultTableModel copyOfResult(){
        DefaultTableModel copy=new DefaultTableModel(data,columns);
        copy.getDataVector().addAll(ioTableModel.getDataVector());
        return copy;
    }
    
    @SuppressWarnings("empty-statement")
    private void nextButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The listener is registered only on nextButton, so this check just guards against the
        // handler being reused.
        if(evt.getSource()==nextButton)
        {  
            // Branches on the selected outer tab's title, not on this panel's own tabTitle.
            // Stepping therefore relies on this panel being the selected tab when the click
            // arrives.
            String title=jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            //if tab is "LZ77 | KODOWANIE"
            if(title.equals("LZ77 | KODOWANIE"))
            {
                String dictionaryBufferSize="", codeBufferSize="";
                //first step runs the algorithm on the input text
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok");
                    prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    // The buffer sizes are read back from bufferLabel's text. The pattern needs
                    // exactly two spaces between the parts. The loop keeps the last match. With no
                    // match, both sizes stay empty and Integer.parseInt throws
                    // NumberFormatException before any encoding starts.
                    Pattern pattern = Pattern.compile("Bufor słownikowy: ([0-9]+)  Bufor kodowania: ([0-9]+)");
                    Matcher matcher = pattern.matcher(bufferLabel.getText());
                    while(matcher.find())
                    {
                        dictionaryBufferSize=matcher.group(1); codeBufferSize=matcher.group(2);
                    }
                    // The text to encode comes from ioLabel, which before Start holds the plain
                    // input set by setInputText, restart or prev, not an HTML string.
                    ArrayList<Object> output=method.LZ77_code(ioLabel.getText(), Integer.parseInt(dictionaryBufferSize), Integer.parseInt(codeBufferSize));
                    lz77CodeOutput=(ArrayList) output.get(0); steps=(ArrayList<String>)output.get(1); 
                    descriptions=(ArrayList<String>)output.get(2); indexes=(ArrayList<Integer>)output.get(3);
                    
                    // outputSize fixes how many clicks reveal a token. The click after the last
                    // one opens the end dialog instead of adding a row.
                    outputSize=lz77CodeOutput.size();
               
                    item=new Object[3]; item[0]=lz77CodeOutput.get(iterator).getShift(); item[1]=lz77CodeOutput.get(iterator).getLength(); 
                    item[2]=lz77CodeOutput.get(iterator).getSymbol();
                    ioTableModel.addRow(item);
                    // Selecting the row just added keeps the highlighted row equal to the newest
                    // token. Row count equals iterator plus one right after addRow.
                    ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));

                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    // Everything up to the first offset turns red. For inputText "abcab" and
                    // indexes [1,3,5], the label shows a red "a" followed by plain "bcab".
                    ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                    previousIndex=indexes.get(iterator); 
                    iterator++;
                }
                
                //second state of process, e.g. add row to ioTable and show descriptions
                else if(iterator>0)
                {
                    // Each click reveals one more token as long as tokens remain; iterator is
                    // incremented only here and at the first step.
                    if(iterator<outputSize)
                    {
                        item=new Object[3]; item[0]=lz77CodeOutput.get(iterator).getShift(); item[1]=lz77CodeOutput.get(iterator).getLength(); 
                        item[2]=lz77CodeOutput.get(iterator).getSymbol();
                        ioTableModel.addRow(item);
                        ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        
                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        // Green marks text consumed by earlier steps, red marks what this step
                        // consumed. With the offsets [1,3,5] above and iterator 1, the label shows
                        // green "a", red "bc" and plain "ab".
                        ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, previousIndex)+"</font>"+"<font color=#FF0000>"+inputText.substring(previousIndex, indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                        // Store the new end offset so the next step's red segment starts where
                        // this one stopped.
                        previousIndex=indexes.get(iterator);
                        iterator++;
                    }
                    else
                    {
                        // Runs on every click after the last token, so the dialog reappears each
                        // time and iterator stays at outputSize.
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        else{
                            canWriteToFile=false;
                        }
                        // showOptionDialog returns the index of the pressed label, or -1 when the
                        // dialog is closed. Only 0 ("Tak") opens the verification tab.
                        int choice=JOptionPane.showOptionDialog(this, "Kodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Kodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            // Result and input titles are swapped relative to this tab, so the
                            // table of the decoding panel is titled as its input.
                            tabFunctions.addTab(jTabbedPane, "LZ77 | DEKODOWANIE", "LZ77 | Dekodowanie", "Wynik", "Dane wejściowe");
                            // After tabFunctions.addTab returns, the code takes the selected component as
                            // the new panel. It therefore relies on the new tab being selected by then.
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            algorithmPanel.ioLabel.setForeground(Color.GREEN);
                            // The decoder reads its input through ioTable.getModel(), not through
                            // its own ioTableModel field.
                            algorithmPanel.ioTable.setModel(copyOfResult());
                            // The decoder parses this text with the same pattern, so it must be
                            // copied verbatim, including the two spaces.
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            // The new panel starts with nextButton disabled by its constructor.
                            // Enabling it lets the user start decoding at once.
                            algorithmPanel.nextButton.setEnabled(true);
                        }
                    }
                }
            }
            //if tab is "LZ77 | DEKODOWANIE"
            else if(title.equals("LZ77 | DEKODOWANIE"))
            {
                String dictionaryBufferSize="", codeBufferSize="";
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok");
                    prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    Pattern pattern = Pattern.compile("Bufor słownikowy: ([0-9]+)  Bufor kodowania: ([0-9]+)");
                    Matcher matcher = pattern.matcher(bufferLabel.getText());
                    while(matcher.find())
                    {
                        dictionaryBufferSize=matcher.group(1); codeBufferSize=matcher.group(2);
                    }
                    // Decoding input is whatever rows the table holds at the first step, one Trio
                    // per row in row order.
                    lz77DecodeInput=new ArrayList<Trio>(); 
                    model=(DefaultTableModel) ioTable.getModel();
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        // Concatenating with "" turns either an Integer or a String cell into text
                        // for parseInt. A non-numeric cell throws NumberFormatException and the
                        // step is abandoned.
                        int p1 = Integer.parseInt((model.getValueAt(i, 0))+"");
                        int p2 = Integer.parseInt((model.getValueAt(i, 1))+"");
                        String p3 = (String)model.getValueAt(i, 2);
                        lz77DecodeInput.add(new Trio(p1, p2, p3));
                    }
                    
                    ArrayList<ArrayList<String>> output=method.LZ77_decode(lz77DecodeInput, Integer.parseInt(dictionaryBufferSize), Integer.parseInt(codeBufferSize));
                    lz77DecodeOutput=output.get(0); steps=output.get(1); descriptions=output.get(2);
                    
                    outputSize=lz77DecodeOutput.size();
                    // Built from every piece at the first step, so outputText holds the full
                    // decoded text even before stepping reaches the end.
                    outputText="";
                    for(int k=0; k<outputSize; k++){
                        outputText+=lz77DecodeOutput.get(k);
                    }
                    
                    ioLabel.setText("<html><font color=#FF0000>"+lz77DecodeOutput.get(iterator)+"</font></html>");
                    // Output piece i is shown alongside table row i. This assumes each row yields
                    // one piece and the table has at least outputSize rows; otherwise
                    // setRowSelectionInterval throws IllegalArgumentException.
                    ioTable.setRowSelectionInterval(iterator,iterator);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                    
                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    iterator++;
                }
                else if(iterator>0)
                {
                    if(iterator<outputSize)
                    {
                        // The label is rebuilt from scratch: pieces before iterator plain, the
                        // current piece red. With pieces ["a","b","ab"] and iterator 2, the label
                        // shows "ab" then a red "ab".
                        previousOutput="";
                        for(int i=0; i<iterator;i++){
                            previousOutput+=lz77DecodeOutput.get(i);
                        }
                        ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lz77DecodeOutput.get(iterator)+"</font></html>");
                        ioTable.setRowSelectionInterval(iterator,iterator);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        iterator++;
                    }
                    else
                    {
                        // Unlike the encoding branches, nothing here sets the flag to false when
                        // optionsVisible is off. It keeps whatever value it had.
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        int choice=JOptionPane.showOptionDialog(this, "Dekodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Dekodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            tabFunctions.addTab(jTabbedPane, "LZ77 | KODOWANIE", "LZ77 | Kodowanie", "Dane wejściowe", "Wynik");
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            // The joined pieces become the text to encode in the new tab; this
                            // equals outputText.
                            inputText="";
                            for(int j=0; j<outputSize;j++){
                                inputText+=lz77DecodeOutput.get(j);
                            }
                            algorithmPanel.ioLabel.setForeground(Color.BLACK);
                            // Both the field and the label are set, because the encoder encodes
                            // the label's text but slices inputText with the offsets it gets back.
                            algorithmPanel.setInputText(inputText);
                            algorithmPanel.ioLabel.setText(inputText);
                            // The buffer sizes are passed on so the new encoding panel runs with
                            // the same dictionary and coding buffer sizes.
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            algorithmPanel.nextButton.setEnabled(true);
                        }
                    }
                }
            }
            //if tab is "LZ78 | KODOWANIE"
            else if(title.equals("LZ78 | KODOWANIE"))
            {
                //first step runs the algorithm on the input text
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok"); prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    // LZ78 needs no buffer sizes, so bufferLabel is not parsed here. Apart from
                    // that this branch mirrors the LZ77 encoding flow step for step.
                    ArrayList<Object> output=method.LZ78_code(ioLabel.getText());
                    lz78CodeOutput=(ArrayList) output.get(0); steps=(ArrayList<String>)output.get(1); 
                    descriptions=(ArrayList<String>)output.get(2); indexes=(ArrayList<Integer>)output.get(3);
                    
                    outputSize=lz78CodeOutput.size();
                
                    // LZ78 rows hold a dictionary index and a symbol. The table was given exactly
                    // two columns in the constructor for this tab.
                    item=new Object[2]; item[0]=lz78CodeOutput.get(iterator).getIndex(); item[1]=lz78CodeOutput.get(iterator).getSymbol();
                    ioTableModel.addRow(item);
                    ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                   
                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    // Same offset-based highlighting as LZ77: the first step marks text 0 to
                    // indexes[0] red.
                    ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                    previousIndex=indexes.get(iterator); 
                    iterator++;
                }
                
                //second state of process, e.g. add row to ioTable and show descriptions
                else if(iterator>0)
                {
                    if(iterator<outputSize)
                    {
                        item=new Object[2]; item[0]=lz78CodeOutput.get(iterator).getIndex(); item[1]=lz78CodeOutput.get(iterator).getSymbol();
                        ioTableModel.addRow(item);
                        ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));

                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        // The green part runs to previousIndex and the red part from there to this
                        // step's offset, as in the LZ77 branch.
                        ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, previousIndex)+"</font>"+"<font color=#FF0000>"+inputText.substring(previousIndex, indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                        previousIndex=indexes.get(iterator);
                        iterator++;
                    }
                    //for last iteration for handling output
                    else
                    {              
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        else{
                            canWriteToFile=false;
                        }
                        // A return of 0 opens LZ78 decoding. Any other button or closing the
                        // dialog leaves the panel at its final step.
                        int choice=JOptionPane.showOptionDialog(this, "Kodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Kodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION , JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            tabFunctions.addTab(jTabbedPane, "LZ78 | DEKODOWANIE", "LZ78 | Dekodowanie", "Wynik", "Dane wejściowe");
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            // The green foreground is set on the new decoding panel; the encoding
                            // hand-off further down uses black instead.
                            algorithmPanel.ioLabel.setForeground(Color.GREEN);
                            algorithmPanel.ioTable.setModel(copyOfResult());
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            algorithmPanel.nextButton.setEnabled(true);
                        }
                    }
                }
            }
            //if tab is "LZ78 | DEKODOWANIE"
            else if(title.equals("LZ78 | DEKODOWANIE"))
            {
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok");
                    prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    lz78DecodeInput=new ArrayList<Pair>(); 
                    model=(DefaultTableModel) ioTable.getModel();
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        // Row values become Pair objects. Column 0 must parse as an integer, and
                        // column 1 is cast to String, so a non-String cell throws
                        // ClassCastException.
                        int p1 = Integer.parseInt((model.getValueAt(i, 0))+"");
                        String p2 = (String)model.getValueAt(i, 1); 
                        lz78DecodeInput.add(new Pair(p1, p2));
                    }
                    
                    // Returns decoded pieces, step texts and descriptions; the piece count drives
                    // the number of decoding steps.
                    ArrayList<ArrayList<String>> output=method.LZ78_decode(lz78DecodeInput);
                    lz78DecodeOutput=output.get(0); steps=output.get(1); descriptions=output.get(2);
                    
                    outputSize=lz78DecodeOutput.size();
                    outputText="";
                    for(int k=0; k<outputSize; k++){
                        outputText+=lz78DecodeOutput.get(k);
                    }
                    
                    // The first piece alone is shown in red, and table row 0 is selected to match
                    // it.
                    ioLabel.setText("<html><font color=#FF0000>"+lz78DecodeOutput.get(iterator)+"</font></html>");
                    ioTable.setRowSelectionInterval(iterator,iterator);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                    
                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    iterator++;
                }
                else if(iterator>0)
                {
                    if(iterator<outputSize)
                    {
                        previousOutput="";
                        for(int i=0; i<iterator;i++){
                            previousOutput+=lz78DecodeOutput.get(i);
                        }
                        // The label shows the joined earlier pieces plain and the current piece in
                        // red.
                        ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lz78DecodeOutput.get(iterator)+"</font></html>");
                        ioTable.setRowSelectionInterval(iterator,iterator);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        iterator++;
                    }
                    else
                    {
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        int choice=JOptionPane.showOptionDialog(this, "Dekodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Dekodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            // Opens LZ78 encoding as the check of this decode, with the joined
                            // pieces as its input text.
                            tabFunctions.addTab(jTabbedPane, "LZ78 | KODOWANIE", "LZ78 | Kodowanie", "Dane wejściowe", "Wynik");
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            inputText="";
                            for(int j=0; j<outputSize;j++){
                                inputText+=lz78DecodeOutput.get(j);
                            }
                            algorithmPanel.ioLabel.setForeground(Color.BLACK);
                            algorithmPanel.setInputText(inputText);
                            algorithmPanel.ioLabel.setText(inputText);
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            algorithmPanel.nextButton.setEnabled(true);
                        }
                    }
                }
            }
            //if tab is "LZW | KODOWANIE"
            else if(title.equals("LZW | KODOWANIE"))
            {
                //first step reads the initial dictionary and runs the algorithm on the input text
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok"); prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    dictionary=new HashMap<String, Integer>();
                    // The initial dictionary is taken from the inner tab at index 1, which must be
                    // a DictionaryPanel. A missing tab throws IndexOutOfBoundsException and
                    // another panel type throws ClassCastException.
                    table=((DictionaryPanel)jTabbedPane1.getComponentAt(1)).dictionaryTable;
                    model=(DefaultTableModel)table.getModel();
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        // Column 0 is the dictionary string and column 1 its code. The code cell
                        // is parsed through its text form so both Integer and String cells work.
                        dictionary.put((String)model.getValueAt(i, 0), Integer.parseInt((model.getValueAt(i, 1))+""));
                    }
                    
                    // The dictionary is built anew on every Start, so edits made to the dictionary
                    // table before the first step take effect.
                    ArrayList<Object> output=method.LZW_code(ioLabel.getText(), dictionary);
                    lzwCodeOutput=(ArrayList) output.get(0); steps=(ArrayList<String>)output.get(1); 
                    descriptions=(ArrayList<String>)output.get(2); indexes=(ArrayList<Integer>)output.get(3);
                    
                    outputSize=lzwCodeOutput.size();
                
                    // Each LZW result is a single code, added as a one-column row.
                    item=new Object[1]; item[0]=lzwCodeOutput.get(iterator);
                    ioTableModel.addRow(item);
                    ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                   
                    // Switches the inner tabs back to the main table so the newly added row can be
                    // seen.
                    jTabbedPane1.setSelectedIndex(0);
                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    // Same offset highlighting as the other encoders; indexes must be cumulative
                    // end positions in inputText.
                    ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                    previousIndex=indexes.get(iterator); 
                    iterator++;
                }
                
                //second state of process, e.g. add row to ioTable and show descriptions
                else if(iterator>0)
                {
                    if(iterator<outputSize)
                    {
                        item=new Object[1]; item[0]=lzwCodeOutput.get(iterator);
                        ioTableModel.addRow(item);
                        ioTable.setRowSelectionInterval(ioTable.getRowCount()-1,ioTable.getRowCount()-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));

                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, previousIndex)+"</font>"+"<font color=#FF0000>"+inputText.substring(previousIndex, indexes.get(iterator))+"</font>"+inputText.substring(indexes.get(iterator))+"</html>");
                        previousIndex=indexes.get(iterator);
                        iterator++;
                    }
                    //for last iteration for handling output
                    else
                    {              
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        else{
                            canWriteToFile=false;
                        }
                        int choice=JOptionPane.showOptionDialog(this, "Kodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Kodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION , JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            // Opens LZW decoding for the result. Only a return of 0 from the
                            // dialog reaches here.
                            tabFunctions.addTab(jTabbedPane, "LZW | DEKODOWANIE", "LZW | Dekodowanie", "Wynik", "Dane wejściowe");
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            algorithmPanel.ioLabel.setForeground(Color.GREEN);
                            algorithmPanel.ioTable.setModel(copyOfResult());
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            algorithmPanel.nextButton.setEnabled(true);
                            // Any earlier initial-dictionary tab on the new panel is removed
                            // first, so exactly one remains.
                            int index=algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                            if(index!=-1){
                                algorithmPanel.jTabbedPane1.remove(index);
                            }
                            // At this point model is the dictionary table's model, assigned at the
                            // first step, so the decoder gets this run's initial dictionary. The
                            // tab is added after the main table.
                            algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", new DictionaryPanel(model));
                            // Brings the main table to the front of the new panel after the
                            // dictionary tab has been added.
                            algorithmPanel.jTabbedPane1.setSelectedIndex(0);
                        }
                    }
                }
            }
            //if tab is "LZW | DEKODOWANIE"
            else if(title.equals("LZW | DEKODOWANIE"))
            {
                if(iterator==0)
                {
                    nextButton.setToolTipText("Następny krok");
                    prevButton.setEnabled(true);
                    restartButton.setEnabled(true);
                    
                    // Codes are read from the single table column in row order. A non-numeric cell
                    // throws NumberFormatException.
                    lzwDecodeInput=new ArrayList<Integer>(); 
                    model=(DefaultTableModel) ioTable.getModel();
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        int p1 = Integer.parseInt((model.getValueAt(i, 0))+"");
                        lzwDecodeInput.add(p1);
                    }
                    
                    // This runs after the io table has been read, because model is reassigned here
                    // to the dictionary table's model. That later value is what the end-of-run
                    // hand-off passes to the new encoding tab.
                    reverseDictionary=new HashMap<Integer, String>();
                    table=((DictionaryPanel)jTabbedPane1.getComponentAt(1)).dictionaryTable;
                    model=(DefaultTableModel)table.getModel();
                    for(int i = 0; i < model.getRowCount(); i++)
                    {
                        // Keys are the codes and values are the strings, the reverse of the
                        // encoding map.
                        reverseDictionary.put(Integer.parseInt((model.getValueAt(i, 1))+""), (String)model.getValueAt(i, 0));
                    }
                    
                    // The decoder receives the codes and the code-to-string map, and returns
                    // decoded pieces, step texts and descriptions.
                    ArrayList<ArrayList<String>> output=method.LZW_decode(lzwDecodeInput, reverseDictionary);
                    lzwDecodeOutput=output.get(0); steps=output.get(1); descriptions=output.get(2);
                    
                    outputSize=lzwDecodeOutput.size();
                    outputText="";
                    for(int k=0; k<outputSize; k++){
                        outputText+=lzwDecodeOutput.get(k);
                    }
                    
                    ioLabel.setText("<html><font color=#FF0000>"+lzwDecodeOutput.get(iterator)+"</font></html>");
                    ioTable.setRowSelectionInterval(iterator,iterator);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                    
                    // Shows the main table again after the dictionary was read from the inner tab
                    // at index 1.
                    jTabbedPane1.setSelectedIndex(0);
                    stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                    stepsList.ensureIndexIsVisible(iterator);
                    actionLabel.setText(descriptions.get(iterator));
                    iterator++;
                }
                else if(iterator>0)
                {
                    if(iterator<outputSize)
                    {
                        previousOutput="";
                        for(int i=0; i<iterator;i++){
                            previousOutput+=lzwDecodeOutput.get(i);
                        }
                        // As in the other decoders, the earlier pieces stay plain and the current
                        // piece is red.
                        ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lzwDecodeOutput.get(iterator)+"</font></html>");
                        ioTable.setRowSelectionInterval(iterator,iterator);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        stepsModel.addElement(steps.get(iterator)); stepsList.setSelectedIndex(iterator);
                        stepsList.ensureIndexIsVisible(iterator);
                        actionLabel.setText(descriptions.get(iterator));
                        iterator++;
                    }
                    else
                    {
                        if(optionsVisible){
                            canWriteToFile=true;
                        }
                        int choice=JOptionPane.showOptionDialog(this, "Dekodowanie zakończone sukcesem.\nCzy chcesz zweryfikować otrzymany wynik?.", "Dekodowanie zakończone sukcesem", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                        if(choice==0)
                        {
                            tabFunctions.addTab(jTabbedPane, "LZW | KODOWANIE", "LZW | Kodowanie", "Dane wejściowe", "Wynik");
                            AlgorithmPanel algorithmPanel=(AlgorithmPanel) jTabbedPane.getSelectedComponent();
                            // The decoded text becomes the encoder's input, both as the field and
                            // as the label text.
                            inputText="";
                            for(int j=0; j<outputSize;j++){
                                inputText+=lzwDecodeOutput.get(j);
                            }
                            algorithmPanel.ioLabel.setForeground(Color.BLACK);
                            algorithmPanel.setInputText(inputText);
                            algorithmPanel.ioLabel.setText(inputText);
                            algorithmPanel.bufferLabel.setText(bufferLabel.getText());
                            algorithmPanel.nextButton.setEnabled(true);
                            int index=algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                            if(index!=-1){
                                algorithmPanel.jTabbedPane1.remove(index);
                            }
                            // model still refers to the dictionary table read at the first step,
                            // so the new encoding tab starts from the same initial dictionary.
                            algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", new DictionaryPanel(model));
                            algorithmPanel.jTabbedPane1.setSelectedIndex(0);
                        }
                    }
                }
            }
        }
    }
    
    private void restartButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The listener is registered only on restartButton, so this check just guards against the
        // handler being reused.
        if (evt.getSource()==restartButton) 
        {
            // Resetting to 0 makes the next click of nextButton rerun the algorithm from scratch
            // and rebuild every cache.
            iterator=0;
            prevButton.setEnabled(false);
            // As on prev back to step 0: Start is offered again, and the reset result can't be saved.
            nextButton.setToolTipText("Start");
            canWriteToFile=false;
            String title=jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            
            if(title.equals("LZ77 | KODOWANIE"))
            {
                // Encoding tabs get a fresh empty model built from data and columns, so the first
                // step adds row 0 again.
                ioTableModel=new DefaultTableModel(data,columns);
                ioTable.setModel(ioTableModel);    
                ioLabel.setText(inputText);
            }
            else if(title.equals("LZ77 | DEKODOWANIE"))
            {
                // Decoding tabs keep their table rows because those rows are the input. Only the
                // label, the selection and the scroll position are reset.
                ioLabel.setText("");
                ioTable.clearSelection();
                ioTable.scrollRectToVisible(ioTable.getCellRect(0, ioTable.getColumnCount(), true));
            }
            else if(title.equals("LZ78 | KODOWANIE"))
            {
                ioTableModel=new DefaultTableModel(data,columns);
                ioTable.setModel(ioTableModel);    
                ioLabel.setText(inputText);
            }
            else if(title.equals("LZ78 | DEKODOWANIE"))
            {
                ioLabel.setText("");
                ioTable.clearSelection();
                ioTable.scrollRectToVisible(ioTable.getCellRect(0, ioTable.getColumnCount(), true));
            }
            else if(title.equals("LZW | KODOWANIE"))
            {
                ioTableModel=new DefaultTableModel(data,columns);
                ioTable.setModel(ioTableModel);    
                ioLabel.setText(inputText);
            }
            else if(title.equals("LZW | DEKODOWANIE"))
            {
                ioLabel.setText("");
                ioTable.clearSelection();
                ioTable.scrollRectToVisible(ioTable.getCellRect(0, ioTable.getColumnCount(), true));
            }
            
            // nextButton stays enabled so the run can start again. The step list and description
            // are emptied to match iterator being 0.
            stepsModel.removeAllElements();actionLabel.setText("");restartButton.setEnabled(false);        
        }
    }

    private void prevButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The listener is registered only on prevButton, so this check just guards against the
        // handler being reused.
        if(evt.getSource()==prevButton)
        {
            String title=jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            // Cleared on every prev click, so saving stays possible only right after the final
            // step has been passed.
            canWriteToFile=false;
            //if tab is "LZ77 | KODOWANIE"
            if(title.equals("LZ77 | KODOWANIE")){
                if(iterator>0)
                {
                    // An encoding table holds exactly iterator rows, so row iterator-1 is the most
                    // recently added token. With iterator 0 the branch does nothing.
                    ioTableModel.removeRow(iterator-1);
                    iterator--;

                    // Going back past the first step restores the state before Start: plain label
                    // text, empty step list, and prev and restart disabled.
                    if(iterator==0){
                        nextButton.setToolTipText("Start");
                        prevButton.setEnabled(false); restartButton.setEnabled(false);
                        ioTable.clearSelection();
                        ioLabel.setText(inputText);
                        stepsModel.removeAllElements(); actionLabel.setText("");
                    }
                    else
                    {
                        ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        // After the decrement, iterator is the index of the last step entry,
                        // because stepsModel held iterator+1 entries.
                        stepsModel.remove(iterator);
                        stepsList.setSelectedIndex(iterator-1);
                        stepsList.ensureIndexIsVisible(iterator-1);
                        actionLabel.setText(descriptions.get(iterator-1));
                        // When one step remains, only the red segment 0 to indexes[0] is shown, as
                        // after the first click of nextButton.
                        if(iterator==1){
                            previousIndex=indexes.get(iterator-1);
                            ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                        else{
                            previousIndex=indexes.get(iterator-1);
                            // Green up to the offset of the step before last, red up to the last
                            // offset. With indexes [1,3,5] and iterator now 2, the label shows
                            // green "a", red "bc" and plain "ab".
                            ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, indexes.get(iterator-2))+"</font>"+"<font color=#FF0000>"+inputText.substring(indexes.get(iterator-2), indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                    }
                }
            }
            //if tab is "LZ77 | DEKODOWANIE"
            else if(title.equals("LZ77 | DEKODOWANIE")){
                //second, third, ... state of process just move the selection back and remove previous step
                if(iterator>0 && iterator!=1)
                {
                    // Decoding tables are input and lose no rows; only the highlighted piece and
                    // step list go back. With iterator 3 it becomes 2, piece 0 stays plain and
                    // piece 1 turns red.
                    iterator--;
                    previousOutput="";
                    for(int i=0; i<iterator-1;i++){
                        previousOutput+=lz77DecodeOutput.get(i);
                    }
                    ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lz77DecodeOutput.get(iterator-1)+"</font></html>");
                    // Removes the newest step entry; the list then holds iterator entries again.
                    stepsModel.remove(iterator);
                    stepsList.setSelectedIndex(iterator-1);
                    stepsList.ensureIndexIsVisible(iterator-1);
                    actionLabel.setText(descriptions.get(iterator-1));

                    ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                }
                //first case is when user got to first state of process
                else if(iterator==1)
                {
                    // Back to the state before Start. The next click of nextButton re-reads the
                    // table and decodes again.
                    iterator--;
                    ioLabel.setText("");
                    ioTable.clearSelection();
                    stepsModel.removeAllElements();
                    actionLabel.setText("");
                    nextButton.setToolTipText("Start");
                    prevButton.setEnabled(false); restartButton.setEnabled(false);
                }
            }
            //if tab is "LZ78 | KODOWANIE"
            else if(title.equals("LZ78 | KODOWANIE")){
                if(iterator>0)
                {
                    // Same undo as the LZ77 encoding branch: the table and the step list each lose
                    // their newest entry.
                    ioTableModel.removeRow(iterator-1);
                    iterator--;

                    if(iterator==0){
                        nextButton.setToolTipText("Start");
                        prevButton.setEnabled(false); restartButton.setEnabled(false);
                        ioTable.clearSelection();
                        ioLabel.setText(inputText);
                        stepsModel.removeAllElements(); actionLabel.setText("");
                    }
                    else
                    {
                        ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        stepsModel.remove(iterator);
                        stepsList.setSelectedIndex(iterator-1);
                        stepsList.ensureIndexIsVisible(iterator-1);
                        actionLabel.setText(descriptions.get(iterator-1));

                        if(iterator==1){
                            previousIndex=indexes.get(iterator-1);
                            // With one step left the label shows only the first red segment, cut
                            // at indexes[0].
                            ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                        else{
                            previousIndex=indexes.get(iterator-1);
                            // Rebuilds the two-colour label from the two most recent offsets, so
                            // previousIndex is left at the newest one.
                            ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, indexes.get(iterator-2))+"</font>"+"<font color=#FF0000>"+inputText.substring(indexes.get(iterator-2), indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                    }
                }
            }
            //if tab is "LZ78 | DEKODOWANIE"
            else if(title.equals("LZ78 | DEKODOWANIE")){
                //second, third, ... state of process just move the selection back and remove previous step
                if(iterator>0 && iterator!=1)
                {
                    iterator--;
                    previousOutput="";
                    // Joins the pieces before the one now highlighted. The loop runs iterator-1
                    // times after the decrement.
                    for(int i=0; i<iterator-1;i++){
                        previousOutput+=lz78DecodeOutput.get(i);
                    }
                    ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lz78DecodeOutput.get(iterator-1)+"</font></html>");
                    stepsModel.remove(iterator);
                    stepsList.setSelectedIndex(iterator-1);
                    stepsList.ensureIndexIsVisible(iterator-1);
                    actionLabel.setText(descriptions.get(iterator-1));

                    ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                }
                //first case is when user got to first state of process
                else if(iterator==1)
                {
                    iterator--;
                    ioLabel.setText("");
                    ioTable.clearSelection();
                    stepsModel.removeAllElements();
                    actionLabel.setText("");
                    nextButton.setToolTipText("Start");
                    prevButton.setEnabled(false); restartButton.setEnabled(false);
                }
            }
            //if tab is "LZW | KODOWANIE"
            else if(title.equals("LZW | KODOWANIE")){
                if(iterator>0)
                {
                    // LZW tables also hold one row per step, so removing row iterator-1 takes away
                    // the newest code.
                    ioTableModel.removeRow(iterator-1);
                    iterator--;

                    if(iterator==0){
                        nextButton.setToolTipText("Start");
                        prevButton.setEnabled(false); restartButton.setEnabled(false);
                        ioTable.clearSelection();
                        ioLabel.setText(inputText);
                        stepsModel.removeAllElements(); actionLabel.setText("");
                    }
                    else
                    {
                        ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                        ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                        stepsModel.remove(iterator);
                        stepsList.setSelectedIndex(iterator-1);
                        stepsList.ensureIndexIsVisible(iterator-1);
                        actionLabel.setText(descriptions.get(iterator-1));

                        if(iterator==1){
                            previousIndex=indexes.get(iterator-1);
                            ioLabel.setText("<html><font color=#FF0000>"+inputText.substring(0,indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                        else{
                            previousIndex=indexes.get(iterator-1);
                            // The green and red split uses the same cumulative offsets as the
                            // forward step, so stepping back and then forward gives the same
                            // label.
                            ioLabel.setText("<html><font color=#00FF00>"+inputText.substring(0, indexes.get(iterator-2))+"</font>"+"<font color=#FF0000>"+inputText.substring(indexes.get(iterator-2), indexes.get(iterator-1))+"</font>"+inputText.substring(indexes.get(iterator-1))+"</html>");
                        }
                    }
                }
            }
            //if tab is "LZW | DEKODOWANIE"
            else if(title.equals("LZW | DEKODOWANIE")){
                //second, third, ... state of process just move the selection back and remove previous step
                if(iterator>0 && iterator!=1)
                {
                    iterator--;
                    previousOutput="";
                    // Joins the pieces before the one now highlighted, one fewer than before the
                    // decrement.
                    for(int i=0; i<iterator-1;i++){
                        previousOutput+=lzwDecodeOutput.get(i);
                    }
                    ioLabel.setText("<html>"+previousOutput+"<font color=#FF0000>"+lzwDecodeOutput.get(iterator-1)+"</font></html>");
                    stepsModel.remove(iterator);
                    stepsList.setSelectedIndex(iterator-1);
                    stepsList.ensureIndexIsVisible(iterator-1);
                    actionLabel.setText(descriptions.get(iterator-1));

                    ioTable.setRowSelectionInterval(iterator-1,iterator-1);
                    ioTable.scrollRectToVisible(ioTable.getCellRect(ioTable.getSelectedRow(), ioTable.getColumnCount(), true));
                }
                //first case is when user got to first state of process
                else if(iterator==1)
                {
                    // Back to the starting state. The dictionary is re-read from the inner tab on
                    // the next Start.
                    iterator--;
                    ioLabel.setText("");
                    ioTable.clearSelection();
                    stepsModel.removeAllElements();
                    actionLabel.setText("");
                    nextButton.setToolTipText("Start");
                    prevButton.setEnabled(false); restartButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        ioLabel = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        stepsList = new javax.swing.JList();
        prevButton = new javax.swing.JButton();
        nextButton = new javax.swing.JButton();
        restartButton = new javax.swing.JButton();
        bufferLabel = new javax.swing.JLabel();
        actionLabel = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jScrollPane3 = new javax.swing.JScrollPane();
        ioTable = new javax.swing.JTable();

        // The outer panel's preferred size; the inner layout below lets most components grow
        // beyond their defaults.
        setPreferredSize(new java.awt.Dimension(660, 361));

        ioLabel.setBackground(new java.awt.Color(255, 255, 255));
        // Bold 20-point Arial on an opaque white background. ioLabel renders the HTML strings
        // built by the step handlers.
        ioLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 20)); // NOI18N
        ioLabel.setOpaque(true);
        jScrollPane1.setViewportView(ioLabel);

        // The list displays whatever stepsModel holds at this moment; the handlers then add and
        // remove entries on that same object.
        stepsList.setModel(stepsModel);
        jScrollPane2.setViewportView(stepsList);

        // Icons are loaded as classpath resources under /lexizip. A missing resource makes
        // getResource return null, and building the ImageIcon from it throws NullPointerException
        // while the panel is being created.
        prevButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/prev.png"))); // NOI18N
        prevButton.setToolTipText("Poprzedni krok");
        prevButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                prevButtonActionPerformed(evt);
            }
        });

        nextButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/next.png"))); // NOI18N
        // "Start" is the initial tooltip; the first step changes it to the next-step text and
        // going back to step 0 restores it.
        nextButton.setToolTipText("Start");
        nextButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        nextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });

        restartButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/remove.png"))); // NOI18N
        restartButton.setToolTipText("Reset");
        restartButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                restartButtonActionPerformed(evt);
            }
        });

        // Holds a single space until other code sets the buffer sizes. The LZ77 branches parse
        // this label and cannot start while it keeps this placeholder.
        bufferLabel.setText(" ");

        actionLabel.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12)); // NOI18N
        actionLabel.setOpaque(true);

        // Placeholder model with no columns; the constructor replaces it for recognised titles.
        ioTable.setModel(new javax.swing.table.DefaultTableModel());
        jScrollPane3.setViewportView(ioTable);

        // The main table becomes inner tab 0. The LZW branches expect a DictionaryPanel at index 1
        // and switch back to index 0 after reading it.
        jTabbedPane1.addTab("Tabela główna", jScrollPane3);

        // Layout of the bordered main panel: the io label on top, then the inner tabs beside the
        // step list and description, then a separator and the buffer label with the three buttons.
        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
                    .addComponent(jSeparator1, javax.swing.GroupLayout.DEFAULT_SIZE, 620, Short.MAX_VALUE)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(bufferLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 365, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(restartButton, javax.swing.GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(prevButton, javax.swing.GroupLayout.DEFAULT_SIZE, 76, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(nextButton, javax.swing.GroupLayout.DEFAULT_SIZE, 74, Short.MAX_VALUE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 336, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(12, 12, 12)
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 272, Short.MAX_VALUE)
                            .addComponent(actionLabel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 272, Short.MAX_VALUE))))
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 91, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 52, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(actionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 162, Short.MAX_VALUE))
                .addGap(24, 24, 24)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(restartButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(prevButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(nextButton))
                    .addComponent(bufferLabel))
                .addContainerGap())
        );

        // The outer layout only wraps mainPanel with container gaps so the titled border sits
        // inside the tab.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration//GEN-BEGIN:variables
    public javax.swing.JLabel actionLabel;
    /**
     * Text holding the two buffer sizes in the fixed pattern the LZ77 branches parse. It is copied
     * verbatim to every verification tab.
     */
    public javax.swing.JLabel bufferLabel;
    /**
     * Holds plain input before Start and HTML highlight markup during a run. Encoding steps read
     * it only when iterator is 0.
     */
    public javax.swing.JLabel ioLabel;
    /**
     * Shows encoder results row by row or decoder input. Its model may be shared with another
     * panel after a verification hand-off.
     */
    public javax.swing.JTable ioTable;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Inner tabs holding the main table at index 0 and, for LZW, the initial dictionary tab; the
     * hand-off code reaches into another panel's copy.
     */
    public javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel mainPanel;
    /**
     * The only way to start or advance a run. It stays disabled until something enables it after
     * construction.
     */
    public javax.swing.JButton nextButton;
    public javax.swing.JButton prevButton;
    public javax.swing.JButton restartButton;
    /**
     * Bound to stepsModel in initComponents. The handlers keep its selected index equal to
     * iterator minus one.
     */
    public javax.swing.JList stepsList;
    // End of variables declaration//GEN-END:variables


}
