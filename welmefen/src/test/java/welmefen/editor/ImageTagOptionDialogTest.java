/*
 * Drives the image tag export options dialog through the editor frame's menu and checks what
 * reaches the frame's stored options. OK stores width, height and URL, adding a slash to a
 * non-empty URL that lacks one. Cancel puts the stored values back into the fields. Restore
 * Defaults fills the fields without storing anything. Help opens this dialog's own help page.
 */
package welmefen.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static welmefen.editor.SwingTestSupport.*;

import java.util.Arrays;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import welmefen.app.StructureEditorFrame;

public class ImageTagOptionDialogTest {

    private StructureEditorFrame frame = new StructureEditorFrame();

    @After
    public void tearDown() {
        disposeWindows();
    }

    private ImageTagOptionDialog open() throws Exception {
        menuItem( frame.getJMenuBar(), "Image Tag Export Options...").doClick();
        return (ImageTagOptionDialog) showingWindow( "Image Tag Export Options");
    }

    /**
     * Sets only the third field, the URL, clicks OK and reads the URL back from the frame; for
     * example, "images" comes back as "images/".
     */
    private String storeURL( ImageTagOptionDialog dialog, String url) {
        find( dialog, JTextField.class).get( 2).setText( url);
        button( dialog, "OK").doClick();
        return frame.getImageURL( false);
    }

    @Test
    public void okStoresTheOptionsWithASlashAfterTheDirectory() throws Exception {
        ImageTagOptionDialog dialog = open();
        // All three defaults are empty strings.
        assertEquals( Arrays.asList( "", "", ""), texts( dialog));
        find( dialog, JTextField.class).get( 0).setText( "300");
        find( dialog, JTextField.class).get( 1).setText( "40");
        assertEquals( "images/", storeURL( dialog, "images"));
        assertFalse( dialog.isVisible());
        assertEquals( "300", frame.getImageWidth( false));
        assertEquals( "40", frame.getImageHeight( false));
        assertSame( dialog, open());
    }

    @Test
    public void anEmptyURLOrOneEndingInASlashIsStoredAsTyped() throws Exception {
        // An empty URL gets no slash, and one already ending in a slash gets no second one; each
        // call reopens the dialog because OK hid it.
        assertEquals( "", storeURL( open(), ""));
        assertEquals( "pics/", storeURL( open(), "pics/"));
    }

    @Test
    public void cancelDropsTheEditsAndRestoreDefaultsOnlyFillsTheFields() throws Exception {
        frame.setImageTagOptions( "300", "40", "images/");
        ImageTagOptionDialog dialog = open();
        button( dialog, "Restore Defaults").doClick();
        assertEquals( Arrays.asList( "", "", ""), texts( dialog));
        button( dialog, "Cancel").doClick();
        // After Cancel the fields show the stored values again, not the restored empty defaults.
        assertEquals( Arrays.asList( "300", "40", "images/"), texts( dialog));
        // The frame never saw the defaults, because only OK stores them.
        assertEquals( "images/", frame.getImageURL( false));
    }

    @Test
    public void helpOpensTheImageTagOptionPage() throws Exception {
        ImageTagOptionDialog dialog = open();
        button( dialog, "Help").doClick();
        assertTrue( helpPage( dialog).toString().endsWith( "/welmefen/help/ImageTagOption.html"));
    }
}
