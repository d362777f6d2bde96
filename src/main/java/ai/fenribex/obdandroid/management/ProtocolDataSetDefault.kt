package ai.fenribex.obdandroid.management

import androidx.annotation.Keep
import co.solvaza.library.managers.AnalyticsEvent

// protocol data page ok click button
@Keep
class ProtocolDataSetDefault : AnalyticsEvent(
    "protocol_data_set_default", mapOf(
        "protocol_data_set_default" to "protocol_data_set_default"
    )
)
