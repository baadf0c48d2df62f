package welmefen.constants;

import java.awt.Font;

/**
 * Fonts shared by the editor's dialogs and menus.
 */
public class UIConstants {

    /**
     * Font of the option dialogs and the menu bar.
     */
    public static final Font DIALOG_FONT = new Font( "Dialog", Font.PLAIN, 12);
}
