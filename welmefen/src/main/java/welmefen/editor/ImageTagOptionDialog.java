/*
 * Edits three image-tag export settings (width, height and image directory URL) held by the
 * EditImageExporter that owns the dialog. initUI builds the fields above a button row, hooks up
 * keyboard and mouse handlers, and loads the stored values, read with the argument false. Restore
 * Defaults reads the same getters with true, but only into the fields. OK passes the field text
 * through setImageTagOptions without parsing, after giving a non-empty URL a trailing slash, then
 * hides the dialog. Cancel and closing the window reload the stored values before hiding, so edits
 * that were not accepted are gone the next time the dialog is shown.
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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import welmefen.constants.UIConstants;
import welmefen.util.FixedSizeButton;
import welmefen.util.HelpInfo;

/**
 * Dialog for setting the image tag export options.
 */
public class ImageTagOptionDialog extends JDialog implements ActionListener {
    
    private JPanel choicesPanel = new JPanel();
    private JLabel image_width_label = new JLabel("Image width:  ");
    private JTextField image_width_field = new JTextField( 8 );
    private JLabel image_height_label = new JLabel("Image height:  ");
    private JTextField image_height_field = new JTextField( 8 );
    private JLabel image_url_label = new JLabel("Image directory URL:  ");
    private JTextField image_url_field = new JTextField( 20 );
	
    private JPanel buttonPanel = new JPanel();
    private JButton okButton = new FixedSizeButton( "OK" );
    private JButton cancelButton = new FixedSizeButton( "Cancel" );
    private JButton defaultsButton = new FixedSizeButton( "Restore Defaults" );
    private JButton helpButton = new FixedSizeButton( "Help" );
    /**
     * Owner window cast to the image exporter. It supplies the scheme colors and the stored and
     * default values, and it receives accepted values through setImageTagOptions.
     */
    private EditImageExporter editorWindow;
    /**
     * Field that renewFocus sends keyboard focus to, here the width field.
     */
    private JComponent firstFocusable = image_width_field;
    
    /**
     * Constructor stores the owning exporter and calls initUI to
     * create the dialog's user interface.
     */
    public ImageTagOptionDialog( Frame theFrame ) {
        super( theFrame, "Image Tag Export Options" );
        // Throws ClassCastException unless the owner frame is an EditImageExporter. It must be
        // assigned before initUI reads from it.
        editorWindow = (EditImageExporter) theFrame;
        initUI();
    }
      
    public ImageTagOptionDialog( Dialog theDialog ) {
        super( theDialog, "Image Tag Export Options" );
        // Same setup for a dialog owner, which must also be an EditImageExporter.
        editorWindow = (EditImageExporter) theDialog;
        initUI();
    }
      
    /**
     * Initialize the user interface of this dialog
     */
    private void initUI() {
        
        // set up init parameters of this dialog
        setBackground( editorWindow.getSchemeColor());
        setFont( UIConstants.DIALOG_FONT);
        
        // build the top section
        choicesPanel.setLayout( new GridBagLayout());
        // The constraints object is reused with only some fields changed per add. RELATIVE then
        // REMAINDER puts each label and field pair on one row, and the 1.0 weights on the first
        // row give it the spare space.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(3,3,3,3);
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( image_width_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( image_width_field, gbc);
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( image_height_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( image_height_field, gbc);
        gbc.anchor = GridBagConstraints.WEST;gbc.gridwidth=GridBagConstraints.RELATIVE;
        choicesPanel.add( image_url_label, gbc);
        gbc.anchor = GridBagConstraints.EAST;gbc.gridwidth=GridBagConstraints.REMAINDER;
        choicesPanel.add( image_url_field, gbc);

        // build the bottom button template panel
        buttonPanel.setBackground(editorWindow.getSchemeColorDark());
        buttonPanel.setLayout( new GridBagLayout());
        
        // The 3-pixel insets carry over to the buttons.
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.gridwidth = 1;gbc.anchor = GridBagConstraints.CENTER;
        buttonPanel.add( okButton, gbc);
        buttonPanel.add( cancelButton, gbc);
        buttonPanel.add( defaultsButton, gbc);
        
        // Help takes the rest of the row and the spare width, so it sits at the right, apart from
        // the other three buttons.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        buttonPanel.add( helpButton, gbc);
        
        // Enter runs the focused button's action, and Escape cancels from any of the four buttons.
        okButton.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) okButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();
        		}
        	});
        cancelButton.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) cancelButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        defaultsButton.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) defaultsButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        helpButton.addKeyListener(new KeyAdapter(){
        		public void keyPressed(KeyEvent e){
                    if(e.getKeyCode()==KeyEvent.VK_ENTER) helpButtonClicked();
                    else if(e.getKeyCode()==KeyEvent.VK_ESCAPE) cancelButtonClicked();                    
        		}
        	});
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        defaultsButton.addActionListener(this);
        helpButton.addActionListener(this);
        
        // add two parts into the dialog's CONTENT PANE
        Container contentPane = getContentPane();
        // gridwidth is still REMAINDER from the help button, so the two panels stack as full-width
        // rows.
        contentPane.setLayout( new GridBagLayout());
        
        // Clears the 3-pixel insets and stretches the panels horizontally across the dialog.
        gbc.insets = new Insets( 0,0,0,0);
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        contentPane.add( choicesPanel, gbc);
        
        gbc.weightx = 0.0; gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        contentPane.add( buttonPanel, gbc);
        
        // set the size of this dialog
        pack();
        // Fixed at the packed preferred size.
        setResizable( false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing( WindowEvent e) {
                cancelButtonClicked();
            }} );
        // With the default close disabled, the window listener above is the only close path, and
        // it runs cancelButtonClicked to reset the fields.
        setDefaultCloseOperation( WindowConstants.DO_NOTHING_ON_CLOSE); 
        // Loads the stored values (false) into the fields once they exist.
        setValues( editorWindow.getImageWidth(false),
        	    editorWindow.getImageHeight(false),
        	    editorWindow.getImageURL(false));
    }
    
    /**
     * Method required by implementing ActionListener interface.  Handles
     * button presses by user.
     */
    public void actionPerformed( ActionEvent theEvent ) {
        
        // Matches the source by reference against the four buttons. Any other source is ignored.
        if (theEvent.getSource() == okButton) {
            // ok button has been pressed
            okButtonClicked();
        } else if (theEvent.getSource() == cancelButton) {
            // cancel button was pressed
            cancelButtonClicked();
        } else if (theEvent.getSource() == helpButton) {
            // help button was pressed
            helpButtonClicked();
        } else if (theEvent.getSource() == defaultsButton) {
            // defaults button was pressed
            defaultsButtonClicked();
        }
    }
    
    /**
     * All three values are strings, so width and height are shown exactly as stored.
     */
    private void setValues(String width, String height, String url){
    	image_width_field.setText(width);
    	image_height_field.setText(height);
    	image_url_field.setText(url);
    }
    
    void okButtonClicked(){
    	// Width and height are passed on as typed, without any numeric check, so OK always stores
    	// and closes.
    	String width = image_width_field.getText();
    	String height = image_height_field.getText();
    	String url = image_url_field.getText();
    	// Appends a slash only to a non-empty URL without one: "images" becomes "images/",
    	// "images/" is unchanged, and an empty URL stays empty.
    	if(url.length()>0&&!url.endsWith("/")) url+="/";
    	editorWindow.setImageTagOptions(width, height, url);
		hide();
    }
    
    void cancelButtonClicked(){
    	// Reloads the stored values so discarded edits do not appear the next time the dialog is
    	// shown.
    	setValues(editorWindow.getImageWidth(false),
    			editorWindow.getImageHeight(false),
    			editorWindow.getImageURL(false));
		hide();
    }
    
    void defaultsButtonClicked(){
	// Puts the default values (true) into the fields only. They are stored only if OK is pressed
	// afterwards.
	setValues( editorWindow.getImageWidth(true),
    			editorWindow.getImageHeight(true),
    			editorWindow.getImageURL(true));
    }
    
    void helpButtonClicked(){
		// Opens help with this dialog as owner and the key "ImageTagOption".
		HelpInfo.launchHelp( this, "", "ImageTagOption" );
    }
	
    void renewFocus(){
    	// Moves keyboard focus to the width field. This only takes effect while the dialog is
    	// showing and can take focus.
    	firstFocusable.requestFocusInWindow();
    }
}
