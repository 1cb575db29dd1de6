/*
 * Builds the start tab, where the user picks one of three algorithms and a coding or decoding
 * mode. A description area follows that choice, and pressing Start opens a matching work tab in
 * the shared tabbed pane. The constructor first lays out every widget through initComponents, then
 * adds titled borders and groups the radio buttons so that one per group is selected. It also sets
 * the default LZ77/coding choice and its labels. Each radio handler rebuilds the three description
 * labels from both groups, and the run handler reads the selected button texts to choose which tab
 * to add.
 */
package lex;

import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class StartPanel extends javax.swing.JPanel {

    /**
     * Pane shared with the rest of the program; the help and run handlers add tabs to it or select
     * tabs in it.
     */
    private JTabbedPane jTabbedPane;
    private TitledBorder titleAlgorithm;
    private TitledBorder titleAlgorithmType;
    private TitledBorder description;
    private TitledBorder titleLogo;
    private Border blackline;
    /**
     * Holds the three algorithm buttons so that only one is selected at a time;
     * runButtonActionPerformed walks it to find the chosen button's text.
     */
    private ButtonGroup algorithms;
    /**
     * Holds the coding and decoding buttons; runButtonActionPerformed reads its selection the same
     * way as for algorithms.
     */
    private ButtonGroup types;
    private TabFunctions tabFunctions;
    private JPanel algorithmPanel;
    private JPanel algorithmTypePanel;
    /**
     * Enabled only when the constructor's exitButtonVisible flag is true.
     */
    private JButton closeButton;
    private JRadioButton codeRadioButton;
    private JRadioButton decodeRadioButton;
    private JPanel descriptionPanel;
    private JButton helpButton;
    private JSeparator jSeparator1;
    private JLabel logoLabel;
    private JRadioButton lz77RadioButton;
    private JRadioButton lz78RadioButton;
    private JRadioButton lzwRadioButton;
    /**
     * Multi-line HTML label listing the inputs expected by the current algorithm and mode; every
     * radio handler rewrites it.
     */
    private JLabel methodDescriptionLabel;
    private JLabel methodLabel;
    private JLabel methodTypeLabel;
    private JButton runButton;

    /**
     * exitButtonVisible only enables or disables the close button; the button stays on screen
     * either way, but a disabled button cannot fire its exit handler.
     */
    public StartPanel(JTabbedPane jTabbedPane, boolean exitButtonVisible) {
        tabFunctions = new TabFunctions(true);

        // Must run first because it creates the panels, labels and buttons that every following
        // statement uses; moving it later would end in a NullPointerException.
        initComponents();

        this.jTabbedPane = jTabbedPane;

        // Each area gets a titled border with its title at the left; the same pattern repeats for
        // the type panel, the logo and the description panel.
        titleAlgorithm = BorderFactory.createTitledBorder(blackline, "Wybierz algorytm:");
        titleAlgorithm.setTitleJustification(TitledBorder.LEFT);

        algorithmPanel.setBorder(titleAlgorithm);

        titleAlgorithmType = BorderFactory.createTitledBorder(blackline, "Wybierz rodzaj dzia\u0142ania:");
        titleAlgorithmType.setTitleJustification(TitledBorder.LEFT);

        algorithmTypePanel.setBorder(titleAlgorithmType);

        titleLogo = BorderFactory.createTitledBorder(blackline, "G\u0142\u00f3wny panel programu LEXIZIP");
        titleLogo.setTitleJustification(TitledBorder.LEFT);

        logoLabel.setBorder(titleLogo);

        description = BorderFactory.createTitledBorder(blackline, "Opis wybranej metody:");
        description.setTitleJustification(TitledBorder.LEFT);

        descriptionPanel.setBorder(description);


        // Grouping makes selection exclusive, so choosing LZ78 clears LZ77. Without the groups,
        // several buttons could be selected at once, and the handlers, which test isSelected in a
        // fixed order, could describe a choice other than the one shown.
        algorithms = new ButtonGroup();
        algorithms.add(lz77RadioButton);
        algorithms.add(lz78RadioButton);
        algorithms.add(lzwRadioButton);

        types = new ButtonGroup();
        types.add(codeRadioButton);
        types.add(decodeRadioButton);

        // setSelected does not fire ActionListeners, so the labels below are set by hand to match
        // the default LZ77 coding choice. Their texts must equal what the lz77 and code handlers
        // write.
        lz77RadioButton.setSelected(true);
        codeRadioButton.setSelected(true);

        methodLabel.setText("<html>Metoda: <b>LZ77</b></html>");
        methodTypeLabel.setText("<html>Tryb pracy: <b>Kodowanie</b></html>");
        methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania<br /><b>2.</b> Wielko\u015b\u0107 bufora s\u0142ownikowego<br /><b>3.</b> Wielko\u015b\u0107 bufora kodowania</html>");

        // Only enabling is toggled, so the close button keeps its place in the layout when
        // disabled.
        closeButton.setEnabled(exitButtonVisible);
    }

    /**
     * Creates every child component, connects each button to its handler method and positions
     * everything with GroupLayout. The numbers are pixel sizes and gaps; for example, each
     * algorithm button is fixed at 241 wide.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        algorithmPanel = new javax.swing.JPanel();
        lz77RadioButton = new javax.swing.JRadioButton();
        lz78RadioButton = new javax.swing.JRadioButton();
        lzwRadioButton = new javax.swing.JRadioButton();
        logoLabel = new javax.swing.JLabel();
        algorithmTypePanel = new javax.swing.JPanel();
        codeRadioButton = new javax.swing.JRadioButton();
        decodeRadioButton = new javax.swing.JRadioButton();
        jSeparator1 = new javax.swing.JSeparator();
        closeButton = new javax.swing.JButton();
        runButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();
        descriptionPanel = new javax.swing.JPanel();
        methodLabel = new javax.swing.JLabel();
        methodTypeLabel = new javax.swing.JLabel();
        methodDescriptionLabel = new javax.swing.JLabel();

        lz77RadioButton.setText("LZ77");
        // Each anonymous listener only forwards to a named handler, which checks the event source
        // again before acting.
        lz77RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lz77RadioButtonActionPerformed(evt);
            }
        });

        lz78RadioButton.setText("LZ78");
        lz78RadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lz78RadioButtonActionPerformed(evt);
            }
        });

        lzwRadioButton.setText("LZW");
        lzwRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lzwRadioButtonActionPerformed(evt);
            }
        });

        GroupLayout algorithmPanelLayout = new GroupLayout(algorithmPanel);
        algorithmPanel.setLayout(algorithmPanelLayout);
        // The trailing container gap can grow to Short.MAX_VALUE, so extra width goes to the right
        // and the fixed-width buttons stay at the left.
        algorithmPanelLayout.setHorizontalGroup(
            algorithmPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(algorithmPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(algorithmPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lz77RadioButton, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lz78RadioButton, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lzwRadioButton, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Buttons are stacked with unrelated-component spacing, and the bottom gap of at least 69
        // grows to fill any spare height.
        algorithmPanelLayout.setVerticalGroup(
            algorithmPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(algorithmPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lz77RadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lz78RadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lzwRadioButton)
                .addContainerGap(69, Short.MAX_VALUE))
        );

        // getResource looks the image up on the classpath; the icon files under /lexizip must be
        // packaged with the program, because a null URL makes the ImageIcon constructor fail.
        logoLabel.setIcon(new ImageIcon(getClass().getResource("/lexizip/main-logo.png")));
        logoLabel.setText(" ");

        codeRadioButton.setText("Kodowanie");
        codeRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                codeRadioButtonActionPerformed(evt);
            }
        });

        decodeRadioButton.setText("Dekodowanie");
        decodeRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decodeRadioButtonActionPerformed(evt);
            }
        });

        GroupLayout algorithmTypePanelLayout = new GroupLayout(algorithmTypePanel);
        algorithmTypePanel.setLayout(algorithmTypePanelLayout);
        // Here the flexible gap comes first, so spare width pushes the two mode buttons to the
        // right edge of their panel.
        algorithmTypePanelLayout.setHorizontalGroup(
            algorithmTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(algorithmTypePanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(algorithmTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(codeRadioButton, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)
                    .addComponent(decodeRadioButton, GroupLayout.PREFERRED_SIZE, 216, GroupLayout.PREFERRED_SIZE)))
        );
        algorithmTypePanelLayout.setVerticalGroup(
            algorithmTypePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(algorithmTypePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(codeRadioButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(decodeRadioButton)
                .addContainerGap(95, Short.MAX_VALUE))
        );

        closeButton.setIcon(new ImageIcon(getClass().getResource("/lexizip/shut-down.png")));
        closeButton.setToolTipText("Zako\u0144cz");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeButtonActionPerformed(evt);
            }
        });

        runButton.setIcon(new ImageIcon(getClass().getResource("/lexizip/run.png")));
        runButton.setToolTipText("Start");
        runButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                runButtonActionPerformed(evt);
            }
        });

        helpButton.setIcon(new ImageIcon(getClass().getResource("/lexizip/help-icon.png")));
        helpButton.setToolTipText("Otw\u00f3rz pomoc");
        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpButtonActionPerformed(evt);
            }
        });

        methodLabel.setText("Metoda:");

        methodTypeLabel.setText("Tryb pracy:");

        methodDescriptionLabel.setText(" ");

        // The three labels share one column that stretches with the panel. Only the description
        // label also stretches vertically, starting at 89 high, so long HTML lists have room.
        GroupLayout descriptionPanelLayout = new GroupLayout(descriptionPanel);
        descriptionPanel.setLayout(descriptionPanelLayout);
        descriptionPanelLayout.setHorizontalGroup(
            descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(methodTypeLabel, GroupLayout.DEFAULT_SIZE, 394, Short.MAX_VALUE)
                    .addComponent(methodLabel, GroupLayout.DEFAULT_SIZE, 394, Short.MAX_VALUE)
                    .addComponent(methodDescriptionLabel, GroupLayout.DEFAULT_SIZE, 394, Short.MAX_VALUE))
                .addContainerGap())
        );
        descriptionPanelLayout.setVerticalGroup(
            descriptionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(descriptionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(methodLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(methodTypeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(methodDescriptionLabel, GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The root layout stacks the logo, a row of the three panels, a separator and a row of
        // buttons.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // In the button row the 443-pixel gap can stretch, so close stays at the left while help
        // and run stay together at the right, 18 pixels apart.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jSeparator1, GroupLayout.DEFAULT_SIZE, 857, Short.MAX_VALUE)
                    .addComponent(logoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(algorithmPanel, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(algorithmTypePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(descriptionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 443, Short.MAX_VALUE)
                        .addComponent(helpButton, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(runButton, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The three panels sit in one non-resizable parallel group, so they are stretched to a
        // common height. The logo row is fixed at 252 high and the separator at 10.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(logoLabel, GroupLayout.PREFERRED_SIZE, 252, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(algorithmPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(algorithmTypePanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(descriptionPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(runButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(helpButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(closeButton, GroupLayout.PREFERRED_SIZE, 36, Short.MAX_VALUE))
                .addContainerGap(23, Short.MAX_VALUE))
        );
    }

    /**
     * Keeps at most one help tab: if a tab titled POMOC already exists it is brought to the front
     * instead of adding another. The title checked here and the one passed to indexOfTab must
     * match the title the help tab receives.
     */
    private void helpButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == helpButton) {
            if (!tabFunctions.checkIfOpen(jTabbedPane, "POMOC")) {
                tabFunctions.addInfoTab(jTabbedPane);
            } else {
                jTabbedPane.setSelectedIndex(jTabbedPane.indexOfTab("POMOC"));
            }
        }
    }

    /**
     * Ends the whole JVM with status 0 at once, with no confirmation, so every open tab closes
     * with it.
     */
    private void closeButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == closeButton) {
            System.exit(0);
        }
    }

    /**
     * Finds the chosen algorithm and mode by comparing each button's model with its group's
     * selected model, then chooses a tab from the button texts.
     */
    private void runButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == runButton) {
            // These empty defaults are only a starting value. The constructor preselects one
            // button in each group, and a ButtonGroup only lets the user move the selection, so
            // both loops always fill them in.
            String algorithm = "";
            String type = "";

            for (Enumeration e = algorithms.getElements(); e.hasMoreElements();) {
                JRadioButton b = (JRadioButton) e.nextElement();
                // ButtonGroup exposes only the selected ButtonModel, not the button, so the loop
                // matches models to recover the button and its text.
                if (b.getModel() == algorithms.getSelection()) {
                    algorithm = b.getText();
                }
            }

            for (Enumeration e = types.getElements(); e.hasMoreElements();) {
                JRadioButton b = (JRadioButton) e.nextElement();
                if (b.getModel() == types.getSelection()) {
                    type = b.getText();
                }
            }

            // The choice depends on the literal texts set in initComponents, so relabelling a
            // radio button without changing these strings sends it down the wrong branch. Any
            // algorithm other than LZ77 or LZ78 falls into the LZW branch, and any mode other than
            // Kodowanie counts as decoding.
            if (algorithm.equals("LZ77")) {
                if (type.equals("Kodowanie")) {
                    // Arguments are the pane, the tab titles and two section captions. Coding
                    // passes the input caption before the result caption; every decoding call
                    // passes them in the reverse order.
                    tabFunctions.addTab(jTabbedPane, "LZ77 | KODOWANIE", "LZ77 | Kodowanie", "Dane wej\u015bciowe", "Wynik");
                } else {
                    tabFunctions.addTab(jTabbedPane, "LZ77 | DEKODOWANIE", "LZ77 | Dekodowanie", "Wynik", "Dane wej\u015bciowe");
                }
            } else if (algorithm.equals("LZ78")) {
                if (type.equals("Kodowanie")) {
                    tabFunctions.addTab(jTabbedPane, "LZ78 | KODOWANIE", "LZ78 | Kodowanie", "Dane wej\u015bciowe", "Wynik");
                } else {
                    tabFunctions.addTab(jTabbedPane, "LZ78 | DEKODOWANIE", "LZ78 | Dekodowanie", "Wynik", "Dane wej\u015bciowe");
                }
            } else {
                // Reached for LZW. For example, LZW with Dekodowanie selected skips both earlier
                // branches and takes the decoding call below.
                if (type.equals("Kodowanie")) {
                    tabFunctions.addTab(jTabbedPane, "LZW | KODOWANIE", "LZW | Kodowanie", "Dane wej\u015bciowe", "Wynik");
                } else {
                    tabFunctions.addTab(jTabbedPane, "LZW | DEKODOWANIE", "LZW | Dekodowanie", "Wynik", "Dane wej\u015bciowe");
                }
            }
        }
    }

    /**
     * Rewrites all three labels, not just the method line, because the input list depends on both
     * the algorithm and the mode. The mode is read only from codeRadioButton, so anything other
     * than coding is described as decoding.
     */
    private void lz77RadioButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == lz77RadioButton) {
            methodLabel.setText("<html>Metoda: <b>LZ77</b></html>");

            if (codeRadioButton.isSelected()) {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Kodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania<br /><b>2.</b> Wielko\u015b\u0107 bufora s\u0142ownikowego<br /><b>3.</b> Wielko\u015b\u0107 bufora kodowania</html>");
            } else {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Dekodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r uporz\u0105dkowanych tr\u00f3jek typu <b>(a, b, c)</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - wielko\u015b\u0107 przesuni\u0119cia w lewo<br />&nbsp;&nbsp;&nbsp;<b>b</b> - ilo\u015b\u0107 kopiowanych znak\u00f3w<br />&nbsp;&nbsp;&nbsp;<b>c</b> - kod pierwszego niepasuj\u0105cego znaku<br /><b>2.</b> Wielko\u015b\u0107 bufor\u00f3w: s\u0142ownikowego i kodowania</html>");
            }
        }
}

    /**
     * Same pattern as the LZ77 handler. LZ78 coding lists one input, and decoding lists ordered
     * pairs.
     */
    private void lz78RadioButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == lz78RadioButton) {
            methodLabel.setText("<html>Metoda: <b>LZ78</b></html>");

            if (codeRadioButton.isSelected()) {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Kodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania</html>");
            } else {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Dekodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r uporz\u0105dkowanych par typu <b>(a, b)</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - ilo\u015b\u0107 kopiowanych znak\u00f3w<br />&nbsp;&nbsp;&nbsp;<b>b</b> - kod nowego znaku</html>");
            }
        }
    }

    /**
     * Same pattern as the LZ77 handler. LZW coding and decoding both mention a starting
     * dictionary, which is marked optional only for coding.
     */
    private void lzwRadioButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == lzwRadioButton) {
            methodLabel.setText("<html>Metoda: <b>LZW</b></html>");

            if (codeRadioButton.isSelected()) {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Kodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania<br /><b>2.</b> S\u0142ownik pocz\u0105tkowy (opcjonalnie)</html>");
            } else {
                methodTypeLabel.setText("<html>Tryb pracy: <b>Dekodowanie</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r liczb typu <b>a</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - indeks dopasowanego wzorca ze s\u0142ownika<br /><b>2.</b> S\u0142ownik pocz\u0105tkowy</html>");
            }
        }
    }

    /**
     * Mirrors the algorithm handlers: it fixes the mode line, then tests LZ77 and LZ78 in turn,
     * with LZW as the fallback. Its HTML strings must stay identical to those in the algorithm
     * handlers, so the description is the same whichever group was clicked last.
     */
    private void codeRadioButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == codeRadioButton) {
            methodTypeLabel.setText("<html>Tryb pracy: <b>Kodowanie</b></html>");

            if (lz77RadioButton.isSelected()) {
                methodLabel.setText("<html>Metoda: <b>LZ77</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania<br /><b>2.</b> Wielko\u015b\u0107 bufora s\u0142ownikowego<br /><b>3.</b> Wielko\u015b\u0107 bufora kodowania</html>");
            } else if (lz78RadioButton.isSelected()) {
                methodLabel.setText("<html>Metoda: <b>LZ78</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania</html>");
            } else {
                methodLabel.setText("<html>Metoda: <b>LZW</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Ci\u0105g znak\u00f3w do zakodowania<br /><b>2.</b> S\u0142ownik pocz\u0105tkowy (opcjonalnie)</html>");
            }
        }
    }

    /**
     * Decoding counterpart of codeRadioButtonActionPerformed, with the same test order and the
     * same rule that its texts match the algorithm handlers' decoding strings.
     */
    private void decodeRadioButtonActionPerformed(ActionEvent evt) {
        if (evt.getSource() == decodeRadioButton) {
            methodTypeLabel.setText("<html>Tryb pracy: <b>Dekodowanie</b></html>");

            if (lz77RadioButton.isSelected()) {
                methodLabel.setText("<html>Metoda: <b>LZ77</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r uporz\u0105dkowanych tr\u00f3jek typu <b>(a, b, c)</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - wielko\u015b\u0107 przesuni\u0119cia w lewo<br />&nbsp;&nbsp;&nbsp;<b>b</b> - ilo\u015b\u0107 kopiowanych znak\u00f3w<br />&nbsp;&nbsp;&nbsp;<b>c</b> - kod pierwszego niepasuj\u0105cego znaku<br /><b>2.</b> Wielko\u015b\u0107 bufor\u00f3w: s\u0142ownikowego i kodowania</html>");
            } else if (lz78RadioButton.isSelected()) {
                methodLabel.setText("<html>Metoda: <b>LZ78</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r uporz\u0105dkowanych par typu <b>(a, b)</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - ilo\u015b\u0107 kopiowanych znak\u00f3w<br />&nbsp;&nbsp;&nbsp;<b>b</b> - kod nowego znaku</html>");
            } else {
                methodLabel.setText("<html>Metoda: <b>LZW</b></html>");
                methodDescriptionLabel.setText("<html><b>Dane wej\u015bciowe:</b><br /><b>1.</b> Zbi\u00f3r liczb typu <b>a</b>, gdzie:<br />&nbsp;&nbsp;&nbsp;<b>a</b> - indeks dopasowanego wzorca ze s\u0142ownika<br /><b>2.</b> S\u0142ownik pocz\u0105tkowy</html>");
            }
        }
    }
}
