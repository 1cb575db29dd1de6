/*
 * Tab header made of a title label and a small close button. After a three-way confirmation it
 * removes its own tab from the shared pane. It works only when installed through
 * setTabComponentAt, because the lookup relies on indexOfTabComponent.
 */
package lex;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class TabComponent extends JPanel implements ActionListener {

    private JTabbedPane jTabbedPane;

    public TabComponent(String title, JTabbedPane jTabbedPane) {
        this.jTabbedPane = jTabbedPane;

        // Non-opaque so the tab's own background shows behind the label and button.
        setOpaque(false);

        JLabel label = new JLabel(title);
        add(label);

        JButton button = new JButton("");
        button.setIcon(new ImageIcon(getClass().getResource("/lexizip/delete.png")));
        button.setPreferredSize(new Dimension(20, 20));
        button.addActionListener(this);
        button.setToolTipText("Zamknij zak\u0142adk\u0119");
        add(button);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The index is looked up at click time rather than stored, because closing other tabs
        // shifts indices; -1 means the header is no longer attached, and nothing happens.
        int i = jTabbedPane.indexOfTabComponent(TabComponent.this);
        Object[] options = {"Tak", "Nie", "Anuluj"};
        if (i != -1) {
            int choice = JOptionPane.showOptionDialog(TabComponent.this, "Czy na pewno chcesz zamkn\u0105\u0107 zak\u0142adk\u0119?", "Potwierd\u017a sw\u00f3j wyb\u00f3r", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

            // Only the first option, Tak, removes the tab; Nie, Anuluj or closing the dialog leave
            // it open.
            if (choice == JOptionPane.YES_OPTION) {
                jTabbedPane.remove(i);
            }
        }
    }

}
