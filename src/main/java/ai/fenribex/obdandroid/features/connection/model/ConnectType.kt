/*
 * Names the ways to reach the car and converts them to and from tab positions or stored text;
 * lookups that miss give UNKNOWN.
 */
package ai.fenribex.obdandroid.features.connection.model

/**
 * How the app reaches the car. The first three are the tabs of the connect sheet and of the
 * instructions, in this order ([type] is the tab position); [des] is what AppPreferences stores.
 */
enum class ConnectType(val type: Int, val title: String, val des: String) {
    BLUETOOTH(0, "Bluetooth", "Bluetooth"),
    BLE(1, "BLE", "BLE"),
    WIFI(2, "Wi-Fi", "Wifi"),
    DEMO(3, "Demo", "Demo"),
    UNKNOWN(-1, "Unknown", "Unknown");

    /** The name the layouts compare the stored connect type with. */
    val typeName: String get() = des

    /** The connect sheet's tab of this type; types without a tab open the first one. */
    fun tabIndex(): Int = if (type in 0..2) type else 0

    companion object {
        /** The type of a tab position (0 Bluetooth, 1 BLE, 2 Wi-Fi). */
        fun fromInt(position: Int): ConnectType =
            if (position in 0..2) entries.first { it.type == position } else UNKNOWN

        /**
         * Same lookup as fromInt: 3 gives UNKNOWN, not DEMO, since only 0 to 2 are tabs.
         */
        fun fromPosition(position: Int): ConnectType = fromInt(position)

        /**
         * Matches des exactly and with case, so "WIFI" or "Wi-Fi" gives UNKNOWN.
         */
        fun fromDes(des: String): ConnectType = entries.firstOrNull { it.des == des } ?: UNKNOWN
    }
}
