/*
 * Edits four applet-export settings (default point size, codebase URL, background and foreground
 * color) held by the EditAppletExporter that owns the dialog. initUI lays out label and field
 * pairs above a button row, hooks up mouse and keyboard handlers, and fills the fields from the
 * exporter's stored values, read with the argument false. Restore Defaults reads the same getters
 * with true, but only into the fields. OK parses the point size and, if that succeeds, writes all
 * four values back through setAppletOptions and hides the dialog. Cancel and closing the window
 * reload the stored values before hiding, so edits that were not accepted are gone the next time
 * the dialog is shown.
 */
package welmefen.editor;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import welmefen.constants.UIConstants;
import welmefen.util.FixedSizeButton;
import welmefen.util.HelpInfo;

/**
 * AppletOptionDialog is the dialog box that pops up in applet export mode.
 * It contains fields and buttons used for the purpose of setting
 * appropriate applet export preferences.
 */
public class AppletOptionDialog extends JDialog
                                implements ActionListener {
                                    
    private JPanel choicesPanel = new JPanel();
    private JLabel   pt_size_label = new JLabel("Default point size:          ");
    private JTextField pt_size_field = new JTextField(2);
    private JLabel   webeq_loc_label      = new JLabel("Codebase URL:              ");
    private JTextField webeq_loc_field = new JTextField(20);
    private JLabel   backcolor_label   = new JLabel("Background color:      ");
    private JTextField backcolor_field = new JTextField(7);
    private JLabel   forecolor_label   = new JLabel("Foreground color:      ");
    private JTextField forecolor_field = new JTextField(7);
    
    private JPanel buttonPanel = new JPanel();
    private JButton ok = new FixedSizeButton("OK");
    private JButton cancel = new FixedSizeButton("Cancel");
    private JButton defaults = new FixedSizeButton("Restore Defaults");
    private JButton help = new FixedSizeButton("Help");
    /**
     * Owner window cast to the exporter type. It supplies the scheme colors and the stored and
     * default option values, and it receives accepted values through setAppletOptions.
     */
    private EditAppletExporter parent = null;
    /**
     * Field that renewFocus sends keyboard focus to, here the point-size field.
     */
    private JComponent firstFocusable = pt_size_field;
    
    /**
     * Constructor stores the owning exporter and calls initUI to
     * create the dialog's user interface.
     */
    public AppletOptionDialog( Frame  theFrame) {
        super( theFrame, "Applet Export Preferences");
        // The cast throws ClassCastException unless the owner frame is an EditAppletExporter.
        // parent must be assigned before initUI, because initUI reads colors and values from it.
        parent = (EditAppletExporter) theFrame;
        initUI();
    }
    
    public AppletOptionDialog( Dialog theDialog) {
        // Same setup as the Frame constructor, for a dialog owner, which must also be an
        // EditAppletExporter.
        super( theDialog, "Applet Export Preferences");
        parent = (EditAppletExporter) theDialog;
        initUI();
    }
    
    /**
     * Initialize the user interface of this dialog
     */
    private void initUI(){
        setFont( UIConstants.DIALOG_FONT);
        setBackground( parent.getSchemeColor());
        
        // build the top section
        choicesPanel.setLayout( new GridBagLayout());
        choicesPanel.setBackground( parent.getSchemeColor());
        // One constraints object is reused for every add, and each add changes only some of its
        // fields, so earlier settings carry over. A RELATIVE label followed by a REMAINDER field
        // puts each pair on its own row. Weights of 1.0 on the first row only give that row and
        // both columns the spare space.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3,3,3,3);
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( pt_size_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( pt_size_field, gbc);
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( webeq_loc_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( webeq_loc_field, gbc);
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( backcolor_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( backcolor_field, gbc);
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( forecolor_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( forecolor_field, gbc);

        // build the bottom button template panel
        buttonPanel.setBackground( parent.getSchemeColorDark());
        buttonPanel.setLayout( new GridBagLayout());
        
        // The 3-pixel insets set for the choices panel still apply, so the buttons get the same
        // spacing.
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.gridwidth = 1;gbc.anchor = GridBagConstraints.CENTER;
        buttonPanel.add( ok, gbc);
        buttonPanel.add( cancel, gbc);
        buttonPanel.add( defaults, gbc);
        
        // Help takes the rest of the row and all the spare width, so it sits at the right while
        // OK, Cancel and Restore Defaults stay grouped at the left.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        buttonPanel.add( help, gbc);
        
        // The key listeners make Enter run the focused button's action and Escape cancel from any
        // button. Mouse clicks go through actionPerformed instead.
        ok.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) okButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();
        		}
        	});
        cancel.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) cancelButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        defaults.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) defaultsButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        help.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) helpButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        ok.addActionListener(this);
        cancel.addActionListener(this);
        defaults.addActionListener(this);
        help.addActionListener(this);
        
        // add two parts into the dialog's CONTENT PANE
        Container contentPane = getContentPane();
        // The contents use their own grid. gridwidth is still REMAINDER from the help button, so
        // the choices panel and the button panel each take a full row and stack vertically.
        contentPane.setLayout( new GridBagLayout());
        
        // Clears the inherited 3-pixel insets and stretches both panels across the dialog width.
        gbc.insets = new Insets( 0,0,0,0);
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add( choicesPanel, gbc);
        
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        contentPane.add( buttonPanel, gbc);
        
        // set the size of this dialog
        pack();
        // pack runs first so the fixed size is the preferred size of the finished layout.
        setResizable( false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing( WindowEvent e) {
                cancelButtonClicked();
            }} );
        // Closing the window does nothing by default, so the windowClosing listener above is the
        // only close path, and it goes through cancelButtonClicked to restore the fields.
        setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE);
        // Fills the fields from the stored values (false, not defaults). This runs after the
        // layout is built because it writes into the already-added fields.
        setValues( parent.getAppletPtSize(false),
        	    parent.getCodebaseURL(false),
        	    parent.getBackgroundColor(false),
        	    parent.getForegroundColor(false));
    }
    
    /**
     * Method required by implementing ActionListener interface.  Handles
     * button presses by user.
     */
    public void actionPerformed( ActionEvent theEvent ) {
        
        // Matches the event source by reference against the four buttons. Events from any other
        // source are ignored.
        if (theEvent.getSource() == ok) {
            // ok button has been pressed
            okButtonClicked();
        } else if (theEvent.getSource() == cancel) {
            // cancel button was pressed
            cancelButtonClicked();
        } else if (theEvent.getSource() == help) {
            // help button was pressed
            helpButtonClicked();
        } else if (theEvent.getSource() == defaults) {
            // defaults button was pressed
            defaultsButtonClicked();
        }
    }
    
    /**
     * The point size is turned into text by string concatenation, for example 12 becomes "12".
     */
    private void setValues(int pt_size, String codebase, String backcolor, String forecolor){
    	pt_size_field.setText(""+pt_size);
    	webeq_loc_field.setText(codebase);
    	backcolor_field.setText(backcolor);
    	forecolor_field.setText(forecolor);
    }
    
   void okButtonClicked(){
   	
	boolean error = false;
	// Starts from the stored size, but that value is only used if parsing succeeds, because any
	// failure sets error and blocks the store.
	int pt_size = parent.getAppletPtSize(false);
    try{
	   // parseInt accepts only a bare integer: "12" gives 12, while "12pt" or " 12" throws. The
	   // error message is then shown and the dialog stays open with the typed text kept.
	   pt_size = Integer.parseInt(pt_size_field.getText());
    }catch (NumberFormatException nfe){
	   error = true;
       JOptionPane.showMessageDialog(this, "For default point size, "
		       + "you can only input numbers without unit.", "Error", JOptionPane.ERROR_MESSAGE);
    }
    String codebase = webeq_loc_field.getText();
    String backcolor = backcolor_field.getText();
    String forecolor = forecolor_field.getText();
    // The other three fields are passed as typed, with no checking. After a parse error nothing is
    // stored, so Cancel still drops the edits.
    if(error == false) parent.setAppletOptions(pt_size, codebase, backcolor, forecolor);
    // The dialog is hidden only after a successful store, so the user can correct the point size
    // in place.
    if(error == false) hide();
   }

   void cancelButtonClicked(){  		
    // Reloads the exporter's stored values so the next showing displays them, not the discarded
    // edits.
    setValues( parent.getAppletPtSize(false),
	    	    parent.getCodebaseURL(false),
	    	    parent.getBackgroundColor(false),
	    	    parent.getForegroundColor(false));
    hide();
   }

   void defaultsButtonClicked(){
		// Shows the default values (true) in the fields only. Nothing is stored until OK succeeds.
		setValues( parent.getAppletPtSize(true),
	    	    parent.getCodebaseURL(true),
	    	    parent.getBackgroundColor(true),
	    	    parent.getForegroundColor(true));
   }

   void helpButtonClicked(){
    // Opens help with this dialog as owner and the key "AppletOption".
    HelpInfo.launchHelp( this, "", "AppletOption");
   }	
    
    void renewFocus(){
    	// Puts keyboard focus in the point-size field. This only takes effect while the dialog is
    	// showing and can take focus.
    	firstFocusable.requestFocusInWindow();
    }
}
