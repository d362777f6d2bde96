/*
 * Two hot shared flows carry app events: a Long reload signal and a String for showing the connect
 * view. The flows use no replay or buffer, so each emit suspends until current collectors take the
 * value. A value emitted with no collectors is dropped.
 */
package app.store

import co.solvaza.library.extension.logMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    companion object;

    private val _reloadSharedFlow = MutableSharedFlow<Long>()

    val reloadSharedFlow: SharedFlow<Long> = _reloadSharedFlow.asSharedFlow()

    private val _eventConnectView = MutableSharedFlow<String>()
    val connectViewSharedFlow: SharedFlow<String> = _eventConnectView.asSharedFlow()

    /**
     * The value defaults to -1 when the caller passes none.
     */
    suspend fun emitReloadList(value: Long = -1) {
        logMessage("Emitting emitEventReloadListMyGarage", "EventBus")
        _reloadSharedFlow.emit(value)
    }

    suspend fun emitShowConnectView(value: String) {
        logMessage("Emitting emitEventShowConnectView", "EventBus")
        _eventConnectView.emit(value)
    }
}
