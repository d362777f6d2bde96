/*
 * Holds three mutable static int ids for navigation graphs.
 */
package app.resources;

public abstract class NavigationIds {
    public static int nav_connection_bottom = 2131755008;
    public static int nav_home = 2131755009;
    public static int nav_my_garage = 2131755010;
}
