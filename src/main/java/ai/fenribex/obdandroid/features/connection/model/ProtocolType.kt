/*
 * Lists the ELM327 protocol choices with their AT SP number and display label; fromString turns a
 * stored number back into an entry.
 */
package ai.fenribex.obdandroid.features.connection.model

/**
 * The OBD protocol kept per car; [value] is the ELM327 protocol number that AT SP takes (0 lets the
 * adapter find it).
 */
enum class ProtocolType(val value: String, val label: String) {
    AUTO("0", "Automatic"),
    SAE_J1850_PWM("1", "SAE J1850 PWM (41.6 kbaud)"),
    SAE_J1850_VPW("2", "SAE J1850 VPW (10.4 kbaud)"),
    ISO_9141_2("3", "ISO 9141-2 (5 baud init, 10.4 kbaud)"),
    ISO_14230_4_KWP("4", "ISO 14230-4 KWP (5 baud init, 10.4 kbaud)"),
    ISO_14230_4_KWP_FAST("5", "ISO 14230-4 KWP (fast init, 10.4 kbaud)"),
    ISO_15765_4_CAN_11_500("6", "ISO 15765-4 CAN (11 bit ID, 500 kbaud)"),
    ISO_15765_4_CAN_29_500("7", "ISO 15765-4 CAN (29 bit ID, 500 kbaud)"),
    ISO_15765_4_CAN_11_250("8", "ISO 15765-4 CAN (11 bit ID, 250 kbaud)"),
    ISO_15765_4_CAN_29_250("9", "ISO 15765-4 CAN (29 bit ID, 250 kbaud)"),
    /**
     * Protocol numbers are single hex digits, so the entry after 9 is "A", not "10".
     */
    SAE_J1939_CAN("A", "SAE J1939 CAN (29 bit ID, 250 kbaud)"),
    UNKNOWN("", "Unknown");

    /** The name shown for this protocol. */
    fun getName(): String = label

    companion object {
        /**
         * Matches the number exactly, so a lowercase "a" or an unlisted value gives UNKNOWN.
         */
        fun fromString(value: String): ProtocolType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
