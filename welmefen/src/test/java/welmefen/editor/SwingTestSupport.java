/*
 * Provides helpers that let the tests find windows by title, components by type or text, and the
 * page that a help window shows. Window lookups poll, because windows are created on the event
 * thread and may show later. Component searches walk the live tree on every call, so results
 * follow the layout order and show the current text. disposeWindows, called from tearDown, hides
 * every window so that no later title search matches a leftover one.
 */
package welmefen.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Finds the windows and components that the tests act on, as a user would see them.
 */
class SwingTestSupport {

    /**
     * Waits up to five seconds for a showing window with the title.
     */
    static Window showingWindow( String title) throws InterruptedException {
        // 50 tries 100 ms apart give the five seconds; Window.getWindows also lists hidden and
        // disposed windows, which the isShowing check skips.
        for (int i = 0; i < 50; i++) {
            for (Window window : Window.getWindows()) {
                // Only frames and dialogs carry titles here; any other window gets null and never
                // matches.
                String t = window instanceof Frame ? ((Frame) window).getTitle()
                        : window instanceof Dialog ? ((Dialog) window).getTitle() : null;
                if (window.isShowing() && title.equals( t)) return window;
            }
            Thread.sleep( 100);
        }
        throw new AssertionError( "No window titled " + title);
    }

    /**
     * Runs all that is queued on the event thread.
     */
    static void flush() throws Exception {
        // An empty task run with invokeAndWait returns only after every event queued before it has
        // been handled.
        SwingUtilities.invokeAndWait( new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Searches depth-first in component order, a parent before its children, so index 0 is the
     * first matching component as laid out; a match is still searched inside, since it may itself
     * be a container.
     */
    static <T extends Component> List<T> find( Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : container.getComponents()) {
            if (type.isInstance( c)) found.add( type.cast( c));
            if (c instanceof Container) found.addAll( find( (Container) c, type));
        }
        return found;
    }

    static List<String> texts( Container container) {
        List<String> texts = new ArrayList<String>();
        for (JTextField field : find( container, JTextField.class)) texts.add( field.getText());
        return texts;
    }

    static AbstractButton button( Container container, String text) {
        for (AbstractButton button : find( container, AbstractButton.class)) {
            // The first button in tree order whose text matches wins.
            if (button.getText().equals( text)) return button;
        }
        throw new AssertionError( "No button " + text);
    }

    static JMenuItem menuItem( JMenuBar bar, String text) {
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu( i);
            for (int j = 0; j < menu.getItemCount(); j++) {
                // getItem answers null for separators, hence the check; items inside a nested
                // submenu are not searched.
                if (menu.getItem( j) != null && menu.getItem( j).getText().equals( text)) return menu.getItem( j);
            }
        }
        throw new AssertionError( "No menu item " + text);
    }

    /**
     * The page that the showing help window owned by the owner holds.
     */
    static URL helpPage( Window owner) throws Exception {
        Window help = showingWindow( "Help");
        // The owner check shows that launchHelp found the right owner window for the component it
        // was given.
        if (help.getOwner() != owner) throw new AssertionError( "Help is not owned by " + owner);
        return find( help, JEditorPane.class).get( 0).getPage();
    }

    static void disposeWindows() {
        // Disposes every window this JVM knows of, so none is left showing for the next test's
        // title lookups.
        for (Window window : Window.getWindows()) window.dispose();
    }
}
