/*
 * Exposes five font resource ids as public static int fields, each copied at class initialization
 * from the same-named R.font entry.
 */
package app.resources;

public abstract class FontIds {
    public static int sf_pro_display_regular = R.font.sf_pro_display_regular;
    public static int sf_pro_display_medium = R.font.sf_pro_display_medium;
    public static int sf_pro_display_semi_bold = R.font.sf_pro_display_semi_bold;
    public static int chakrapetch_medium = R.font.chakrapetch_medium;
    public static int chakrapetch_bold = R.font.chakrapetch_bold;



}
