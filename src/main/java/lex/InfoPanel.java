/*
 * Builds a help screen: a tabbed pane of seven topics, each holding one label, above a legend that
 * pairs three coloured swatches with descriptions. The constructor first creates and lays out
 * every component, then frames the tabbed pane and the legend with titled borders, and finally
 * fills the topic labels with HTML text. That order matters because the borders and texts are
 * applied to components that exist only after initComponents has run. Until addDescriptions
 * replaces it, each topic label holds a single-space placeholder.
 */
package lex;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Panel prezentuje w przejrzysty sposób informację pomocniczą
 */
public class InfoPanel extends JPanel {


    public InfoPanel() {        
        // Must come first, because the border calls and addDescriptions both use components that
        // it creates.
        initComponents();
        // Obramowania
        help = BorderFactory.createTitledBorder(blackline, "Wybierz opcję pomocy:");
        // Left-justified title placed around the whole tabbed pane, above the tab strip.
        help.setTitleJustification(TitledBorder.LEFT);
        helpTabbedPane.setBorder(help);

        // A second titled border frames the legend of colour swatches.
        legend = BorderFactory.createTitledBorder(blackline, "Opis oznaczeń:");
        legend.setTitleJustification(TitledBorder.LEFT);
        legendPanel.setBorder(legend);
        
        // Last step, so each topic label's placeholder is overwritten with its final HTML text.
        addDescriptions();
    }
    
    // Prywatne obramowania
    private TitledBorder help;
    private TitledBorder legend;
    
    private Border blackline;

    // Prywatne komponenty
    private JLabel greenLabel;
    private JLabel blackLabel;
    private JLabel inputLabel;
    private JLabel demoLabel;
    private JLabel methodLabel;
    private JLabel saveLabel;
    private JLabel xmlLabel;
    private JLabel redLabelDescription;
    private JLabel greenLabelDescription;
    private JLabel blackLabelDescription;
    private JLabel checkLabel;
    private JLabel otherLabel;        
    
    /**
     * Swatch for the first legend row, which it shares with redLabelDescription.
     */
    private JLabel redLabel;        
    private JPanel otherPanel;
    private JPanel demoPanel;
    private JPanel inputPanel;
    private JPanel methodPanel;
    private JPanel savePanel;
    private JPanel checkPanel;
    private JPanel xmlPanel;
    
    /**
     * Holds the colour key under the tabs; the main layout keeps it at its preferred height.
     */
    private JPanel legendPanel;
    /**
     * Tabs are appended in a fixed order in initComponents, so index 0 is method choice and index
     * 6 is the miscellaneous topic.
     */
    private JTabbedPane helpTabbedPane;

    
    /**
     * Ustawia w etykietach panelu opisy
     * poszczegolnych funkcji programu
     * 
     * Wykorzystywane prosty formatownik HTML w Javie
     */
    private void addDescriptions(){
    	// Reused for each topic: each text is built, then passed to one label's setText, so the
    	// blocks do not depend on one another.
    	String t;
    	// Text that begins with <html> makes JLabel render it as HTML, so <br /> breaks lines and
    	// <b> bolds inside a single label; this topic names the three methods LZ77, LZ78 and LZW
    	// and the encode and decode modes.
    	t = "<html>W programie dostępne są <b>trzy</b> słownikowe metody kompresji:<br />" +
    		"1. LZ77<br />" +
    		"2. LZ78<br />" +
    		"3. LZW<br /><br />" +
    		"Dla każdej z wymienionych metod możliwe są <b>dwa</b> tryby pracy:<br />" +
    		"a) kodowanie<br />" +
    		"b) dekodowanie<br /><br />" +
    		"<b>Aby wybrać metodę:</b><br />" +
    		"+ zaznacz odpowiednią opcję i kliknij 'Start' na głównym panelu programu<br />" +
			"+ skorzystaj z opcji 'Wybierz algorytm' w górnym menu aplikacji</html>";
    	methodLabel.setText(t);
    	
    	// Describes the comma-separated input forms: a triple such as 0,0,d for LZ77 decoding, a
    	// pair such as 0,d for LZ78, and key,index pairs such as d,1 for the dictionary. The
    	// &nbsp; runs keep the indents, because HTML collapses ordinary spaces.
    	t = "<html>Aby wprowadzić dane wejściowe, wybierz metodę kompresji, kliknij 'Opcje' i 'Wprowadź dane' w górnym menu aplikacji.<br /><br />" +
    		"<b>LZ77:</b><br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Kodowanie</u>: wpisz tekst do zakodowania i podaj rozmiary buforów<br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Dekodowanie</u>: wprowadż trójki (elementy w trójce oddzielaj przecinkiem, np. <b>0,0,d</b>) i podaj rozmiary buforów<br /><br />" +
    		"<b>LZ78:</b><br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Kodowanie</u>: wpisz tekst do zakodowania<br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Dekodowanie</u>: wprowadź pary (elementy w parze oddzielaj przecinkiem, np. <b>0,d</b>)<br /><br />" +
    		"<b>LZW:</b><br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Kodowanie</u>: wpisz tekst do zakodowania. (Możesz określić słownik początkowy)<br />" +
    		"&nbsp;&nbsp;&nbsp;<u>Dekodowanie</u>: wprowadź indeksy i określ słownik początkowy<br /><br />" +
			"<b>Słownik:</b>&nbsp;&nbsp;&nbsp;wprowadź pary <b>klucz,indeks</b> (elementy w parze oddzielaj przecinkiem, np. <b>d,1</b>)</html>";

    	// This is the longest text, and the tabbed pane is held at 342 pixels high, so the visible
    	// room for it is bounded by that height.
    	inputLabel.setText(t);
    	
    	// This text and the save text both say the option is unavailable when the program runs as
    	// an applet; the panel itself makes no such check.
    	t = "<html>Aby pobrać dane z pliku XML, wybierz metodę kompresji, kliknij 'Opcje' i 'Pobierz dane z pliku XML' w górnym menu aplikacji.<br /><br />" + 
    		"Następnie wybierz odpowiedni plik XML i kliknij 'Open'.<br /><br />" + 
    		"<b>Opcja niedostępna, gdy program uruchomiony jest jako aplet.</b></html>";
    	xmlLabel.setText(t);
    	
    	// Points the user to the Demo entry under Options and to confirming a chosen example with
    	// OK.
    	t = "<html>Aby skorzystać z opcji DEMO, wybierz metodę kompresji, kliknij 'Opcje' i 'Demo' w górnym menu aplikacji.<br /><br .>" + 
    		"Następnie wybierz jeden z przykładów i zatwierdź wybór klikając 'OK'.</html>";
    	demoLabel.setText(t);
    	
    	t = "<html>Otrzymany wynik można zapisać do pliku tekstowego.<br /><br />" + 
    		"Aby to zrobić, kliknij 'Opcje' i 'Zapisz wynik do pliku' w górnym menu aplikacji.<br /><br />" +
    		"<b>Opcja niedostępna, gdy program uruchomiony jest jako aplet.</b></html>";
    	saveLabel.setText(t);
    	
    	// Tells the user that 'Przekaż' runs the opposite mode of the chosen method so the result
    	// can be verified.
    	t = "<html>Poprawność otrzymanego wyniku można zweryfikować.<br /><br />" +
    		"Gdy wybrana metoda wykona się bez błędu, wyświetlona zostanie informacja o sukcesie.<br /><br />" +
    		"Aby sprawdzić poprawność wyniku (uruchomić przeciwny tryb pracy dla danej metody) kliknij 'Przekaż'.</html>";
    	checkLabel.setText(t);
    	
    	// States a four-tab limit as fixed text; nothing in this panel reads or enforces that
    	// number.
    	t = "<html>Maksymalnie liczba jednocześnie otwartych zakładek wynosi <b>4</b>.</html>";
    	otherLabel.setText(t);
    	
    }

    /**
     *  Tworzy panel.
     */ 
    private void initComponents() {

        // Every component is created before any layout is built, since the legend and main layouts
        // each refer to several of them.
        helpTabbedPane = new JTabbedPane();
        methodPanel = new JPanel();
        methodLabel = new JLabel();
        inputPanel = new JPanel();
        inputLabel = new JLabel();
        xmlPanel = new JPanel();
        xmlLabel = new JLabel();
        demoPanel = new JPanel();
        demoLabel = new JLabel();
        savePanel = new JPanel();
        saveLabel = new JLabel();
        checkPanel = new JPanel();
        checkLabel = new JLabel();
        otherPanel = new JPanel();
        otherLabel = new JLabel();
        legendPanel = new JPanel();
        greenLabel = new JLabel();
        blackLabel = new JLabel();
        redLabel = new JLabel();
        redLabelDescription = new JLabel();
        greenLabelDescription = new JLabel();
        blackLabelDescription = new JLabel();

        // Each topic panel uses the same layout: one label between container gaps, preferring 832
        // by 292 pixels and free to grow in both directions.
        GroupLayout methodPanelLayout = new GroupLayout(methodPanel);
        methodPanel.setLayout(methodPanelLayout);
        methodPanelLayout.setHorizontalGroup(
            methodPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(methodPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(methodLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        methodPanelLayout.setVerticalGroup(
            methodPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(methodPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(methodLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        // addTab appends, so the order of these calls sets the tab indices and the left-to-right
        // order of the titles.
        helpTabbedPane.addTab("Wybór metody", methodPanel);

        // Single-space placeholder; addDescriptions later sets the real text.
        inputLabel.setText(" ");

        GroupLayout inputPanelLayout = new GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        inputPanelLayout.setHorizontalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        inputPanelLayout.setVerticalGroup(
            inputPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(inputPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(inputLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        helpTabbedPane.addTab("Wprowadzanie danych wejściowych", inputPanel);

        xmlLabel.setText(" ");

        GroupLayout xmlPanelLayout = new GroupLayout(xmlPanel);
        xmlPanel.setLayout(xmlPanelLayout);
        xmlPanelLayout.setHorizontalGroup(
            xmlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(xmlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xmlLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        xmlPanelLayout.setVerticalGroup(
            xmlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(xmlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(xmlLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        helpTabbedPane.addTab("Pobieranie danych z pliku XML", xmlPanel);

        demoLabel.setText(" ");

        GroupLayout demoPanelLayout = new GroupLayout(demoPanel);
        demoPanel.setLayout(demoPanelLayout);
        demoPanelLayout.setHorizontalGroup(
            demoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(demoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(demoLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        demoPanelLayout.setVerticalGroup(
            demoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(demoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(demoLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        helpTabbedPane.addTab("Opcja DEMO", demoPanel);

        saveLabel.setText(" ");

        GroupLayout savePanelLayout = new GroupLayout(savePanel);
        savePanel.setLayout(savePanelLayout);
        savePanelLayout.setHorizontalGroup(
            savePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(savePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(saveLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        savePanelLayout.setVerticalGroup(
            savePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(savePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(saveLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        helpTabbedPane.addTab("Zapis wyniku do pliku", savePanel);

        checkLabel.setText(" ");

        GroupLayout checkPanelLayout = new GroupLayout(checkPanel);
        checkPanel.setLayout(checkPanelLayout);
        checkPanelLayout.setHorizontalGroup(
            checkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(checkPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(checkLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        checkPanelLayout.setVerticalGroup(
            checkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(checkPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(checkLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        helpTabbedPane.addTab("Sprawdzenie poprawności wyniku", checkPanel);

        otherLabel.setText(" ");

        GroupLayout otherPanelLayout = new GroupLayout(otherPanel);
        otherPanel.setLayout(otherPanelLayout);
        otherPanelLayout.setHorizontalGroup(
            otherPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(otherPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(otherLabel, GroupLayout.DEFAULT_SIZE, 832, Short.MAX_VALUE)
                .addContainerGap())
        );
        otherPanelLayout.setVerticalGroup(
            otherPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(otherPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(otherLabel, GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Seventh and last tab, at index 6.
        helpTabbedPane.addTab("Inne", otherPanel);

        greenLabel.setBackground(new Color(0, 255, 0));
        greenLabel.setText(" ");
        // JLabel is not opaque by default; without this call the background colour would not be
        // painted and the swatch would not show.
        greenLabel.setOpaque(true);

        blackLabel.setBackground(new Color(0, 0, 0));
        blackLabel.setText(" ");
        blackLabel.setOpaque(true);

        redLabel.setBackground(new Color(255, 0, 0));
        redLabel.setText(" ");
        redLabel.setOpaque(true);

        // Each description sits in the same legend row as its like-named swatch: red for the data
        // produced in the current step, green for the output so far, black for the unprocessed
        // input.
        redLabelDescription.setText("- Ciąg danych uzyskany w aktualnym kroku algorytmu.");

        greenLabelDescription.setText("- Dotychczasowe dane wynikowe.");

        blackLabelDescription.setText("- Nieprzetworzony ciąg danych wejściowych." );

        GroupLayout legendPanelLayout = new GroupLayout(legendPanel);
        legendPanel.setLayout(legendPanelLayout);
        // The swatch column is a non-resizable parallel group, so the swatches are stretched to
        // the group's width, which is the largest preferred width among them. redLabel's 32
        // exceeds the narrow preferred width of a one-space label, so all three swatches normally
        // come out 32 pixels wide.
        legendPanelLayout.setHorizontalGroup(
            legendPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(legendPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(blackLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(greenLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(redLabel, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(legendPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(greenLabelDescription, GroupLayout.DEFAULT_SIZE, 799, Short.MAX_VALUE)
                    .addComponent(blackLabelDescription, GroupLayout.DEFAULT_SIZE, 799, Short.MAX_VALUE)
                    .addComponent(redLabelDescription, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 799, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Rows stack red, green, then black. Each swatch is pinned to 27 pixels high while its
        // description may grow, and the trailing gap absorbs any leftover height.
        legendPanelLayout.setVerticalGroup(
            legendPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(legendPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(legendPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redLabelDescription, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
                    .addComponent(redLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(legendPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(greenLabelDescription, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
                    .addComponent(greenLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(legendPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(blackLabelDescription, GroupLayout.DEFAULT_SIZE, 27, Short.MAX_VALUE)
                    .addComponent(blackLabel, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Both children stretch across the full width between the container gaps; the tabbed pane
        // prefers a width of 857 pixels.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(legendPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(helpTabbedPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 857, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the tabbed pane is fixed at 342 pixels and the legend at its preferred
        // height, so extra height goes only to the bottom gap and the legend stays directly under
        // the tabs.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(helpTabbedPane, GroupLayout.PREFERRED_SIZE, 342, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(legendPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
    }
}
