/*
 * Holds the home screen's state: the saved cars, with one marked as selected, and the latest map
 * of OBD readings for a fixed set of commands. loadCars reads the cars from the repository on the
 * IO dispatcher and publishes them to carItems on the main thread. loadMapData asks the repository
 * for readings of the commands and posts the result to the LiveData that getCars returns. The
 * selected car id is kept both in a field and in AppPreferences, and selectCar updates both and
 * re-marks the current list. Each loader cancels its previous job before it starts a new one.
 */
package ai.fenribex.obdandroid.features.home

import com.github.eltonvs.obd.command.ObdCommand
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.StringPrefLiveData
import repo.CarRepository
import app.util.SingleLiveEvent

class HomeViewModel(
    private val repository: CarRepository,
    private val appPreferences: AppPreferences,
    private val demoCarManager: DemoCarManager
) : BaseViewModel() {

    /**
     * Copy of the selected id held in AppPreferences; it is -1 only until the init block reads the
     * stored value.
     */
    private var carIdSelected: Int = -1
    private var mapDataJob: Job? = null
    private var carItemsJob: Job? = null
    /**
     * Latest OBD readings keyed by command, written only by loadMapData.
     */
    private val carItemsData = MutableLiveData<MapObdResponse>()
    fun getCars(): LiveData<MapObdResponse> = carItemsData
    private val loadingData = MutableLiveData<Boolean>(false)
    fun getLoading(): MutableLiveData<Boolean> = loadingData

    val speedUnitPref = StringPrefLiveData(
        appPreferences.sharePreference,
        AppPreferences.UNIT_SPEED.first,
        AppPreferences.UNIT_SPEED.second
    )
    private val pressureUnitPref = StringPrefLiveData(
        appPreferences.sharePreference,
        AppPreferences.UNIT_Pressure.first,
        AppPreferences.UNIT_Pressure.second
    )
    private val temperatureUnitPref = StringPrefLiveData(
        appPreferences.sharePreference,
        AppPreferences.UNIT_Temperature.first,
        AppPreferences.UNIT_Temperature.second
    )
    private val flowUnitPref = StringPrefLiveData(
        appPreferences.sharePreference,
        AppPreferences.UNIT_Flow.first,
        AppPreferences.UNIT_Flow.second
    )
    private val fuelConsumptionUnitPref = StringPrefLiveData(
        appPreferences.sharePreference,
        AppPreferences.UNIT_Fuel_Consumption.first,
        AppPreferences.UNIT_Fuel_Consumption.second
    )
    private val clearSignal = SingleLiveEvent<Unit>()
    fun getClearSignal(): LiveData<Unit> = clearSignal
    private val fetchSignal = SingleLiveEvent<Unit>()
    fun getFetchSignal(): LiveData<Unit> = fetchSignal
    /**
     * Starts as an empty list rather than null, so calling selectCar before loadCars maps an empty
     * list.
     */
    val carItems = MutableLiveData<List<CarInfoItem>>(mutableListOf())
    /**
     * The command set passed to repository.getMapData: speed, which takes the preferences, then
     * RPM and trouble codes.
     */
    private val commands = mutableListOf<ObdCommand>(
        MetaSpeedCommand(appPreferences),
        RPMCommand(),
        CustomTroubleCodesCommand(),
    )

    init {
        carIdSelected = appPreferences.carIdSelected

    }

    fun loadCars() {
        // Stops a load that is still running, so two loads do not run side by side.
        carItemsJob?.cancel()
        carItemsJob = viewModelScope.launch(Dispatchers.Main) {
            val data = withContext(Dispatchers.IO) {
                repository.getCars()
            }
            // When the repository returns no value, the previous list stays as it is.
            if (data.getValueOrNull() != null) {
                // Compares each car with the id read fresh from AppPreferences; a stored id of 3
                // marks only the car with id 3, and marks none if no car has that id.
                val list = data.getValueOrNull()
                    ?.map { it.copy(selected = appPreferences.carIdSelected == it.id) }
                    ?.toMutableList()
                carItems.value = list
            }
        }
    }

    fun loadMapData() {
        mapDataJob?.cancel()
        mapDataJob = viewModelScope.launch(Dispatchers.IO) {
            // This runs on the IO dispatcher, so the result is handed over with postValue instead
            // of setting value directly.
            val result = repository.getMapData(commands)
            carItemsData.postValue(result)
        }
    }

    fun selectCar(carId: Int) {
        // Keeps the field and the stored preference in step, so a later loadCars marks the same
        // car.
        carIdSelected = carId
        appPreferences.carIdSelected = carId
        // Rebuilds the list from copies so observers receive a new list; if carItems holds null,
        // it stays null.
        val list = carItems.value?.map {
            it.copy(selected = carIdSelected == it.id)
        }?.toMutableList()
        carItems.value = list
    }

    /**
     * Returns the first car whose selected flag is true, or null if there is none; the parameter
     * shadows the carItems field.
     */
    fun findSelectedCar(carItems: List<CarInfoItem>): CarInfoItem? {
        return carItems.find { it.selected == true }
    }

    fun triggerClear() {
        clearSignal.call()
    }
}
