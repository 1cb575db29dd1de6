/*
 * Manages the tabs of a JTabbedPane: it opens algorithm, help and start panels, each with a
 * TabComponent header, and enables menu items to match the selected tab. Tabs are found only by
 * their titles, so the START and POMOC titles used here must match the entries in noAlgorithmTabs.
 * The optionsVisible flag set at construction is passed to every new panel and decides whether the
 * last two menu items can be enabled.
 */
package lex;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

public class TabFunctions {
    /**
     * Tabs with these exact titles count as non-algorithm tabs; every other title counts as an
     * algorithm tab.
     */
    private String[] noAlgorithmTabs = {"START", "POMOC"};
    private boolean optionsVisible;
    /**
     * The START tab does not count against this limit in addTab, because addTab removes it first.
     */
    private static final int MAX_OPEN_TABS = 4;

    public TabFunctions(boolean optionsVisible) {
        this.optionsVisible = optionsVisible;
    }

    //Sprawdza czy zakładka o nazwie name jest obecnie otwarta
    public boolean checkIfOpen(JTabbedPane jTabbedPane, String name) {
        // Titles are compared exactly and case-sensitively, and the first match ends the scan.
        for (int i = 0; i < jTabbedPane.getTabCount(); i++) {
            if (jTabbedPane.getTitleAt(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    //Sprawdza czy zakładka odpowiada algorytmowi
    public boolean isAlgorithmTab(JTabbedPane jTabbedPane) {
        // A tab must be selected when this is called, because with no tabs getSelectedIndex is -1.
        // disableTabs checks noTabs before calling it.
        String tabName = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
        for (int i = 0; i < noAlgorithmTabs.length; i++) {
            if (tabName.equals(noAlgorithmTabs[i]))
                return false;
        }
        return true;
    }

    public boolean noTabs(JTabbedPane jTabbedPane) {
        if (jTabbedPane.getTabCount() == 0)
            return true;
        return false;
    }

    public void addTab(JTabbedPane jTabbedPane, String name, String tabTip, String labelText, String textAreaName) {
        // The START tab is removed before the count is checked, so with START alone the count
        // drops to 0 and the new tab is added. With four algorithm tabs open, an error dialog is
        // shown and nothing is added.
        int startIndex = jTabbedPane.indexOfTab("START");
        if (startIndex != -1)
            jTabbedPane.remove(startIndex);
        if (jTabbedPane.getTabCount()<MAX_OPEN_TABS){
            jTabbedPane.addTab(name, null, new AlgorithmPanel(tabTip, labelText, textAreaName, jTabbedPane, optionsVisible), tabTip);
            jTabbedPane.setTabComponentAt(jTabbedPane.getTabCount() - 1, new TabComponent(name, jTabbedPane));
            jTabbedPane.setSelectedIndex(jTabbedPane.getTabCount() - 1);
        } else {
            JOptionPane.showMessageDialog(null, "Zdyt duża liczba otwartch zakładek\nZamknij nieużywane zakładki.", "Zbyt duża liczba otwartych zakładek", JOptionPane.ERROR_MESSAGE);
        }

    }

    public void addInfoTab(JTabbedPane jTabbedPane){
        // Unlike addTab, this keeps an open START tab, so START counts toward the limit here.
        if (jTabbedPane.getTabCount() < MAX_OPEN_TABS) {
            jTabbedPane.addTab("POMOC", null, new InfoPanel(), "Pomoc");
            jTabbedPane.setTabComponentAt(jTabbedPane.getTabCount() - 1, new TabComponent("POMOC", jTabbedPane));
            jTabbedPane.setSelectedIndex(jTabbedPane.getTabCount() - 1);
        }else {
            JOptionPane.showMessageDialog(null, "Zdyt duża liczba otwartch zakładek\nZamknij nieużywane zakładki.", "Zbyt duża liczba otwartych zakładek", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void addStartTab(JTabbedPane jTabbedPane){
        // Clearing every tab leaves START at index 0, which is why its header is set at index 0.
        jTabbedPane.removeAll();
        jTabbedPane.addTab("START", null, new StartPanel(jTabbedPane, optionsVisible), "Lexizip : Start");
        jTabbedPane.setTabComponentAt(0, new TabComponent("START", jTabbedPane));
    }

    public void insertTab(JTabbedPane jTabbedPane, String name, String labelText, String textAreaName, String tabTip, int tabIndex) {
        // The tab limit is not checked here. tabIndex must lie between 0 and the tab count,
        // because JTabbedPane rejects other indexes.
        jTabbedPane.insertTab(name, null, new AlgorithmPanel(tabTip, labelText, textAreaName, jTabbedPane, optionsVisible), tabTip, tabIndex);
        jTabbedPane.setTabComponentAt(tabIndex, new TabComponent(name, jTabbedPane));
        jTabbedPane.setSelectedIndex(tabIndex);
    }

    public void disableTabs(JTabbedPane jTabbedPane, JMenuItem[] algorithmMenuItems) {
        if (noTabs(jTabbedPane)) {
            for(int i=0; i<algorithmMenuItems.length; i++){
                algorithmMenuItems[i].setEnabled(false);
            }
        } else {
            // With any tab open, item 0 is always enabled, and the array must have at least one
            // element.
            algorithmMenuItems[0].setEnabled(true);
            if (!isAlgorithmTab(jTabbedPane)) {
                for (int i = 1; i < algorithmMenuItems.length; i++) {
                    algorithmMenuItems[i].setEnabled(false);
                }
            } else {
                if (optionsVisible) {
                    for (int i = 1; i < algorithmMenuItems.length; i++) {
                        algorithmMenuItems[i].setEnabled(true);
                    }
                } else {
                    //Dwie ostatnie pozycje są włączane tylko przy widocznych opcjach
                    for (int i = 1; i < algorithmMenuItems.length - 2; i++) {
                        algorithmMenuItems[i].setEnabled(true);
                    }
                }
            }
        }
    }

}
