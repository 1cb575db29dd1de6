/*
 * A Swing applet, also runnable as a desktop program through main, that hosts tabs for stepping
 * through LZ77, LZ78 and LZW coding and decoding. Menu item handlers read the selected tab's title
 * string to pick an algorithm, fill that tab's AlgorithmPanel from a dialog, a built-in demo or a
 * parsed file, and reset its step state. Pressing a menu header first refreshes which items are
 * enabled, through TabFunctions and the shared static menuItems array. The static demo tables and
 * menuItems are filled by initialize(), which must run after initComponents() has created the
 * static menu items. optionsVisible is true for the desktop program and false in the applet, where
 * exit, file loading and saving are switched off.
 */
package lex;

import java.awt.Color;
import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.table.DefaultTableModel;

/**
 * Extends JApplet so a browser can host it through init(); main instead places the same component
 * inside a JFrame, so both entry points share every handler below.
 */
public class Lexizip extends javax.swing.JApplet {

    /**
     * Width given to resize() in both entry points; main sizes its frame 100 pixels wider than
     * this.
     */
    private static final int W = 900;
    /**
     * Height given to resize(); main adds 50, so with 600 the frame is 650 pixels tall.
     */
    private static final int H = 600;
    /**
     * True when started through the constructor (desktop program), set to false by init() for the
     * applet; it is passed to TabFunctions and decides whether saving can ever be enabled.
     */
    private boolean optionsVisible;
    /**
     * Replaced whenever optionsVisible changes, so the helper always carries the current mode;
     * every tab is opened, checked or refreshed through it.
     */
    private TabFunctions tabFunctions;
    
    /**
     * Holds the six items whose enabled state depends on the current tab; it is passed whole to
     * disableTabs, so the slot order set in initialize() must match what that method expects.
     */
    private static JMenuItem[] menuItems = new JMenuItem[6];
    /**
     * Five sample texts a coding demo dialog offers; the same array is shared by the LZ77, LZ78
     * and LZW coding demos.
     */
    private static String[] CODE_DEMO = new String[5];
    /**
     * Column headers for LZ77 decoding input; three headers match the three cells in each LZ77
     * demo row and are also passed to DecodeInputData so typed input has the same shape.
     */
    private static String[] LZ77_COLUMNS = new String[3]; 
    private static String[] LZ78_COLUMNS = new String[2]; 
    private static String[] LZW_COLUMNS = new String[1];
    /**
     * Each array is sized to exactly the number of rows initialize() fills; adding a row needs the
     * first dimension raised too, and a row left unfilled shows null cells in the table.
     */
    private static String[][] LZ77_DATA_1 = new String[8][3]; 
    private static String[][] LZ77_DATA_2 = new String[9][3]; 
    private static String[][] LZ78_DATA_1 = new String[17][2]; 
    private static String[][] LZ78_DATA_2 = new String[8][2]; 
    private static String[][] LZW_DATA_1 = new String[21][1]; 
    private static String[][] LZW_DATA_2 = new String[15][1]; 
    /**
     * Each list gets two ready-made table models in initialize(), one per demo input, and is
     * handed whole to DecodeDemoData for the user to choose from.
     */
    private static ArrayList<DefaultTableModel> LZ77_DECODE_DEMO = new ArrayList<DefaultTableModel>();
    private static ArrayList<DefaultTableModel> LZ78_DECODE_DEMO = new ArrayList<DefaultTableModel>();
    private static ArrayList<DefaultTableModel> LZW_DECODE_DEMO = new ArrayList<DefaultTableModel>();
    /**
     * Both saveToFile and saveDictionary open a ToFile on this one name, so every save goes to the
     * same file.
     */
    private static String RESULT_FILE_NAME = "Lexizip_wynik.txt";

    private javax.swing.JMenuItem LZ77CodeItem;
    private javax.swing.JMenuItem LZ77DecodeItem;
    private javax.swing.JMenu LZ77Menu;
    private javax.swing.JMenuItem LZ78CodeItem;
    private javax.swing.JMenuItem LZ78DecodeItem;
    private javax.swing.JMenu LZ78Menu;
    private javax.swing.JMenuItem LZWCodeItem;
    private javax.swing.JMenuItem LZWDecodeItem;
    private javax.swing.JMenu LZWMenu;
    private javax.swing.JMenu algorithmMenu;
    /**
     * The menu items that initialize() puts into menuItems are static because initialize() is a
     * static method and can reach only static fields; each new initComponents() call overwrites
     * them.
     */
    private static javax.swing.JMenuItem clearMenuItem;
    private static javax.swing.JMenuItem closeAllTabsMenuItem;
    private static javax.swing.JMenuItem demoMenuItem;
    private javax.swing.JMenu exitMenu;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JMenuItem helpMenuItem;
    private static javax.swing.JMenuItem inputFileMenuItem;
    private static javax.swing.JMenuItem inputMenuItem;
    private javax.swing.JPopupMenu.Separator jSeparator;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JPopupMenu.Separator jSeparator2;
    private javax.swing.JPopupMenu.Separator jSeparator3;
    /**
     * Outer pane holding START, POMOC and algorithm tabs; handlers tell tabs apart only by their
     * title strings, so those strings must stay identical everywhere they appear.
     */
    private javax.swing.JTabbedPane jTabbedPane;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JMenu optionsMenu;
    private static javax.swing.JMenuItem saveMenuItem;
    private javax.swing.JMenuItem startMenuItem;
    
    /**
     * Builds the desktop-mode component: look and feel first, then the components, then a start
     * tab with optionsVisible true; the static tables are not filled here, so main calls
     * initialize() next.
     */
    public Lexizip() {
        //zmiana wygladu
        try {
            // Picks Nimbus only if it is installed; otherwise the current look and feel stays. It
            // runs before initComponents() so the components are created under the chosen look and
            // feel.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure in choosing the look and feel is only logged at SEVERE level; construction
            // goes on with the current look and feel.
            Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
        }

        //inicjalizacja komponentow
        initComponents();
        // Desktop mode, so TabFunctions is built to allow the options that init() later turns off
        // for the applet.
        optionsVisible = true;
        tabFunctions = new TabFunctions(optionsVisible);
        // The start tab is the only tab shown on first display.
        tabFunctions.addStartTab(jTabbedPane);
        
        //rozmiar apletu
        this.resize(W, H);
    }    

    //inicjalizacja statycznych struktur
    private static void initialize() {
        //inicjalizacja tabeli itemow
        menuItems[0] = closeAllTabsMenuItem;
        // Slots follow creation order of the static items: 0 close all, 1 input, 2 demo, 3 clear,
        // 4 file input, 5 save. Called before initComponents() these slots would all hold null.
        menuItems[1] = inputMenuItem;
        menuItems[2] = demoMenuItem;
        menuItems[3] = clearMenuItem;
        menuItems[4] = inputFileMenuItem;
        menuItems[5] = saveMenuItem;
        
        //inicjalizacja bazy demo kodowania
        CODE_DEMO[0] = "aabbcabbcdddc";
        // A demo text is used exactly as stored, so editing one changes what all three coding
        // demos offer.
        CODE_DEMO[1] = "abbbcaabbcbbcaaac";
        CODE_DEMO[2] = "abccd_abccd_acd_acd_acd_";
        CODE_DEMO[3] = "a-bar-array-by-barrayar-bay";
        CODE_DEMO[4] = "wabba-wabba-wabba-woo-woo-woo";
        
        //LZ77
        LZ77_COLUMNS[0] = "P1";
        // The header strings are the column names of every LZ77 demo model and of the
        // DecodeInputData table built from this array.
        LZ77_COLUMNS[1] = "P2";
        LZ77_COLUMNS[2] = "P3";
        
        // Eight rows of three cells, one row per LZ77 token, column order following LZ77_COLUMNS;
        // a DefaultTableModel built from this array shows these strings as given.
        LZ77_DATA_1[0][0] = "0"; LZ77_DATA_1[0][1] = "0"; LZ77_DATA_1[0][2] = "a";
        LZ77_DATA_1[1][0] = "0"; LZ77_DATA_1[1][1] = "0"; LZ77_DATA_1[1][2] = "b";
        LZ77_DATA_1[2][0] = "0"; LZ77_DATA_1[2][1] = "0"; LZ77_DATA_1[2][2] = "c";
        LZ77_DATA_1[3][0] = "1"; LZ77_DATA_1[3][1] = "1"; LZ77_DATA_1[3][2] = "d";
        LZ77_DATA_1[4][0] = "0"; LZ77_DATA_1[4][1] = "0"; LZ77_DATA_1[4][2] = "-";
        LZ77_DATA_1[5][0] = "6"; LZ77_DATA_1[5][1] = "6"; LZ77_DATA_1[5][2] = "a";        
        LZ77_DATA_1[6][0] = "4"; LZ77_DATA_1[6][1] = "6"; LZ77_DATA_1[6][2] = "-";
        LZ77_DATA_1[7][0] = "4"; LZ77_DATA_1[7][1] = "3"; LZ77_DATA_1[7][2] = "-";
        
        // Second LZ77 demo input, nine rows; its position after LZ77_DATA_1 in the list makes it
        // the second choice in the demo dialog.
        LZ77_DATA_2[0][0] = "0"; LZ77_DATA_2[0][1] = "0"; LZ77_DATA_2[0][2] = "w";
        LZ77_DATA_2[1][0] = "0"; LZ77_DATA_2[1][1] = "0"; LZ77_DATA_2[1][2] = "a";
        LZ77_DATA_2[2][0] = "0"; LZ77_DATA_2[2][1] = "0"; LZ77_DATA_2[2][2] = "b";
        LZ77_DATA_2[3][0] = "1"; LZ77_DATA_2[3][1] = "1"; LZ77_DATA_2[3][2] = "a";
        LZ77_DATA_2[4][0] = "0"; LZ77_DATA_2[4][1] = "0"; LZ77_DATA_2[4][2] = "-";
        LZ77_DATA_2[5][0] = "6"; LZ77_DATA_2[5][1] = "6"; LZ77_DATA_2[5][2] = "w";        
        LZ77_DATA_2[6][0] = "6"; LZ77_DATA_2[6][1] = "6"; LZ77_DATA_2[6][2] = "o";
        LZ77_DATA_2[7][0] = "1"; LZ77_DATA_2[7][1] = "1"; LZ77_DATA_2[7][2] = "-";
        LZ77_DATA_2[8][0] = "4"; LZ77_DATA_2[8][1] = "6"; LZ77_DATA_2[8][2] = "o";
 
        //LZ78
        LZ78_COLUMNS[0] = "P1";
        // LZ78 rows hold two cells, matching these two headers.
        LZ78_COLUMNS[1] = "P2";
        
        // Seventeen two-cell rows; the first cell is a number kept as a string and the second a
        // single character, so every cell prints as text when the table is saved.
        LZ78_DATA_1[0][0] = "0"; LZ78_DATA_1[0][1] = "w";
        LZ78_DATA_1[1][0] = "0"; LZ78_DATA_1[1][1] = "a";
        LZ78_DATA_1[2][0] = "0"; LZ78_DATA_1[2][1] = "b";
        LZ78_DATA_1[3][0] = "3"; LZ78_DATA_1[3][1] = "a";
        LZ78_DATA_1[4][0] = "0"; LZ78_DATA_1[4][1] = "_";
        LZ78_DATA_1[5][0] = "1"; LZ78_DATA_1[5][1] = "a";
        LZ78_DATA_1[6][0] = "3"; LZ78_DATA_1[6][1] = "b";
        LZ78_DATA_1[7][0] = "2"; LZ78_DATA_1[7][1] = "_";
        LZ78_DATA_1[8][0] = "6"; LZ78_DATA_1[8][1] = "b";
        LZ78_DATA_1[9][0] = "4"; LZ78_DATA_1[9][1] = "_";        
        LZ78_DATA_1[10][0] = "9"; LZ78_DATA_1[10][1] = "b";
        LZ78_DATA_1[11][0] = "8"; LZ78_DATA_1[11][1] = "w";
        LZ78_DATA_1[12][0] = "0"; LZ78_DATA_1[12][1] = "o";
        LZ78_DATA_1[13][0] = "13"; LZ78_DATA_1[13][1] = "_";
        LZ78_DATA_1[14][0] = "1"; LZ78_DATA_1[14][1] = "o";
        LZ78_DATA_1[15][0] = "14"; LZ78_DATA_1[15][1] = "w";        
        LZ78_DATA_1[16][0] = "13"; LZ78_DATA_1[16][1] = "o";
        
        // Eight rows, loaded as the second LZ78 decoding demo.
        LZ78_DATA_2[0][0] = "0"; LZ78_DATA_2[0][1] = "a";
        LZ78_DATA_2[1][0] = "0"; LZ78_DATA_2[1][1] = "b";
        LZ78_DATA_2[2][0] = "2"; LZ78_DATA_2[2][1] = "b";
        LZ78_DATA_2[3][0] = "0"; LZ78_DATA_2[3][1] = "c";
        LZ78_DATA_2[4][0] = "1"; LZ78_DATA_2[4][1] = "a";
        LZ78_DATA_2[5][0] = "3"; LZ78_DATA_2[5][1] = "c";
        LZ78_DATA_2[6][0] = "6"; LZ78_DATA_2[6][1] = "a";
        LZ78_DATA_2[7][0] = "5"; LZ78_DATA_2[7][1] = "c";

        //LZW
        LZW_COLUMNS[0] = "P1";
        
        // LZW rows carry a single number per row, matching the one LZW header; the decoding demo
        // pairs these with a dictionary model supplied by DecodeDemoData.
        LZW_DATA_1[0][0] = "5";
        LZW_DATA_1[1][0] = "2";
        LZW_DATA_1[2][0] = "3";
        LZW_DATA_1[3][0] = "3";
        LZW_DATA_1[4][0] = "2";
        LZW_DATA_1[5][0] = "1";
        LZW_DATA_1[6][0] = "6";
        LZW_DATA_1[7][0] = "8";
        LZW_DATA_1[8][0] = "10";
        LZW_DATA_1[9][0] = "12";
        LZW_DATA_1[10][0] = "9";
        LZW_DATA_1[11][0] = "11";
        LZW_DATA_1[12][0] = "7";
        LZW_DATA_1[13][0] = "16";
        LZW_DATA_1[14][0] = "5";
        LZW_DATA_1[15][0] = "4";
        LZW_DATA_1[16][0] = "4";
        LZW_DATA_1[17][0] = "11";
        LZW_DATA_1[18][0] = "21";
        LZW_DATA_1[19][0] = "23";
        LZW_DATA_1[20][0] = "4";
        
        // Fifteen single-cell rows for the second LZW decoding demo.
        LZW_DATA_2[0][0] = "1";
        LZW_DATA_2[1][0] = "2";
        LZW_DATA_2[2][0] = "3";
        LZW_DATA_2[3][0] = "3";
        LZW_DATA_2[4][0] = "4";
        LZW_DATA_2[5][0] = "5";
        LZW_DATA_2[6][0] = "6";
        LZW_DATA_2[7][0] = "8";
        LZW_DATA_2[8][0] = "10";
        LZW_DATA_2[9][0] = "1";
        LZW_DATA_2[10][0] = "9";
        LZW_DATA_2[11][0] = "11";
        LZW_DATA_2[12][0] = "16";
        LZW_DATA_2[13][0] = "15";
        LZW_DATA_2[14][0] = "10";
        
        //ladowanie danych wejsciowych do listy do wyboru w oknie demo dekodowania
        LZ77_DECODE_DEMO.add(new DefaultTableModel(LZ77_DATA_1, LZ77_COLUMNS)); //wejscie 1
        // The tables are wrapped in DefaultTableModel here so the demo dialog can hand one model
        // back and demoMenuItemActionPerformed can set it straight on ioTable.
        LZ77_DECODE_DEMO.add(new DefaultTableModel(LZ77_DATA_2, LZ77_COLUMNS)); //wejscie 2
        LZ78_DECODE_DEMO.add(new DefaultTableModel(LZ78_DATA_1, LZ78_COLUMNS)); //wejscie 1
        LZ78_DECODE_DEMO.add(new DefaultTableModel(LZ78_DATA_2, LZ78_COLUMNS)); //wejscie 2
        LZW_DECODE_DEMO.add(new DefaultTableModel(LZW_DATA_1, LZW_COLUMNS)); //wejscie 1
        LZW_DECODE_DEMO.add(new DefaultTableModel(LZW_DATA_2, LZW_COLUMNS)); //wejscie 2
    }
    
    /**
     * Applet entry point, called after the no-argument constructor has already built one set of
     * components; this method builds a fresh set and a fresh TabFunctions in applet mode,
     * replacing the earlier ones.
     */
    @Override
    public void init() 
    {
        try
        {
            // invokeAndWait runs the block on the event dispatch thread and blocks until it
            // finishes, so the static menu items exist before initialize() reads them on the next
            // step.
            EventQueue.invokeAndWait(new Runnable() 
            { 
                public void run() 
                {
                    //zmiana wygladu apletu
                    try {
                        // Same Nimbus selection as the constructor, repeated so it applies before
                        // this second initComponents() call.
                        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                            if ("Nimbus".equals(info.getName())) {
                                UIManager.setLookAndFeel(info.getClassName());
                                break;
                            }
                        }
                    } catch (ClassNotFoundException ex) {
                        Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (InstantiationException ex) {
                        Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IllegalAccessException ex) {
                        Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (UnsupportedLookAndFeelException ex) {
                        Logger.getLogger(Lexizip.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                    //komponenty
                    initComponents();                    
                }
            });
            
            //inicjalizacja listy pozycji demo itp.
            initialize();
            
            //rozmiar apletu
            this.resize(W, H);           
            
            // Applet mode: the new TabFunctions receives false, and the four items below are
            // disabled so the applet cannot quit the JVM, choose local files or save.
            optionsVisible = false;
            tabFunctions = new TabFunctions(optionsVisible);
            tabFunctions.addStartTab(jTabbedPane);
            // setEnabled(false) on the menu header greys out the whole Zakończ menu; the item
            // inside is disabled as well.
            exitMenu.setEnabled(optionsVisible);
            exitMenuItem.setEnabled(optionsVisible);
            inputFileMenuItem.setEnabled(optionsVisible);
            saveMenuItem.setEnabled(optionsVisible);            
        }
        catch (Exception e)
        {
            // Catches any exception from the steps above, including InterruptedException or
            // InvocationTargetException from invokeAndWait; the message is joined without a space,
            // so a null message shows as "...apletu.null".
            JOptionPane.showMessageDialog(null, "Błąd inicjalizacji apletu." + e.getMessage(), "Błąd",
                    JOptionPane.ERROR_MESSAGE);
        }    
    }
    
    /**
     * Left empty; no resources are released when the applet is destroyed.
     */
    @Override
    public void destroy()
    {
    }
    
    /**
     * Stopping the applet runs the same code as destroying it, which is currently nothing.
     */
    @Override
    public void stop()
    {
        destroy();
    }

    /**
     * Creates every menu, item and the outer tabbed pane, wires each listener to its handler and
     * lays out the content pane; a second call replaces all component fields, including the static
     * ones.
     */
    private void initComponents() {

        // New objects on every call, so any references taken earlier (menuItems, for example) go
        // stale until initialize() runs again.
        jTabbedPane = new javax.swing.JTabbedPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        startMenuItem = new javax.swing.JMenuItem();
        jSeparator = new javax.swing.JPopupMenu.Separator();
        clearMenuItem = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        closeAllTabsMenuItem = new javax.swing.JMenuItem();
        algorithmMenu = new javax.swing.JMenu();
        LZ77Menu = new javax.swing.JMenu();
        LZ77CodeItem = new javax.swing.JMenuItem();
        LZ77DecodeItem = new javax.swing.JMenuItem();
        LZ78Menu = new javax.swing.JMenu();
        LZ78CodeItem = new javax.swing.JMenuItem();
        LZ78DecodeItem = new javax.swing.JMenuItem();
        LZWMenu = new javax.swing.JMenu();
        LZWCodeItem = new javax.swing.JMenuItem();
        LZWDecodeItem = new javax.swing.JMenuItem();
        optionsMenu = new javax.swing.JMenu();
        inputMenuItem = new javax.swing.JMenuItem();
        inputFileMenuItem = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JPopupMenu.Separator();
        demoMenuItem = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JPopupMenu.Separator();
        saveMenuItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        helpMenuItem = new javax.swing.JMenuItem();
        exitMenu = new javax.swing.JMenu();
        exitMenuItem = new javax.swing.JMenuItem();

        // The header listens for mousePressed rather than an action, so the enablement refresh
        // runs when the user presses the header, before its item list is used.
        fileMenu.setText("Zakładka");
        fileMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                fileMenuMousePressed(evt);
            }
        });

        // Icon paths are absolute, so getResource resolves them from the classpath root under
        // lexizip, not relative to this class's package lex.
        startMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/play.png")));
        startMenuItem.setText("Pokaż główny panel");
        startMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(startMenuItem);
        fileMenu.add(jSeparator);

        clearMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/clear.png")));
        clearMenuItem.setText("Zresetuj zakładkę");
        clearMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(clearMenuItem);
        fileMenu.add(jSeparator1);

        closeAllTabsMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/close.png")));
        closeAllTabsMenuItem.setText("Zamknij wszystkie zakładki");
        closeAllTabsMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeAllTabsMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(closeAllTabsMenuItem);

        menuBar.add(fileMenu);

        algorithmMenu.setText("Wybierz algorytm");
        // Each of the five top-level headers gets the same kind of mousePressed hook, so the
        // enabled items are correct whichever menu the user opens.
        algorithmMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                algorithmMenuMousePressed(evt);
            }
        });

        LZ77Menu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/stop.png")));
        LZ77Menu.setText("LZ77");

        // The coding and decoding items of all three algorithms share these two icons; only the
        // handler wired to each differs.
        LZ77CodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_k.png")));
        LZ77CodeItem.setText("Kodowanie");
        LZ77CodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZ77CodeItemActionPerformed(evt);
            }
        });
        LZ77Menu.add(LZ77CodeItem);

        LZ77DecodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_d.png")));
        LZ77DecodeItem.setText("Dekodowanie");
        LZ77DecodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZ77DecodeItemActionPerformed(evt);
            }
        });
        LZ77Menu.add(LZ77DecodeItem);

        algorithmMenu.add(LZ77Menu);

        LZ78Menu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/stop.png")));
        LZ78Menu.setText("LZ78");

        LZ78CodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_k.png")));
        LZ78CodeItem.setText("Kodowanie");
        LZ78CodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZ78CodeItemActionPerformed(evt);
            }
        });
        LZ78Menu.add(LZ78CodeItem);

        LZ78DecodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_d.png")));
        LZ78DecodeItem.setText("Dekodowanie");
        LZ78DecodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZ78DecodeItemActionPerformed(evt);
            }
        });
        LZ78Menu.add(LZ78DecodeItem);

        algorithmMenu.add(LZ78Menu);

        LZWMenu.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/stop.png")));
        LZWMenu.setText("LZW");

        LZWCodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_k.png")));
        LZWCodeItem.setText("Kodowanie");
        LZWCodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZWCodeItemActionPerformed(evt);
            }
        });
        LZWMenu.add(LZWCodeItem);

        LZWDecodeItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/letter_d.png")));
        LZWDecodeItem.setText("Dekodowanie");
        LZWDecodeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LZWDecodeItemActionPerformed(evt);
            }
        });
        LZWMenu.add(LZWDecodeItem);

        algorithmMenu.add(LZWMenu);

        menuBar.add(algorithmMenu);

        // The Opcje menu holds the items that depend most on the selected tab: input, file input,
        // demo and save.
        optionsMenu.setText("Opcje");
        optionsMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                optionsMenuMousePressed(evt);
            }
        });

        inputMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/input.png")));
        inputMenuItem.setText("Wprowadź dane");
        inputMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputMenuItemActionPerformed(evt);
            }
        });
        optionsMenu.add(inputMenuItem);

        inputFileMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/inputFile.png")));
        inputFileMenuItem.setText("Pobierz dane z pliku XML");
        inputFileMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputFileMenuItemActionPerformed(evt);
            }
        });
        optionsMenu.add(inputFileMenuItem);
        optionsMenu.add(jSeparator2);

        demoMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/demo.png")));
        demoMenuItem.setText("Demo");
        demoMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                demoMenuItemActionPerformed(evt);
            }
        });
        optionsMenu.add(demoMenuItem);
        optionsMenu.add(jSeparator3);

        saveMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/save.png")));
        saveMenuItem.setText("Zapisz wynik do pliku");
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveMenuItemActionPerformed(evt);
            }
        });
        optionsMenu.add(saveMenuItem);

        menuBar.add(optionsMenu);

        helpMenu.setText("Pomoc");
        helpMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                helpMenuMousePressed(evt);
            }
        });

        helpMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/info.png")));
        helpMenuItem.setText("Otwórz pomoc");
        helpMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(helpMenuItem);

        menuBar.add(helpMenu);

        exitMenu.setText("Zakończ");
        // Pressing this header also refreshes enablement; in the applet the header itself is
        // disabled by init().
        exitMenu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                exitMenuMousePressed(evt);
            }
        });

        exitMenuItem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lexizip/shut-down-small.png")));
        exitMenuItem.setText("Zakończ pracę");
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        exitMenu.add(exitMenuItem);

        menuBar.add(exitMenu);

        // JApplet supports its own menu bar, so the same bar works inside a browser and inside the
        // JFrame from main.
        setJMenuBar(menuBar);

        // The tabbed pane is the only content: container gaps on all sides, preferred size 880 by
        // 578, and Short.MAX_VALUE as maximum so it grows with the window.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 880, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
                .addContainerGap())
        );
    }                       

    /**
     * Opens the help tab once; a second request only selects the existing tab, found by its POMOC
     * title.
     */
    private void helpMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == helpMenuItem) {
            // checkIfOpen is looked up by title, so renaming the help tab needs this string and
            // the indexOfTab call below changed together.
            if (!tabFunctions.checkIfOpen(jTabbedPane, "POMOC")) {
                tabFunctions.addInfoTab(jTabbedPane);
            }
            else
                jTabbedPane.setSelectedIndex(jTabbedPane.indexOfTab("POMOC"));
        }    
    }                                            

    /**
     * Returns to the start tab, asking for confirmation whenever that would replace other tabs.
     */
    private void startMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (evt.getSource() == startMenuItem) {
            // Button order fixes the returned index: 0 Tak, 1 Nie, 2 Anuluj, and -1 if the dialog
            // is closed; only 0 goes ahead.
            Object[] options = {"Tak","Nie","Anuluj"};
            // With no tabs there is nothing to replace, so the start tab is added without asking.
            if (jTabbedPane.getTabCount() == 0)
                tabFunctions.addStartTab(jTabbedPane);
            else if (jTabbedPane.getTabCount() == 1) {
                // With one tab open: if it is not START, confirmation is asked; if it is START, it
                // is just selected.
                if (!jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex()).equals("START")) {
                    int choice = JOptionPane.showOptionDialog (this,
                            "Czy na pewno chcesz przejść do zakładki startowej?\nSpowoduje to zamknięcie wszystkich zakładek.",
                            "Potwierdź swój wybór", JOptionPane.YES_NO_CANCEL_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    // This branch calls addStartTab without removeAll, unlike the several-tab
                    // branch below.
                    if (choice == 0) {
                        tabFunctions.addStartTab(jTabbedPane);
                    }
                }
                    
                else 
                    jTabbedPane.setSelectedIndex(jTabbedPane.indexOfTab("START"));
            }
            else {
                // Two or more tabs: the same question, and on Tak every tab is removed before a
                // single start tab is added.
                int choice = JOptionPane.showOptionDialog (this,
                "Czy na pewno chcesz przejść do zakładki startowej?\nSpowoduje to zamknięcie wszystkich zakładek.",
                "Potwierdź swój wybór", JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (choice == 0) {
                    // removeAll runs first so the start tab ends up as the only tab.
                    jTabbedPane.removeAll();
                    tabFunctions.addStartTab(jTabbedPane);
                }
            }
        }
    }                                             

    /**
     * Resets the selected algorithm tab by removing it and inserting a freshly built tab with the
     * same title at the same position.
     */
    private void clearMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (evt.getSource() == clearMenuItem) {
            // Saved before removal because after remove() the selected index refers to a different
            // tab; insertTab puts the new tab back at this index.
            int place = jTabbedPane.getSelectedIndex();
            Object[] options = {"Tak","Nie","Anuluj"};
            int choice = JOptionPane.showOptionDialog (this,
            "Czy na pewno chcesz wyczyścić zawartość zakładki?",
            "Potwierdź swój wybór", JOptionPane.YES_NO_CANCEL_OPTION,
            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (choice == 0) {
                // The clear item is disabled straight away; it becomes available again only when
                // the next header press refreshes enablement through disableTabs.
                clearMenuItem.setEnabled(false);
                // Read before remove(), since afterwards the title would belong to another tab; a
                // tab whose title matches none of the six below is removed and not replaced.
                String title = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
                jTabbedPane.remove(jTabbedPane.getSelectedIndex());
                // insertTab takes (pane, title, first label, second label, heading, index), a
                // different order from addTab's (pane, title, heading, first label, second label);
                // decoding tabs pass the two labels in swapped order.
                if (title.equals("LZ77 | KODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZ77 | KODOWANIE", 
                                            "Dane wejściowe", "Wynik", "LZ77 | Kodowanie", place);
                else if (title.equals("LZ77 | DEKODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZ77 | DEKODOWANIE", 
                                            "Wynik", "Dane wejściowe", "LZ77 | Dekodowanie", place);
                else if (title.equals("LZ78 | KODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZ78 | KODOWANIE", 
                                            "Dane wejściowe", "Wynik", "LZ78 | Kodowanie", place);
                else if (title.equals("LZ78 | DEKODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZ78 | DEKODOWANIE", 
                                            "Wynik", "Dane wejściowe", "LZ78 | Dekodowanie", place);
                else if (title.equals("LZW | KODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZW | KODOWANIE", 
                                            "Dane wejściowe", "Wynik", "LZW | Kodowanie", place);
                else if (title.equals("LZW | DEKODOWANIE"))
                    tabFunctions.insertTab(jTabbedPane, "LZW | DEKODOWANIE", 
                                            "Wynik", "Dane wejściowe", "LZW | Dekodowanie", place);
            }
        }
    }                                             

    /**
     * The tab-count test skips the dialog when there is nothing to close.
     */
    private void closeAllTabsMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        if ( (evt.getSource() == closeAllTabsMenuItem) && 
                                    (jTabbedPane.getTabCount() != 0) ) {
            Object[] options = {"Tak","Nie","Anuluj"};
            int choice = JOptionPane.showOptionDialog (this,
                       "Czy na pewno chcesz zamknąć zakładki?",
                       "Potwierdź swój wybór", JOptionPane.YES_NO_CANCEL_OPTION,
                       JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            // Only Tak (index 0) closes all tabs, leaving an empty pane from which the start tab
            // can be reopened.
            if (choice == 0)
                jTabbedPane.removeAll();
        }
    }    
    
    /**
     * Refreshes menu enablement when the Zakładka header is pressed; the four other headers run an
     * identical body.
     */
    private void fileMenuMousePressed(java.awt.event.MouseEvent evt) {                                      
        if (evt.getSource() == fileMenu) {
            // disableTabs sets the menuItems states for the current tab first; the save item is
            // then settled separately below.
            tabFunctions.disableTabs(jTabbedPane, menuItems);
            // Without braces each else pairs with the nearest if: the save item is decided only
            // when tabs exist and the selected tab is an algorithm tab, and the else runs only in
            // desktop mode.
            if (!tabFunctions.noTabs(jTabbedPane))
                if (tabFunctions.isAlgorithmTab(jTabbedPane))
                    if (!optionsVisible)
                        saveMenuItem.setEnabled(false);
                    else {
                        // The cast holds only because isAlgorithmTab was true for the selected
                        // tab; in desktop mode the save item then follows getCanWriteToFile.
                        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                        if (algorithmPanel.getCanWriteToFile())
                            saveMenuItem.setEnabled(true);
                        else
                            saveMenuItem.setEnabled(false);
                    }
        }
    }                                     

    /**
     * Same enablement refresh as fileMenuMousePressed, run for the Pomoc header.
     */
    private void helpMenuMousePressed(java.awt.event.MouseEvent evt) {                                      
        if (evt.getSource() == helpMenu) {
            tabFunctions.disableTabs(jTabbedPane, menuItems);
            if (!tabFunctions.noTabs(jTabbedPane))
                if (tabFunctions.isAlgorithmTab(jTabbedPane))
                    if (!optionsVisible)
                        saveMenuItem.setEnabled(false);
                    else {
                        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                        if (algorithmPanel.getCanWriteToFile())
                            saveMenuItem.setEnabled(true);
                        else
                            saveMenuItem.setEnabled(false);
                    }
        }
    }                                     

    /**
     * Same refresh for the algorithm menu header, so the save item state is also right when the
     * user next opens Opcje.
     */
    private void algorithmMenuMousePressed(java.awt.event.MouseEvent evt) {                                           
        if (evt.getSource() == algorithmMenu) {
            tabFunctions.disableTabs(jTabbedPane, menuItems);
            if (!tabFunctions.noTabs(jTabbedPane))
                if (tabFunctions.isAlgorithmTab(jTabbedPane))
                    if (!optionsVisible)
                        saveMenuItem.setEnabled(false);
                    else {
                        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                        if (algorithmPanel.getCanWriteToFile())
                            saveMenuItem.setEnabled(true);
                        else
                            saveMenuItem.setEnabled(false);
                    }
        }
    }    
    
    /**
     * addTab's argument order is (pane, title, heading, first label, second label); coding tabs
     * pass "Dane wejściowe" then "Wynik".
     */
    private void LZ77CodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZ77CodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZ77 | KODOWANIE", "LZ77 | Kodowanie", "Dane wejściowe", "Wynik");
        }
    }                                            

    /**
     * Decoding passes the labels the other way round, "Wynik" then "Dane wejściowe", which matches
     * how clearMenuItemActionPerformed rebuilds the same tab.
     */
    private void LZ77DecodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZ77DecodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZ77 | DEKODOWANIE", "LZ77 | Dekodowanie", "Wynik", "Dane wejściowe");
        }
    }                                            
    
    private void LZ78CodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZ78CodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZ78 | KODOWANIE", "LZ78 | Kodowanie", "Dane wejściowe", "Wynik");
        }
    }                   

    private void LZ78DecodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZ78DecodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZ78 | DEKODOWANIE", "LZ78 | Dekodowanie", "Wynik", 
                                    "Dane wejściowe");
        }
    }                    
    
    private void LZWCodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZWCodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZW | KODOWANIE", "LZW | Kodowanie", 
                            "Dane wejściowe", "Wynik");
        }
    }                    

    private void LZWDecodeItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == LZWDecodeItem) {
            tabFunctions.addTab(jTabbedPane, "LZW | DEKODOWANIE", "LZW | Dekodowanie", "Wynik", 
                            "Dane wejściowe");
        }
    }      
    
    /**
     * Ends the whole JVM with status 0; in the applet this item is disabled by init(), so it only
     * works in desktop mode.
     */
    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == exitMenuItem)
            System.exit(0);
    }                 
    
    /**
     * Same refresh for Opcje; this is where the save item's getCanWriteToFile check matters most,
     * since the save item sits in this menu.
     */
    private void optionsMenuMousePressed(java.awt.event.MouseEvent evt) {                                         
        if (evt.getSource() == optionsMenu) {
            tabFunctions.disableTabs(jTabbedPane, menuItems);
            if (!tabFunctions.noTabs(jTabbedPane))
                if (tabFunctions.isAlgorithmTab(jTabbedPane))
                    if (!optionsVisible)
                        saveMenuItem.setEnabled(false);
                    else {
                        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                        if (algorithmPanel.getCanWriteToFile())
                            saveMenuItem.setEnabled(true);
                        else
                            saveMenuItem.setEnabled(false);
                    }
        }
    }                                        

    /**
     * Same refresh for the Zakończ header.
     */
    private void exitMenuMousePressed(java.awt.event.MouseEvent evt) {                                      
        if (evt.getSource() == exitMenu) {
            tabFunctions.disableTabs(jTabbedPane, menuItems);
            if (!tabFunctions.noTabs(jTabbedPane))
                if (tabFunctions.isAlgorithmTab(jTabbedPane))
                    if (!optionsVisible)
                        saveMenuItem.setEnabled(false);
                    else {
                        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                        if (algorithmPanel.getCanWriteToFile())
                            saveMenuItem.setEnabled(true);
                        else
                            saveMenuItem.setEnabled(false);
                    }
        }
    }                                   

    /**
     * Loads a built-in example into the selected algorithm tab; coding examples go into ioLabel
     * and the panel's input text, decoding examples into ioTable.
     */
    private void demoMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        if (evt.getSource() == demoMenuItem) {
            // Needs a selected tab: with none, getSelectedIndex is -1 and getTitleAt throws
            // IndexOutOfBoundsException.
            String title = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            if (title.equals("LZ77 | KODOWANIE")) {
                // LZ77 coding demo offers the CODE_DEMO texts and passes fixed buffer-size label
                // texts for the dialog to show.
                CodeDemoData demo = new CodeDemoData(null, true, CODE_DEMO, 
                        "Bufor słownikowy: 8", "Bufor kodowania: 7");
                // The choice is read right after setVisible(true) returns, so the dialog must
                // block until the user has picked or closed it.
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                // An empty example leaves the tab unchanged; otherwise the text is shown and
                // stored as input.
                if (!demo.getExample().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(demo.getExample());
                    algorithmPanel.setInputText(demo.getExample());
                    // Two spaces separate the two label texts; if the dialog labels show the texts
                    // passed in, bufferLabel becomes "Bufor słownikowy: 8  Bufor kodowania: 7".
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    // Called after the new input is in place: it clears the result table and step
                    // list but leaves ioLabel's text, which now holds the chosen example.
                    clearCodePanel(algorithmPanel);
                }
                
            }
            else if (title.equals("LZ77 | DEKODOWANIE")) {
                // LZ77 decoding demo offers the two prepared models from LZ77_DECODE_DEMO.
                DecodeDemoData demo = new DecodeDemoData(null, true, LZ77_DECODE_DEMO,
                        "Bufor słownikowy: 8", "Bufor kodowania: 7");
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                // A null model means nothing was chosen, so the tab is left as it was.
                if (demo.getExample() != null) {
                    algorithmPanel.ioLabel.setForeground(Color.GREEN);
                    // The chosen model object is set on ioTable, and saveToFile later writes its
                    // rows as the decoding input.
                    algorithmPanel.ioTable.setModel(demo.getExample());
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    // clearDecodePanel blanks ioLabel, which holds the decoded output in a
                    // decoding tab, while ioTable keeps the input just set.
                    clearDecodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZ78 | KODOWANIE")) {
                // LZ78 has no buffer sizes, so empty label texts are passed.
                CodeDemoData demo = new CodeDemoData(null, true, CODE_DEMO, 
                        "", "");
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (!demo.getExample().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(demo.getExample());
                    algorithmPanel.setInputText(demo.getExample());
                    // With both label texts empty the info string is "" + "  " + "", so
                    // bufferLabel shows just two spaces.
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    clearCodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZ78 | DEKODOWANIE")) {
                DecodeDemoData demo = new DecodeDemoData(null, true, LZ78_DECODE_DEMO,
                        "", "");
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (demo.getExample() != null) {
                    algorithmPanel.ioLabel.setForeground(Color.GREEN);
                    algorithmPanel.ioTable.setModel(demo.getExample());
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    clearDecodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZW | KODOWANIE")) {
                CodeDemoData demo = new CodeDemoData(null, true, CODE_DEMO, 
                        "", "");
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (!demo.getExample().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(demo.getExample());
                    algorithmPanel.setInputText(demo.getExample());
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    // Any earlier dictionary tab is removed first so repeated loads never leave
                    // two tabs titled "Słownik początkowy".
                    int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                    if (index != -1)
                        algorithmPanel.jTabbedPane1.remove(index);
                    algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                                    new DictionaryPanel(demo.getDictionaryModel()));
                    // Assumes the inner pane holds exactly one other tab, so the dictionary tab
                    // lands at index 1; saveDictionary reads its DictionaryPanel from that same
                    // index.
                    algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                    clearCodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZW | DEKODOWANIE")) {
                // LZW decoding demo: the chosen table fills ioTable and the dialog's dictionary
                // model becomes the dictionary tab, the same way as in the coding branch.
                DecodeDemoData demo = new DecodeDemoData(null, true, LZW_DECODE_DEMO,
                        "", "");
                demo.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (demo.getExample() != null) {
                    algorithmPanel.ioLabel.setForeground(Color.GREEN);
                    algorithmPanel.ioTable.setModel(demo.getExample());
                    String info = demo.dictionaryBufferSizeLabel.getText() + "  " + 
                                        demo.codeBufferSizeLabel.getText();
                    algorithmPanel.bufferLabel.setText(info);
                    int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                    if (index != -1)
                        algorithmPanel.jTabbedPane1.remove(index);
                    algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                                    new DictionaryPanel(demo.getDictionaryModel()));
                    algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                    clearDecodePanel(algorithmPanel);
                }
            }
        }
    }                                            

    /**
     * Opens the matching input dialog for the selected tab's algorithm and, unless the user
     * entered nothing, loads the result and resets the steps.
     */
    private void inputMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (evt.getSource() == inputMenuItem) {
            String title = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            if (title.equals("LZ77 | KODOWANIE")) {
                // The two flags differ per algorithm: (true, false) for LZ77, (false, false) for
                // LZ78, (false, true) for LZW; only the LZ77 result reads buffer-size controls and
                // only the LZW one reads a dictionary model.
                CodeInputData input = new CodeInputData(null, true, true, false);
                input.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (!input.getData().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(input.getData());
                    algorithmPanel.setInputText(input.getData());
                    // The dictionary size comes from the combo box's selected item and the coding
                    // size from a label's text, joined in the same format the demo path produces.
                    algorithmPanel.bufferLabel.setText("Bufor słownikowy: " + 
                            input.dictionaryBufferSizeComboBox.getSelectedItem() +
                                    "  Bufor kodowania: " + input.codeBufferSizeLabel.getText());
                    clearCodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZ77 | DEKODOWANIE")) {
                // Passing LZ77_COLUMNS gives the typed table the same three headers as the demo
                // tables; the true flag pairs with the buffer-size controls read below.
                DecodeInputData input = new DecodeInputData(null, true, true, LZ77_COLUMNS);
                input.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (input.getData() != null) {
                    algorithmPanel.ioLabel.setForeground(Color.GREEN);
                    algorithmPanel.ioTable.setModel(input.getData());
                    algorithmPanel.bufferLabel.setText("Bufor słownikowy: " + 
                            input.dictionaryBufferSizeComboBox.getSelectedItem() +
                                    "  Bufor kodowania: " + input.codeBufferSizeLabel.getText());
                    clearDecodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZ78 | KODOWANIE")) {
                // LZ78 coding input carries no buffer sizes, so bufferLabel is not updated here
                // and keeps whatever text it had.
                CodeInputData input = new CodeInputData(null, true, false, false);
                input.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (!input.getData().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(input.getData());
                    algorithmPanel.setInputText(input.getData());
                    clearCodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZ78 | DEKODOWANIE")) {
                // LZ78 decoding uses two columns from LZ78_COLUMNS; a null result cancels the
                // load.
                DecodeInputData input = new DecodeInputData(null, true, false, LZ78_COLUMNS);
                input.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (input.getData() != null) {
                    algorithmPanel.ioLabel.setForeground(Color.GREEN);
                    algorithmPanel.ioTable.setModel(input.getData());
                    clearDecodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZW | KODOWANIE")) {
                // The true last flag is the one that makes getDictionaryModel available to the
                // dictionary tab below.
                CodeInputData input = new CodeInputData(null, true, false, true);
                input.setVisible(true);
                AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                if (!input.getData().equals("")) {
                    algorithmPanel.ioLabel.setForeground(Color.BLACK);
                    algorithmPanel.ioLabel.setText(input.getData());
                    algorithmPanel.setInputText(input.getData());
                    int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                    if (index != -1)
                        algorithmPanel.jTabbedPane1.remove(index);
                    algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                            new DictionaryPanel(input.getDictionaryModel()));
                    algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                    clearCodePanel(algorithmPanel);
                }
            }
            else if (title.equals("LZW | DEKODOWANIE")) {
                // LZW decoding asks for the dictionary first; cancelling it returns null and the
                // second dialog never opens.
                InputDictionary dictionary = new InputDictionary(null, true);
                dictionary.setVisible(true);
                if (dictionary.getData() != null) {
                    // Only when both dialogs return data is the tab changed; cancelling the second
                    // one discards the dictionary just entered.
                    DecodeInputData input = new DecodeInputData(null, true, false, LZW_COLUMNS);
                    input.setVisible(true);
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if (input.getData() != null) {
                        algorithmPanel.ioLabel.setForeground(Color.GREEN);
                        algorithmPanel.ioTable.setModel(input.getData());
                        int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                        if (index != -1)
                            algorithmPanel.jTabbedPane1.remove(index);
                        algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                                                    new DictionaryPanel(dictionary.getData()));
                        algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                        clearDecodePanel(algorithmPanel);
                    }
                }
            }
        }
    }                                             

    /**
     * Loads tab input from a file picked by the user; DataParser returns a differently shaped
     * result for each algorithm, and each branch checks that result before touching the panel.
     */
    private void inputFileMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        if (evt.getSource() == inputFileMenuItem) {
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY); 		        
            // The chooser opens before the tab title is read; cancelling returns something other
            // than APPROVE_OPTION and nothing changes.
            int choice = fileChooser.showOpenDialog(this);
            if (choice == JFileChooser.APPROVE_OPTION) {
                File file = fileChooser.getSelectedFile();
                // Read after the chooser closes, so the tab selected at that moment decides how
                // the file is parsed.
                String title = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
                if (title.equals("LZ77 | KODOWANIE")) {
                    DataParser parser = new DataParser(file);
                    // Slots as used here: 0 dictionary buffer size, 1 coding buffer size, 2 input
                    // text; all three must be non-null and non-empty or the panel stays unchanged.
                    String[] input = parser.LZ77_code();
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if ( (input[0] != null) && (input[1] != null) && (input[2] != null) &&
                            !input[0].equals("") && !input[1].equals("") && !input[2].equals("") ) {
                        algorithmPanel.ioLabel.setForeground(Color.BLACK);
                        algorithmPanel.ioLabel.setText(input[2]);
                        algorithmPanel.setInputText(input[2]);
                        algorithmPanel.bufferLabel.setText("Bufor słownikowy: " + input[0] +
                                            "  Bufor kodowania: " + input[1]);
                        clearCodePanel(algorithmPanel);
                    }
                }
                else if (title.equals("LZ77 | DEKODOWANIE")) {                       
                    DataParser parser = new DataParser(file);
                    // Slots as used here: 0 and 1 are buffer-size strings, 2 a DefaultTableModel;
                    // the model is only null-checked, so an empty table is accepted.
                    Object[] input = parser.LZ77_decode();
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if ( (input[0] != null) && (input[1] != null) && (input[2] != null) &&
                            !input[0].equals("") && !input[1].equals("") ) {
                        algorithmPanel.ioLabel.setForeground(Color.GREEN);
                        // The cast holds only if LZ77_decode puts a DefaultTableModel in slot 2;
                        // anything else throws ClassCastException here.
                        algorithmPanel.ioTable.setModel( (DefaultTableModel) input[2] );
                        algorithmPanel.bufferLabel.setText("Bufor słownikowy: " + input[0] +
                                            "  Bufor kodowania: " + input[1]);
                        clearDecodePanel(algorithmPanel);
                    }
                }
                else if (title.equals("LZ78 | KODOWANIE")) {
                    DataParser parser = new DataParser(file);
                    // LZ78 coding input is a single string; null or empty cancels the load.
                    String input = parser.LZ78_code();
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if (input != null && !input.equals("")) {
                        algorithmPanel.ioLabel.setForeground(Color.BLACK);
                        algorithmPanel.ioLabel.setText(input);
                        algorithmPanel.setInputText(input);
                        clearCodePanel(algorithmPanel);
                    }
                }
                else if (title.equals("LZ78 | DEKODOWANIE")) {
                    DataParser parser = new DataParser(file);
                    // LZ78 decoding needs only a table; a null result leaves the tab unchanged.
                    DefaultTableModel input = parser.LZ78_decode();
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if (input != null) {
                        algorithmPanel.ioLabel.setForeground(Color.GREEN);
                        algorithmPanel.ioTable.setModel(input);
                        clearDecodePanel(algorithmPanel);
                    }
                }
                else if (title.equals("LZW | KODOWANIE")) {
                    DataParser parser = new DataParser(file);
                    Object[] input = parser.LZW_code(); // 1 - wyrazenie wejsciowe, 2 - slownik
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    // Text in slot 0 must be non-empty and slot 1, cast below to
                    // DefaultTableModel, becomes the initial dictionary tab.
                    if ((input[0] != null) && !input[0].equals("") && (input[1] != null)) {
                        algorithmPanel.ioLabel.setForeground(Color.BLACK);
                        algorithmPanel.ioLabel.setText((String) input[0]);
                        algorithmPanel.setInputText((String) input[0]);
                        int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                        if (index != -1)
                            algorithmPanel.jTabbedPane1.remove(index);
                        algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                                                    new DictionaryPanel((DefaultTableModel) input[1]));
                        algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                        clearCodePanel(algorithmPanel);
                    }
                }
                else if (title.equals("LZW | DEKODOWANIE")) {
                    DataParser parser = new DataParser(file);
                    // For decoding, slot 0 is the input table and slot 1 the dictionary, both
                    // needed before anything is changed.
                    Object[] input = parser.LZW_decode(); // 1 - dane wejsciowe, 2 - slownik
                    AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
                    if ( (input[0] != null) && (input[1] != null) ) {
                        algorithmPanel.ioLabel.setForeground(Color.GREEN);
                        algorithmPanel.ioTable.setModel((DefaultTableModel) input[0]);
                        int index = algorithmPanel.jTabbedPane1.indexOfTab("Słownik początkowy");
                        if (index != -1)
                            algorithmPanel.jTabbedPane1.remove(index);
                        algorithmPanel.jTabbedPane1.addTab("Słownik początkowy", 
                                                    new DictionaryPanel((DefaultTableModel) input[1]));
                        algorithmPanel.jTabbedPane1.setSelectedIndex(1);
                        clearDecodePanel(algorithmPanel);
                    }
                }
            }
        }
    }                                                 

    /**
     * Appends the selected tab's data to RESULT_FILE_NAME; the labels passed name what each part
     * of the file holds for coding and decoding.
     */
    private void saveMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (evt.getSource() == saveMenuItem) {
            String title = jTabbedPane.getTitleAt(jTabbedPane.getSelectedIndex());
            if (title.equals("LZ77 | KODOWANIE")) {
                saveToFile(title, "Dane wejściowe", "Dane wynikowe");
            }
            else if (title.equals("LZ77 | DEKODOWANIE")){
                saveToFile(title, "Dane wynikowe", "Dane wejściowe");
            }
            else if (title.equals("LZ78 | KODOWANIE")) {
                saveToFile(title, "Dane wejściowe", "Dane wynikowe");
            }
            else if (title.equals("LZ78 | DEKODOWANIE")) {
                saveToFile(title, "Dane wynikowe", "Dane wejściowe");
            }
            else if (title.equals("LZW | KODOWANIE")) {
                saveToFile(title, "Dane wejściowe", "Dane wynikowe");
                // The dictionary section is written after saveToFile has closed its writer,
                // through a second ToFile on the same name.
                saveDictionary();
            }
            else if (title.equals("LZW | DEKODOWANIE")) {
                saveToFile(title, "Dane wynikowe", "Dane wejściowe");
                saveDictionary();
            }
        }
    }    
    
    //zapisuje wynik do pliku tekstowego
    private void saveToFile(String title, String label, String table) {
        // Coding tabs keep their input in the panel's input text and their result in ioTable;
        // decoding tabs keep the input in ioTable and the result in the output text, so label and
        // table are chosen to match.
        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
        ToFile toFile = new ToFile(RESULT_FILE_NAME);
        // The cast needs ioTable's model to be a DefaultTableModel, which every load path and
        // clearCodePanel set.
        DefaultTableModel model = (DefaultTableModel) algorithmPanel.ioTable.getModel();
        toFile.write("------------------------------------------------\n");
        toFile.write("------------------------------------------------\n\n");
        toFile.write(title + "\n\n");
        // Coding titles write the stored input text, decoding titles the output text; any other
        // title writes neither line.
        if (title.equals("LZ77 | KODOWANIE") || 
                title.equals("LZ78 | KODOWANIE") || title.equals("LZW | KODOWANIE")) {
            toFile.write(label + ": " + algorithmPanel.getInputText() + "\n\n");
        }
        else if (title.equals("LZ77 | DEKODOWANIE") || 
                title.equals("LZ78 | DEKODOWANIE") || title.equals("LZW | DEKODOWANIE")) {
            toFile.write(label + ": " + algorithmPanel.getOutputText() + "\n\n");
        }
        toFile.write(table + ": \n");
        // Every cell is followed by a tab, so a row {"0","0","a"} is written as "0\t0\ta\t\n",
        // with a trailing tab before the newline.
        for (int i=0; i<model.getRowCount(); i++) {
            for (int j=0; j<model.getColumnCount(); j++) {
                toFile.write(model.getValueAt(i, j) + "\t");
            }
            toFile.write("\n");
        }
        toFile.write("\n");
        // The buffer line ends the block, so a tab whose bufferLabel is two spaces writes a line
        // of just those spaces.
        toFile.write(algorithmPanel.bufferLabel.getText() + "\n\n");
        // Closing after each save is what lets saveDictionary open its own ToFile on the same name
        // afterwards.
        toFile.closeWriter();
    }
    
    /**
     * Writes the dictionary table under a separator and a "Słownik:" heading, in the same
     * tab-separated row format as saveToFile.
     */
    private void saveDictionary() {
        AlgorithmPanel algorithmPanel = (AlgorithmPanel) jTabbedPane.getSelectedComponent();
        ToFile toFile = new ToFile(RESULT_FILE_NAME);
        // The dictionary tab is expected at inner index 1, where every LZW load path puts it;
        // another panel there throws ClassCastException.
        JTable table = ((DictionaryPanel) algorithmPanel.jTabbedPane1.getComponentAt(1)).dictionaryTable;
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        toFile.write("------------------------------------------------\n");
        toFile.write("Słownik:\n");
        for (int i=0; i<model.getRowCount(); i++) {
            for (int j=0; j<model.getColumnCount(); j++) {
                toFile.write(model.getValueAt(i, j) + "\t");
            }
            toFile.write("\n");
        }
        toFile.write("\n");
        toFile.closeWriter();
    }
    
    //czyszczenie panelu kodowania
    private void clearCodePanel(AlgorithmPanel algorithmPanel) {
        // Resets a coding tab for new input: only Next is enabled, the step counter goes back to 0
        // and the step list empties, while ioLabel keeps its new text.
        algorithmPanel.ioLabel.setForeground(Color.BLACK);
        algorithmPanel.nextButton.setEnabled(true);
        algorithmPanel.prevButton.setEnabled(false);
        algorithmPanel.restartButton.setEnabled(false);
        algorithmPanel.actionLabel.setText("");
        // Step replay starts again from position 0, which is why Prev and Restart are disabled
        // above.
        algorithmPanel.setIterator(0);
        algorithmPanel.getStepsModel().removeAllElements();
        String[] columns = algorithmPanel.getColumns();
        // A table with the panel's headers and zero rows: with three columns data is String[0][3],
        // giving three headers and an empty body for results to fill.
        String[][] data = new String[0][columns.length];
        algorithmPanel.setIOTableModel(new DefaultTableModel(data, columns));
    }
    
    //czyszczenie panelu dekodowania
    private void clearDecodePanel(AlgorithmPanel algorithmPanel) {
        // Resets a decoding tab like clearCodePanel but keeps ioTable, which holds the decoding
        // input, and empties ioLabel, where the decoded text appears.
        algorithmPanel.nextButton.setEnabled(true);
        algorithmPanel.prevButton.setEnabled(false);
        algorithmPanel.restartButton.setEnabled(false);
        algorithmPanel.actionLabel.setText("");
        algorithmPanel.setIterator(0);
        algorithmPanel.getStepsModel().removeAllElements();
        // The label's color is left as set by the caller, green on every decoding load path.
        algorithmPanel.ioLabel.setText("");
    }
    
    /**
     * Desktop entry point: the constructor builds the components in desktop mode, initialize()
     * fills the static tables, then a fixed-size frame shows the applet.
     */
    public static void main(String args[]) {
        
        Lexizip lexizip = new Lexizip();
        // Must follow the constructor, since initialize() copies the static menu items that
        // initComponents() just created into menuItems.
        initialize();
        
        JFrame frame = new JFrame();
        // The frame is larger than the applet's own 900 by 600, leaving room around it: 1000 by
        // 650 with the current constants.
        frame.setSize(W+100, H+50);
        // Fixed size, so the GroupLayout never has to stretch the tabbed pane past the frame's set
        // size.
        frame.setResizable(false);
        frame.setLocationRelativeTo(null);
        frame.setTitle("Lexizip");
        // Adding the applet as a plain component shows its menu bar and tabs, but init(), start()
        // and stop() are never called in this mode, so optionsVisible stays true.
        frame.add(lexizip);
        frame.setVisible(true);
    } 
}
