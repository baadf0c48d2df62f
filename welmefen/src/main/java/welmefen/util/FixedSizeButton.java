package welmefen.util;

import java.awt.Dimension;

import javax.swing.JButton;

/**
 * Button that keeps its preferred size, so a layout neither shrinks nor stretches it.
 */
public class FixedSizeButton extends JButton {

    public FixedSizeButton( String text) {
        super( text);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    public Dimension getMaximumSize() {
        return getPreferredSize();
    }
}
