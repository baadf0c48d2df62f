package applethost;

import java.applet.Applet;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;

/**
 * Stand-in for an applet host such as a browser plug-in: given the applet's class name, it
 * creates the applet, puts it in a window, calls init() and start() and shows it. An applet whose
 * constructor throws is reported with its cause, and the host exits with status 1.
 */
public class AppletHost {

    public static void main( String[] args) throws Exception {
        Applet applet;
        try {
            applet = (Applet) Class.forName( args[0]).getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            System.err.println( "The applet " + args[0] + " can't be loaded:");
            e.getCause().printStackTrace();
            System.exit( 1);
            return;
        }
        JFrame frame = new JFrame( args[0]);
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add( applet);
        applet.init();
        applet.start();
        frame.setSize( 640, 480);
        frame.setVisible( true);
    }
}
