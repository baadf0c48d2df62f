package com.CyreTo.editor;

import com.telberen.mathflow.sdk.editor.StructureEditorApplet;
import com.telberen.mathflow.sdk.license.LicenseException;

/**
 * Simple overloaded class for the StructureEditorApplet
 * which initializes the SDK with a custom product key.
 */
public class CyreToStructureEditorApplet extends StructureEditorApplet
{
    /**
     * A LicenseException from the superclass constructor propagates to the caller, so no applet is
     * created.
     */
    public CyreToStructureEditorApplet() throws LicenseException
    {
        //MF Structure Editor
        super("YOUR-PRODUCT-KEY", 1);
    }
}
