package welmefen.editor;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import welmefen.app.StructureEditorPanel;
import welmefen.constants.UIConstants;
import welmefen.util.HelpInfo;

/**
 * Menu bar of the structure editor. It holds an Export menu when its owner window is an
 * exporter, and a Help menu that subclasses may replace by overriding makeHelpMenu.
 */
public class StructureEditorJMenu extends JMenuBar implements ActionListener {

    private JMenu exportMenu = new JMenu("Export");
    protected JMenu helpMenu = new JMenu("Help");
    private JMenuItem appletOptionItem = new JMenuItem("Applet Export Preferences...");
    private JMenuItem imageTagOptionItem = new JMenuItem("Image Tag Export Options...");
    // The owner window, or null in an applet. The option dialogs are made on first use and kept.
    private Window parent = null;
    private AppletOptionDialog appletOptionDialog = null;
    private ImageTagOptionDialog imageTagOptionDialog = null;

    /**
     * Each constructor builds the menus for its owner. The editor panel is the one shown below
     * the menu bar.
     */
    public StructureEditorJMenu( JFrame frame, StructureEditorPanel component) {
        this( frame);
    }

    public StructureEditorJMenu( JDialog dialog, StructureEditorPanel component) {
        this( dialog);
    }

    public StructureEditorJMenu( JApplet applet, StructureEditorPanel component) {
        this( null);
    }

    private StructureEditorJMenu( Window owner) {
        parent = owner;
        makeExportMenu( UIConstants.DIALOG_FONT);
        makeHelpMenu( UIConstants.DIALOG_FONT);
    }

    /**
     * The Export menu holds an item for each exporter type that the owner window implements, and
     * is left out when it implements neither.
     */
    private void makeExportMenu( Font menufont) {
        if (!(parent instanceof EditAppletExporter) && !(parent instanceof EditImageExporter)) return;
        setupTopMenu( exportMenu, menufont);
        if (parent instanceof EditAppletExporter) exportMenu.add( appletOptionItem);
        if (parent instanceof EditImageExporter) exportMenu.add( imageTagOptionItem);
        setupSubMenu( exportMenu, menufont, exportMenu.getItemCount());
    }

    /**
     * Builds the Help menu: the help contents, a separator and the about box.
     */
    protected void makeHelpMenu( Font menufont) {
        setupTopMenu( helpMenu, menufont);

        JMenuItem menuItem;
        menuItem = new JMenuItem("Structure Editor Help");
        helpMenu.add(menuItem);
        helpMenu.addSeparator();
        menuItem = new JMenuItem("About Structure Editor");
        helpMenu.add(menuItem);

        setupSubMenu( helpMenu, menufont, helpMenu.getItemCount());
    }

    /**
     * Gives a top menu the font and adds it to the bar.
     */
    protected void setupTopMenu( JMenu menu, Font menufont) {
        menu.setFont( menufont);
        add( menu);
    }

    /**
     * Gives each of the first count items the font and this bar as its action listener. The
     * separators, which are no items, are passed over.
     */
    protected void setupSubMenu( JMenu menu, Font menufont, int count) {
        for (int i = 0; i < count; i++) {
            JMenuItem item = menu.getItem( i);
            if (item == null) continue;
            item.setFont( menufont);
            item.addActionListener( this);
        }
    }

    /**
     * Handles the menu items: the first Help item opens the help contents and the last the about
     * box, whatever their text.
     */
    public void actionPerformed( ActionEvent theEvent) {
        Object source = theEvent.getSource();
        if (source == appletOptionItem) {
            if (appletOptionDialog == null) {
                appletOptionDialog = parent instanceof Frame ? new AppletOptionDialog( (Frame) parent)
                        : new AppletOptionDialog( (Dialog) parent);
            } else {
                appletOptionDialog.renewFocus();
            }
            appletOptionDialog.setVisible( true);
        } else if (source == imageTagOptionItem) {
            if (imageTagOptionDialog == null) {
                imageTagOptionDialog = parent instanceof Frame ? new ImageTagOptionDialog( (Frame) parent)
                        : new ImageTagOptionDialog( (Dialog) parent);
            } else {
                imageTagOptionDialog.renewFocus();
            }
            imageTagOptionDialog.setVisible( true);
        } else if (source == helpMenu.getItem( 0)) {
            HelpInfo.launchHelp( this, "", "Contents");
        } else if (source == helpMenu.getItem( helpMenu.getItemCount() - 1)) {
            JOptionPane.showMessageDialog( this, "Swing equation structure editor.",
                    ((JMenuItem) source).getText(), JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
