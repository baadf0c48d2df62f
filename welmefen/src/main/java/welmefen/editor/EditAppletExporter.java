package welmefen.editor;

import java.awt.Color;

/**
 * A window that exports applets and keeps the options of the AppletOptionDialog it owns. Each
 * getter given true answers the default, and given false the current, stored value.
 */
public interface EditAppletExporter {

    Color getSchemeColor();

    Color getSchemeColorDark();

    int getAppletPtSize( boolean defaults);

    String getCodebaseURL( boolean defaults);

    String getBackgroundColor( boolean defaults);

    String getForegroundColor( boolean defaults);

    void setAppletOptions( int pt_size, String codebase, String backcolor, String forecolor);
}
