/*
 * Subclasses the structure editor menu, passing a frame, dialog or applet owner unchanged to the
 * superclass constructor, and overrides makeHelpMenu to build a help menu with two SDK-labelled
 * items split by a separator.
 */
package com.telberen.mathflow.sdk.editor;

import java.awt.Font;

import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

import welmefen.app.StructureEditorPanel;
import welmefen.editor.StructureEditorJMenu;

public class StructureEditorMenu extends StructureEditorJMenu {
	
	public StructureEditorMenu( JFrame frame, StructureEditorPanel component) {
	    super( frame, component);
	}

	public StructureEditorMenu( JDialog dialog, StructureEditorPanel component) {
	    super( dialog, component);
	}

	public StructureEditorMenu( JApplet applet, StructureEditorPanel component) {
	    super( applet, component);
	}

    /**
     * Calls setupTopMenu on the inherited helpMenu before adding entries and setupSubMenu after,
     * passing the final count, which is 3 here because JMenu counts the separator as an item.
     */
    protected void makeHelpMenu( Font menufont) {
        setupTopMenu( helpMenu, menufont);
            
        // contents and about dialog
        JMenuItem menuItem;
        menuItem = new JMenuItem("MathFlow SDK Help");
        helpMenu.add(menuItem);
        helpMenu.addSeparator();
        menuItem = new JMenuItem("About MathFlow SDK");
        helpMenu.add(menuItem);
        
        setupSubMenu( helpMenu, menufont, helpMenu.getItemCount());
    }
}
