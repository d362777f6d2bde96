package ai.fenribex.obdandroid.features.connection.model

/**
 * How the app reaches the car. The first three are the tabs of the connect sheet and of the
 * instructions, in this order; [des] is what AppPreferences stores.
 */
enum class ConnectType(val title: String, val des: String) {
    BLUETOOTH("Bluetooth", "Bluetooth"),
    BLE("BLE", "BLE"),
    WIFI("Wi-Fi", "Wifi"),
    DEMO("Demo", "Demo"),
    UNKNOWN("Unknown", "Unknown");

    /** The name the layouts compare the stored connect type with. */
    val typeName: String get() = des

    /** The connect sheet's tab of this type; types without a tab open the first one. */
    fun tabIndex(): Int = when (this) {
        BLUETOOTH -> 0
        BLE -> 1
        WIFI -> 2
        else -> 0
    }

    companion object {
        /** The type of a tab position (0 Bluetooth, 1 BLE, 2 Wi-Fi). */
        fun fromInt(position: Int): ConnectType = when (position) {
            0 -> BLUETOOTH
            1 -> BLE
            2 -> WIFI
            else -> UNKNOWN
        }

        fun fromPosition(position: Int): ConnectType = fromInt(position)

        fun fromDes(des: String): ConnectType = entries.firstOrNull { it.des == des } ?: UNKNOWN
    }
}
