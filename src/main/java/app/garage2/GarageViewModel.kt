/*
 * Holds the garage's car list and the id of the selected car, which starts from the stored
 * preference. Loading reads cars from the repository on the IO dispatcher, then posts copies whose
 * selected flag marks the matching id. The protocol and timeout writers act on the car id held at
 * the time, so a selectCar call made first decides which car they change. After each write the
 * model logs a tracking event and posts updateResult as true. The notify methods only fire
 * one-shot UI events and change no state.
 */
package app.garage2

import ai.fenribex.obdandroid.features.connection.model.ProtocolType
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import ai.fenribex.obdandroid.management.AddProtocolDataTimeOutSuccess
import ai.fenribex.obdandroid.management.AddProtocolDataTypeSuccess
import ai.fenribex.obdandroid.management.ProtocolDataSetDefault
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.util.SingleLiveEvent
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.logEventWithTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repo.CarRepository

class GarageViewModel(
    private val repository: CarRepository,
    private val appPreferences: AppPreferences,
) : BaseViewModel() {

    /**
     * Replaced as a whole list, never edited in place, so observers always get a list whose
     * selected flags match carIdSelected.
     */
    var carList = MutableLiveData(mutableListOf<CarInfoItem>())

    /**
     * Loads and writes have separate jobs, so a reload does not cancel a pending write, and a
     * write does not cancel a pending reload; a new request of either kind cancels only the
     * earlier one of its kind.
     */
    private var loadJob: Job? = null
    private var actionJob: Job? = null

    /**
     * Stays -1 only until init reads the preference; selectCar changes it in memory only, and
     * nothing here writes it back to appPreferences.
     */
    private var carIdSelected = -1

    private val _loadEvent = SingleLiveEvent<Unit>()
    val loadEvent: LiveData<Unit> = _loadEvent

    private val _carListEvent = SingleLiveEvent<Unit>()
    val carListEvent: LiveData<Unit> = _carListEvent

    private val _refreshEvent = SingleLiveEvent<Unit>()
    val refreshEvent: LiveData<Unit> = _refreshEvent

    private val _protocolEvent = SingleLiveEvent<Unit>()
    val protocolEvent: LiveData<Unit> = _protocolEvent

    /**
     * Set true after every successful repository write, and never reset to false in this class.
     */
    var updateResult = MutableLiveData(false)

    private val _closeEvent = SingleLiveEvent<Unit>()
    val closeEvent: LiveData<Unit> = _closeEvent

    private val _timeOutEvent = SingleLiveEvent<Unit>()
    val timeOutEvent: LiveData<Unit> = _timeOutEvent

    private val _toastEvent = SingleLiveEvent<Unit>()
    val toastEvent: LiveData<Unit> = _toastEvent

    private val _registerEvent = SingleLiveEvent<Unit>()
    val registerEvent: LiveData<Unit> = _registerEvent

    private val _selectEvent = SingleLiveEvent<Unit>()
    val selectEvent: LiveData<Unit> = _selectEvent

    private val _dismissEvent = SingleLiveEvent<Unit>()
    val dismissEvent: LiveData<Unit> = _dismissEvent

    private val _dialogEvent = SingleLiveEvent<Unit>()
    val dialogEvent: LiveData<Unit> = _dialogEvent

    init {
        carIdSelected = appPreferences.carIdSelected
    }

    fun notifyCarList() {
        _carListEvent.call()
    }

    fun notifyRegister() {
        _registerEvent.call()
    }

    fun notifySelect() {
        _selectEvent.call()
    }

    fun notifyClose() {
        _closeEvent.call()
    }

    fun notifyProtocol() {
        _protocolEvent.call()
    }

    fun notifyRefresh() {
        _refreshEvent.call()
    }

    fun notifyDismiss() {
        _dismissEvent.call()
    }

    fun notifyTimeOut() {
        _timeOutEvent.call()
    }

    fun notifyToast() {
        _toastEvent.call()
    }

    fun notifyDialog() {
        _dialogEvent.call()
    }

    fun resetProtocol() {
        actionJob?.cancel()
        // Sets the protocol back to AUTO and passes 1020 as the third argument, in one repository
        // call.
        actionJob = viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                repository.updateProtocolData(carIdSelected, ProtocolType.AUTO.value, 1020)
            }

            ProtocolDataSetDefault().logEventWithTracking()
            // postValue is needed because this coroutine runs on Dispatchers.Default, not the main
            // thread.
            updateResult.postValue(true)
        }
    }

    fun setProtocol(protocol: String) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                repository.updateProtocol(carIdSelected, protocol)
            }

            AddProtocolDataTypeSuccess(protocol).logEventWithTracking()
            updateResult.postValue(true)
        }
    }

    fun setTimeOut(timeOut: Long) {
        actionJob?.cancel()
        actionJob = viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                repository.updateTimeOut(carIdSelected, timeOut)
            }

            AddProtocolDataTimeOutSuccess(timeOut.toString()).logEventWithTracking()
            updateResult.postValue(true)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun selectCar(carId: Int) {
        this.carIdSelected = carId
        // Copies every car, flagging only the one with the selected id
        val list = carList.value?.let { gCarList ->
            gCarList.map {
                // For cars with ids 3, 5 and 7 and carId 5, the flags become false, true, false;
                // an id that matches no car leaves every flag false.
                it.copy(selected = carIdSelected == it.id)
            }
        }?.toMutableList()

        // If the list has no value yet, null is set here.
        carList.setValue(list)
    }

    /**
     * Returns null when the list is null or empty, when no car has the selected id, or when the
     * lookup throws.
     */
    fun getSelectedCar(): CarInfoItem? {
        try {
            return carList.value?.firstOrNull { it.id == carIdSelected }
        } catch (e: Exception) {
            e.recordException2()
        }

        return null
    }

    fun loadCarList() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Default) {
            val resource = withContext(Dispatchers.IO) {
                repository.getCarList()
            }

            // When the repository gives no value, the current list stays as it is and no event
            // fires.
            val data = resource.valueOrNull
            if (data != null) {
                val list = data.map {
                    // Flags use carIdSelected as it stands when the result arrives, so a selectCar
                    // call made during the load is kept.
                    it.copy(selected = carIdSelected == it.id)
                }.toMutableList()

                carList.postValue(list)
            }
        }
    }
}
