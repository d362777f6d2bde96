package ai.fenribex.obdandroid.features.connection.model

/** The "Protocol & Data" row of the device lists. */
data class ProtocolItem(val title: String)
