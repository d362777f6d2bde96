/*
 * Immutable holder of one display name; equality compares only that name.
 */
package ai.fenribex.obdandroid.features.livedata

data class SeparatedItem(val sensorDisplayName: String)
