package util

import ai.fenribex.obdandroid.features.faultcodes.FaultCode

/**
 * The fault codes as they are exported: each code once, without the empty entries that a reply
 * with no codes leaves after splitting.
 */
fun List<FaultCode>.normalized(): List<FaultCode> =
    filter { it.faultCode.isNotBlank() }.distinct()
