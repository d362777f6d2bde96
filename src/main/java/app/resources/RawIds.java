/*
 * Static int fields read by name, such as ob1 or splash_screen, each holding a fixed literal.
 * Because they are not final, they cannot be used as case labels in a Java switch. Any code may
 * also overwrite one, which changes what every later reader gets.
 */
package app.resources;

/**
 * Values span 2131886084 to 2131886108 with gaps, such as 2131886088 and 2131886091. The fields
 * are non-final static ints, not constants.
 */
public abstract class RawIds {
    public static int diamond = 2131886084;
    public static int ds_banner = 2131886085;
    public static int dtc_codes = 2131886086;
    public static int export_done = 2131886087;
    public static int ic_5_star = 2131886089;
    public static int ic_sorry_user = 2131886090;
    public static int loading_bottom = 2131886092;
    public static int meta_adjust = 2131886093;
    public static int ob1 = 2131886098;
    public static int ob2_2 = 2131886099;
    public static int ob3_3 = 2131886100;
    public static int ob_screen_2 = 2131886101;
    public static int ob_screen_3 = 2131886102;
    public static int reloading = 2131886105;
    public static int scan_car_glc_day = 2131886106;
    public static int scan_car_glc_night = 2131886107;
    public static int splash_screen = 2131886108;
}
