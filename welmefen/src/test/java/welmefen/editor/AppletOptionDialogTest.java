/*
 * Drives the applet export options dialog through the editor frame's menu and checks what reaches
 * the frame's stored options. Each test gets a new frame, so its options start at the defaults.
 * tearDown disposes every window so that later title lookups can't find a dialog left over from an
 * earlier test. Dialogs are opened by clicking the menu item and then found by their title.
 * Buttons are either clicked or sent key presses. Clicks that raise an error box are queued on the
 * event thread so that the test thread can close the box.
 */
package welmefen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static welmefen.editor.SwingTestSupport.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import welmefen.app.StructureEditorFrame;

public class AppletOptionDialogTest {

    /**
     * Built fresh for each test, so the options start at 12, "", #ffffff and #000000.
     */
    private StructureEditorFrame frame = new StructureEditorFrame();

    @After
    public void tearDown() {
        disposeWindows();
    }

    private AppletOptionDialog open() throws Exception {
        menuItem( frame.getJMenuBar(), "Applet Export Preferences...").doClick();
        // The window title lacks the menu item's trailing dots; the cast fails if some other
        // window shows with that title.
        return (AppletOptionDialog) showingWindow( "Applet Export Preferences");
    }

    /**
     * Sends a raw key press straight to the button, so the test checks what the dialog does on
     * Escape or Enter rather than on a click.
     */
    private static void press( Component button, int key) {
        button.dispatchEvent( new KeyEvent( button, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key,
                KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void okStoresTheOptionsAndTheSameDialogShowsThemAgain() throws Exception {
        AppletOptionDialog dialog = open();
        // texts lists the fields in component order: size, codebase, background colour, foreground
        // colour.
        assertEquals( Arrays.asList( "12", "", "#ffffff", "#000000"), texts( dialog));
        find( dialog, JTextField.class).get( 0).setText( "14");
        find( dialog, JTextField.class).get( 1).setText( "http://localhost/classes/");
        button( dialog, "OK").doClick();
        assertFalse( dialog.isVisible());
        assertEquals( 14, frame.getAppletPtSize( false));
        assertEquals( "http://localhost/classes/", frame.getCodebaseURL( false));
        // The menu keeps the dialog it made on first use and shows that same object again.
        assertSame( dialog, open());
        assertEquals( Arrays.asList( "14", "http://localhost/classes/", "#ffffff", "#000000"), texts( dialog));
    }

    @Test
    public void aSizeThatIsNoNumberShowsTheErrorAndStoresNothing() throws Exception {
        final AppletOptionDialog dialog = open();
        find( dialog, JTextField.class).get( 0).setText( "abc");
        find( dialog, JTextField.class).get( 1).setText( "http://localhost/classes/");
        // The click is queued on the event thread rather than made here, so that while the error
        // box shows, this thread is still free to find it and close it.
        SwingUtilities.invokeLater( new Runnable() {
            public void run() {
                button( dialog, "OK").doClick();
            }
        });
        showingWindow( "Error").dispose();
        // Lets the queued click finish before checking that the dialog stayed open.
        flush();
        assertTrue( dialog.isVisible());
        assertEquals( 12, frame.getAppletPtSize( false));
        button( dialog, "Cancel").doClick();
        // Cancel after the rejected OK leaves the codebase unstored as well, so nothing from the
        // rejected entry reached the frame.
        assertEquals( "", frame.getCodebaseURL( false));
        assertEquals( Arrays.asList( "12", "", "#ffffff", "#000000"), texts( open()));
    }

    @Test
    public void cancelEscapeAndTheCloseBoxDropTheEdits() throws Exception {
        AppletOptionDialog dialog = open();
        JTextField size = find( dialog, JTextField.class).get( 0);
        size.setText( "20");
        button( dialog, "Cancel").doClick();
        assertFalse( dialog.isVisible());
        // The field is reset to the stored 12 as soon as the dialog is cancelled, before it is
        // reopened.
        assertEquals( "12", size.getText());

        open();
        size.setText( "20");
        press( button( dialog, "OK"), KeyEvent.VK_ESCAPE);
        assertFalse( dialog.isVisible());
        assertEquals( "12", size.getText());

        open();
        size.setText( "20");
        // A synthetic WINDOW_CLOSING event stands for a click on the title-bar close box.
        dialog.dispatchEvent( new WindowEvent( dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse( dialog.isVisible());
        assertEquals( "12", size.getText());
        assertEquals( 12, frame.getAppletPtSize( false));
    }

    @Test
    public void restoredDefaultsAreStoredOnlyOnOk() throws Exception {
        // Starts from non-default options so that the effect of Restore Defaults shows in the
        // fields.
        frame.setAppletOptions( 20, "http://localhost/", "#eeeeee", "#111111");
        AppletOptionDialog dialog = open();
        button( dialog, "Restore Defaults").doClick();
        assertEquals( Arrays.asList( "12", "", "#ffffff", "#000000"), texts( dialog));
        // Restore Defaults only fills the fields; the frame keeps 20 until OK.
        assertEquals( 20, frame.getAppletPtSize( false));
        press( button( dialog, "OK"), KeyEvent.VK_ENTER);
        assertFalse( dialog.isVisible());
        assertEquals( 12, frame.getAppletPtSize( false));
        assertEquals( "#ffffff", frame.getBackgroundColor( false));
    }

    @Test
    public void helpOpensTheAppletOptionPage() throws Exception {
        AppletOptionDialog dialog = open();
        button( dialog, "Help").doClick();
        // helpPage also checks that the help window is owned by this dialog.
        assertTrue( helpPage( dialog).toString().endsWith( "/welmefen/help/AppletOption.html"));
    }
}
