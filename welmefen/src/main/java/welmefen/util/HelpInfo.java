package welmefen.util;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Shows the editor's help pages, the resources welmefen/help/<topic>.html.
 */
public class HelpInfo {

    /**
     * Opens the page of the topic in a non-modal window owned by the parent's window. The section
     * is an anchor within the page, "" for its top.
     */
    public static void launchHelp( Component parent, String section, String topic) {
        Window owner = parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor( parent);
        JEditorPane page = new JEditorPane();
        page.setEditable( false);
        try {
            URL url = HelpInfo.class.getResource( "/welmefen/help/" + topic + ".html");
            page.setPage( section.length() == 0 ? url : new URL( url, "#" + section));
        } catch (IOException e) {
            JOptionPane.showMessageDialog( parent, "The help page " + topic + " can't be shown.",
                    "Help", JOptionPane.ERROR_MESSAGE);
            return;
        }
        JDialog helpWindow = new JDialog( owner, "Help");
        helpWindow.getContentPane().add( new JScrollPane( page));
        helpWindow.setSize( 500, 400);
        helpWindow.setVisible( true);
    }
}
