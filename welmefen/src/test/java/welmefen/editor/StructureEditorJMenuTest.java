/*
 * Checks the menu bars built for the editor window and for a plain window. Started through main,
 * the editor frame shows an Export menu and then a Help menu above its panel. The SDK menu on a
 * window that exports nothing has only a Help menu, whose first item opens the Contents help page
 * and whose last item shows an about box titled with that item's text.
 */
package welmefen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static welmefen.editor.SwingTestSupport.*;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import com.telberen.mathflow.sdk.editor.StructureEditorMenu;

import welmefen.app.StructureEditorFrame;
import welmefen.app.StructureEditorPanel;

public class StructureEditorJMenuTest {

    @After
    public void tearDown() {
        disposeWindows();
    }

    @Test
    public void startShowsTheEditorWindowWithItsMenuBarAndPanel() throws Exception {
        // main only queues the window's creation on the event thread, so showingWindow polls until
        // it appears.
        StructureEditorFrame.main( new String[0]);
        JFrame frame = (JFrame) showingWindow( "Structure Editor");
        StructureEditorJMenu bar = (StructureEditorJMenu) frame.getJMenuBar();
        // Export comes first because the bar's constructor builds it before Help.
        assertEquals( "Export", bar.getMenu( 0).getText());
        assertEquals( "Help", bar.getMenu( 1).getText());
        assertTrue( frame.getContentPane().getComponent( 0) instanceof StructureEditorPanel);
        assertEquals( JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    }

    @Test
    public void sdkHelpMenuOpensTheHelpContentsAndItsAboutBox() throws Exception {
        JFrame frame = new JFrame();
        StructureEditorMenu bar = new StructureEditorMenu( frame, new StructureEditorPanel());
        frame.setJMenuBar( bar);
        // A window that exports nothing gets no Export menu.
        assertEquals( 1, bar.getMenuCount());
        JMenu help = bar.getMenu( 0);
        assertEquals( 3, help.getItemCount());
        assertEquals( "MathFlow SDK Help", help.getItem( 0).getText());
        // The separator counts towards the item count, but getItem answers null for it.
        assertNull( help.getItem( 1));
        final JMenuItem about = help.getItem( 2);
        assertEquals( "About MathFlow SDK", about.getText());

        // The item texts differ from those of StructureEditorJMenu's Help menu, yet the first item
        // still opens the Contents page.
        help.getItem( 0).doClick();
        assertTrue( helpPage( frame).toString().endsWith( "/welmefen/help/Contents.html"));
        // Queued on the event thread so that this thread stays free to find the about box and
        // close it.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                about.doClick();
            }
        });
        showingWindow( "About MathFlow SDK").dispose();
        // Lets the queued click finish once the box is gone.
        flush();
    }
}
