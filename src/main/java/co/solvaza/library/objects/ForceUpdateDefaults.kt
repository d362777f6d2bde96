package co.solvaza.library.objects

import co.solvaza.library.extension.createGson

/**
 * The force-update config used while remote config holds none: no popup, no update.
 */
fun getDefaultForceUpdateConfig(): String = createGson().toJson(ForceUpdateModel())
