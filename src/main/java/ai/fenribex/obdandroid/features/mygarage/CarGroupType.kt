/*
 * Pairs each car grouping kind with a display title and a bracketed placeholder description.
 */
package ai.fenribex.obdandroid.features.mygarage

enum class CarGroupType(val title: String, val description: String) {
    OTHER_BRAND("Brand", "[Other brands]"),
    OTHER_MODEL("Model", "[Other models]"),
    OTHER_YEAR("Year", "[Other years]"),
    UNKNOWN("Unknown", "");

    companion object
}
