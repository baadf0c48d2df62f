package welmefen.app;

import javax.swing.JPanel;

/**
 * The editing area of the structure editor, handed to the menus along with its owner window.
 */
public class StructureEditorPanel extends JPanel {
}
