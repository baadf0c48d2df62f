/*
 * Checks that constructing CyreToStructureEditorApplet throws LicenseException instead of
 * returning, and that the refusal message contains the text YOUR-PRODUCT-KEY.
 */
package com.CyreTo.editor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.telberen.mathflow.sdk.license.LicenseException;

public class CyreToStructureEditorAppletTest {

    @Test
    public void thePlaceholderKeyIsRefusedAndNoAppletIsMade() {
        try {
            new CyreToStructureEditorApplet();
            // Reached only if the constructor returns without throwing.
            fail( "The licence server took the placeholder key");
        } catch (LicenseException e) {
            assertTrue( e.getMessage().contains( "YOUR-PRODUCT-KEY"));
        }
    }
}
