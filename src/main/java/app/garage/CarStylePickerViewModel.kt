/*
 * Holds the car type and color index being picked for the car whose id is stored in preferences,
 * seeding them from the saved style through a background load. Selection calls replace one half of
 * the pair, and applyCarStyle turns the pair back into a style name, saves it and flags success.
 * canContinue recomputes whenever the selection or the purchase state changes.
 */
package app.garage

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.mygarage.CarStyle
import ai.fenribex.obdandroid.management.UpdateStyleCarSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repo.CarRepository
import app.extensions.orDefault
import app.extensions.orZero

class CarStylePickerViewModel(
    val repository: CarRepository,
    private val appPreferences: AppPreferences,
    private val billingClientManager: BillingManager,
) : BaseViewModel() {
    private var carIdSelected = -1

    private var pendingLoadJob: Job? = null
    /**
     * First is the type and second the color index.
     */
    private val selectedCar = MutableLiveData<Pair<String, Int>>()
    val carSelection: LiveData<Pair<String, Int>> = selectedCar

    var updateSucceeded = MutableLiveData(false)
        private set

    val canContinue = MediatorLiveData<Boolean>()

    init {
        carIdSelected = appPreferences.carIdSelected

        pendingLoadJob?.cancel()
        pendingLoadJob = viewModelScope.launch(Dispatchers.Main) {
            val carInfo = withContext(Dispatchers.IO) {
                repository.getCarInfo(carIdSelected)
            }.valueOrNull

            if (carInfo != null) {
                // Style names have the form <TYPE>_<COLOR INDEX>
                carInfo.carStyle.orDefault(CarStyle.SEDAN_1).name.split("_").let {
                    selectedCar.value = it.first() to it.last().toIntOrNull().orZero()
                }
            } else
                selectedCar.value = "" to 0
        }

        canContinue.addSource(carSelection) {
            // Color index 1 blocks continuing, and so does an unset purchase value.
            canContinue.value = it.second != 1 && billingClientManager.appPurchasedLiveData.value == false
        }
        canContinue.addSource(billingClientManager.appPurchasedLiveData) {
            // A missing selection passes the index check here.
            canContinue.value = !it && selectedCar.value?.second != 1
        }
    }

    private var pendingUpdateJob: Job? = null
    fun applyCarStyle() {
        // Nothing is saved until a selection exists that maps to a known style.
        val (typeStr, colorIndex) = selectedCar.value ?: return
        val style =
            CarStyle.fromNameAndIndex(typeStr, colorIndex)
                ?.name
                ?: return

        // An earlier unfinished request then stops before it logs or flags success.
        pendingUpdateJob?.cancel()
        pendingUpdateJob = viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                repository.updateCarStyle(carIdSelected, style)
            }
            EventLogger.logEventWithTracking(UpdateStyleCarSuccess(style))
            updateSucceeded.value = true
        }
    }

    fun selectColor(colorIndex: Int) {
        // Keeps the type, or an empty one before any selection.
        selectedCar.value = selectedCar.value?.first.orEmpty() to colorIndex
    }

    fun selectCarStyle(typeStr: String) {
        // Keeps the color index, or 0 before any selection.
        selectedCar.value = typeStr to selectedCar.value?.second.orZero()
    }
}
