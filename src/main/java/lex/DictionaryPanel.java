/*
 * Shows a caller-supplied table model in a JTable inside a scroll pane that fills the panel and
 * carries a titled border. The constructor stores the model, builds the table and layout, and only
 * then puts the title on the scroll pane.
 */
package lex;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Panel, ktory wyswietla zawartosc slownika
 */
public class DictionaryPanel extends JPanel {

	
    public DictionaryPanel(DefaultTableModel tableModel) {
    	// Must be stored before initComponents, which hands this model to the table; reversing the
    	// order would pass null to JTable.setModel, which rejects it.
    	this.tableModel = tableModel;
        initComponents();
        
        // Borders
        tableBorder = BorderFactory.createTitledBorder(blackline, "Zawartość słownika:");
        tableBorder.setTitleJustification(TitledBorder.LEFT);
        // Runs after initComponents because the scroll pane exists only from that point on.
        jScrollPane1.setBorder(tableBorder);
    }
    
    // Private members
    private TitledBorder tableBorder;
    private Border blackline;
    private DefaultTableModel tableModel;
    
    // Components
    public JTable dictionaryTable;
    private JScrollPane jScrollPane1;

    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        dictionaryTable = new JTable();

        dictionaryTable.setModel(tableModel);
        jScrollPane1.setViewportView(dictionaryTable);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane fills both axes, preferring 244 by 220 pixels and growing without limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
        );
    }
}
