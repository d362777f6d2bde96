/*
 * Maps the raw numbers of three mode 01 PIDs to fixed English text. Each function is a plain
 * lookup, and any number not in its table gives "Unknown".
 */
package ai.fenribex.obdandroid.data.local

/**
 * Text for the coded values of mode 01 PIDs 03, 12 and 1C, as the SAE J1979 tables name them.
 */

/** PID 1C: which OBD standard the car was built to. */
fun Int.getOBDStandardCompliance(): String = when (this) {
    1 -> "OBD-II as defined by the CARB"
    2 -> "OBD as defined by the EPA"
    3 -> "OBD and OBD-II"
    4 -> "OBD-I"
    5 -> "Not OBD compliant"
    6 -> "EOBD (Europe)"
    7 -> "EOBD and OBD-II"
    8 -> "EOBD and OBD"
    9 -> "EOBD, OBD and OBD II"
    10 -> "JOBD (Japan)"
    11 -> "JOBD and OBD II"
    12 -> "JOBD and EOBD"
    13 -> "JOBD, EOBD, and OBD II"
    17 -> "Engine Manufacturer Diagnostics (EMD)"
    18 -> "Engine Manufacturer Diagnostics Enhanced (EMD+)"
    19 -> "Heavy Duty On-Board Diagnostics (Child/Partial) (HD OBD-C)"
    20 -> "Heavy Duty On-Board Diagnostics (HD OBD)"
    21 -> "World Wide Harmonized OBD (WWH OBD)"
    23 -> "Heavy Duty Euro OBD Stage I without NOx control (HD EOBD-I)"
    24 -> "Heavy Duty Euro OBD Stage I with NOx control (HD EOBD-I N)"
    25 -> "Heavy Duty Euro OBD Stage II without NOx control (HD EOBD-II)"
    26 -> "Heavy Duty Euro OBD Stage II with NOx control (HD EOBD-II N)"
    28 -> "Brazil OBD Phase 1 (OBDBr-1)"
    29 -> "Brazil OBD Phase 2 (OBDBr-2)"
    30 -> "Korean OBD (KOBD)"
    31 -> "India OBD I (IOBD I)"
    32 -> "India OBD II (IOBD II)"
    33 -> "Heavy Duty Euro OBD Stage VI (HD EOBD-IV)"
    else -> "Unknown"
}

/** PID 12: where the secondary air goes (one bit set). */
fun Int.getSecondaryAirStatus(): String = when (this) {
    1 -> "Upstream"
    2 -> "Downstream of catalytic converter"
    4 -> "From the outside atmosphere or off"
    8 -> "Pump commanded on for diagnostics"
    else -> "Unknown"
}

/** PID 03, first byte: the state of fuel system 1 (one bit set, 0 = no fuel system). */
fun getFuelSystemStatus(status: Int): String = when (status) {
    0 -> "The motor is off"
    1 -> "Open loop due to insufficient engine temperature"
    2 -> "Closed loop, using oxygen sensor feedback to determine fuel mix"
    4 -> "Open loop due to engine load OR fuel cut due to deceleration"
    8 -> "Open loop due to system failure"
    16 -> "Closed loop, using at least one oxygen sensor but there is a fault in the feedback system"
    else -> "Unknown"
}
