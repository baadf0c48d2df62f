package welmefen.editor;

import java.awt.Color;

/**
 * A window that exports image tags and keeps the options of the ImageTagOptionDialog it owns.
 * Each getter given true answers the default, and given false the current, stored value.
 */
public interface EditImageExporter {

    Color getSchemeColor();

    Color getSchemeColorDark();

    String getImageWidth( boolean defaults);

    String getImageHeight( boolean defaults);

    String getImageURL( boolean defaults);

    void setImageTagOptions( String width, String height, String url);
}
