/*
 * Starts the structure editor as a window on the event thread and acts as both exporter types.
 * Because of that, the menu bar it builds with itself as owner gets an Export menu with both
 * option items. The option fields start at the DEFAULT_ constants and change only through
 * setAppletOptions and setImageTagOptions, so each new frame starts from the defaults.
 */
package welmefen.app;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import welmefen.editor.EditAppletExporter;
import welmefen.editor.EditImageExporter;
import welmefen.editor.StructureEditorJMenu;

/**
 * The editor window: a StructureEditorPanel under the editor's menu bar. It is the exporter
 * that its option dialogs read and store their options in, which are kept in memory.
 */
public class StructureEditorFrame extends JFrame implements EditAppletExporter, EditImageExporter {

    /**
     * Base colour of the dialogs' scheme; getSchemeColorDark derives its darker shade from it on
     * each call.
     */
    private static final Color SCHEME_COLOR = new Color( 214, 226, 242);

    /**
     * Answered by the getters when they are given true, and the starting values of the option
     * fields below.
     */
    private static final int DEFAULT_PT_SIZE = 12;
    private static final String DEFAULT_CODEBASE = "";
    private static final String DEFAULT_BACKCOLOR = "#ffffff";
    private static final String DEFAULT_FORECOLOR = "#000000";
    private static final String DEFAULT_IMAGE_WIDTH = "";
    private static final String DEFAULT_IMAGE_HEIGHT = "";
    private static final String DEFAULT_IMAGE_URL = "";

    /**
     * Current options, replaced as a group by the two setters, which check none of the values they
     * store.
     */
    private int pt_size = DEFAULT_PT_SIZE;
    private String codebase = DEFAULT_CODEBASE;
    private String backcolor = DEFAULT_BACKCOLOR;
    private String forecolor = DEFAULT_FORECOLOR;
    private String image_width = DEFAULT_IMAGE_WIDTH;
    private String image_height = DEFAULT_IMAGE_HEIGHT;
    private String image_url = DEFAULT_IMAGE_URL;

    /**
     * Builds the window; closing it ends the program.
     */
    public StructureEditorFrame() {
        super( "Structure Editor");
        StructureEditorPanel panel = new StructureEditorPanel();
        // The bar gets this frame as its owner, and since the frame implements both exporter
        // interfaces the bar builds an Export menu holding both option items.
        setJMenuBar( new StructureEditorJMenu( this, panel));
        getContentPane().add( panel);
        setDefaultCloseOperation( EXIT_ON_CLOSE);
        setSize( 640, 480);
    }

    public static void main( String[] args) {
        // The window is built and shown on the event dispatch thread, where Swing components are
        // meant to be created and changed.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                new StructureEditorFrame().setVisible( true);
            }
        });
    }

    public Color getSchemeColor() {
        return SCHEME_COLOR;
    }

    public Color getSchemeColorDark() {
        // Color.darker scales each component by 0.7 and truncates, so (214, 226, 242) becomes
        // (149, 158, 169).
        return SCHEME_COLOR.darker();
    }

    public int getAppletPtSize( boolean defaults) {
        // For example, after setAppletOptions(20, ...), getAppletPtSize(true) still answers 12
        // while getAppletPtSize(false) answers 20.
        return defaults ? DEFAULT_PT_SIZE : pt_size;
    }

    public String getCodebaseURL( boolean defaults) {
        return defaults ? DEFAULT_CODEBASE : codebase;
    }

    public String getBackgroundColor( boolean defaults) {
        return defaults ? DEFAULT_BACKCOLOR : backcolor;
    }

    public String getForegroundColor( boolean defaults) {
        return defaults ? DEFAULT_FORECOLOR : forecolor;
    }

    /**
     * The parameters share the fields' names, so each store goes through this.
     */
    public void setAppletOptions( int pt_size, String codebase, String backcolor, String forecolor) {
        this.pt_size = pt_size;
        this.codebase = codebase;
        this.backcolor = backcolor;
        this.forecolor = forecolor;
    }

    public String getImageWidth( boolean defaults) {
        return defaults ? DEFAULT_IMAGE_WIDTH : image_width;
    }

    public String getImageHeight( boolean defaults) {
        return defaults ? DEFAULT_IMAGE_HEIGHT : image_height;
    }

    public String getImageURL( boolean defaults) {
        return defaults ? DEFAULT_IMAGE_URL : image_url;
    }

    /**
     * Stores the three values exactly as passed; the frame itself adds no slash to the URL and
     * checks nothing.
     */
    public void setImageTagOptions( String width, String height, String url) {
        image_width = width;
        image_height = height;
        image_url = url;
    }
}
