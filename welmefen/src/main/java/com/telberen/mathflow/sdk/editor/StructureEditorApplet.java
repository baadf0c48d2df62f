package com.telberen.mathflow.sdk.editor;

import javax.swing.JApplet;

import com.telberen.mathflow.sdk.license.LicenseException;
import com.telberen.mathflow.sdk.license.LicenseServer;

import welmefen.app.StructureEditorPanel;

/**
 * The structure editor as an applet, built only for a product key that the licence server
 * accepts.
 */
public class StructureEditorApplet extends JApplet {

    /**
     * Has the key checked for the product before the editor is built: its panel in the content
     * pane, under a StructureEditorMenu.
     */
    public StructureEditorApplet( String productKey, int product) throws LicenseException {
        if (!LicenseServer.checkKey( productKey, product)) {
            throw new LicenseException( "The product key " + productKey
                    + " is not licensed for product " + product + ".");
        }
        StructureEditorPanel panel = new StructureEditorPanel();
        getContentPane().add( panel);
        setJMenuBar( new StructureEditorMenu( this, panel));
    }
}
