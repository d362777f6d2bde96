/*
 * Enumerates car body types with titles; fromTitle matches a title case-insensitively and returns
 * null when none matches.
 */
package ai.fenribex.obdandroid.features.mygarage

enum class CarBodyType(val title: String) {
    SEDAN("Sedan"),
    HATCHBACK("Hatchback"),
    SUV("SUV"),
    PICKUP("Pickup");

    companion object {
        fun fromTitle(title: String): CarBodyType? {
            return entries.find { it.title.lowercase() == title.lowercase() }
        }
    }
}
