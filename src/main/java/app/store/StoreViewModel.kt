/*
 * Exposes whether the car is connected, plus edit-car navigation events, as LiveData.
 * checkConnectType cancels any earlier check and runs a new one on the Default dispatcher, posting
 * the result with postValue. navigate uses setValue, so it must be called on the main thread.
 */
package app.store

import ai.fenribex.obdandroid.data.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repo.CarRepository

class StoreViewModel (
    private val repository: CarRepository,
    private val appPreferences: AppPreferences
): ViewModel() {
    private var job: Job? = null

    private val _connectedState = MutableLiveData<Boolean>()
    val connectedStateView: LiveData<Boolean>
        get() = _connectedState

    /**
     * This is exposed as MutableLiveData, so outside code can also set it.
     */
    val navigationEvents: MutableLiveData<EditCarEvent> = MutableLiveData()

    fun checkConnectType() {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.Default) {
            // isConnected is still called in demo mode, but its result is ignored there.
            repository.isConnected().also {
                // Demo mode always reports a connection
                if (appPreferences.connectType == ConnectType.DEMO) {
                    _connectedState.postValue(true)
                } else {
                    _connectedState.postValue(it)
                }
            }
        }
    }

    fun navigate(navigationAction: EditCarEvent) {
        navigationEvents.value = navigationAction
    }
}
