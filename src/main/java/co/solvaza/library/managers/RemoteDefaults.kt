/*
 * Supplies defaults for two remote config keys. The force-update default comes from
 * getDefaultForceUpdateConfig.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.getDefaultForceUpdateConfig

/**
 * Defaults of the library's own remote config keys that are longer than a literal.
 */
object RemoteDefaults {
    fun forceUpdateValue(): String = getDefaultForceUpdateConfig()

    // No verify parameter by default: the security check then has nothing to compare.
    fun verifyParamValue(): String = ""
}
