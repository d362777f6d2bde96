package ai.fenribex.obdandroid.features.mygarage;

/**
 * Same string as GarageRouteNames.className; not final, so any code may reassign it.
 */
public abstract class GarageRouteNamesAlt {
    // Fully qualified class name used as a lookup key.
    public static String className = "ai.fenribex.obdandroid.features.mygarage.MyGarageViewModel";
}
