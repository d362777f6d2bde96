/*
 * Holds OBD command responses keyed by string, starting from an empty mutable map.
 */
package ai.fenribex.obdandroid.data.model

import com.github.eltonvs.obd.command.ObdResponse as ObdResponse2

data class MapObdResponse(
    val data: HashMap<String, ObdResponse2> = hashMapOf()
)
