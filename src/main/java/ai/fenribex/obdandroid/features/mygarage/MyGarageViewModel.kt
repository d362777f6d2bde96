/*
 * Holds the car list as LiveData and marks each item selected by comparing its id with a
 * remembered car id. Loads and deletes call the repository on the IO dispatcher, then publish on
 * Main. selectCar writes preferences only, while setSelectedCarId re-marks the loaded list.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.DemoCarManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repo.CarRepository

class MyGarageViewModel(
    private val repository: CarRepository,
    private val preferences: AppPreferences,
    private val demoCarManager: DemoCarManager
) : BaseViewModel() {

    /**
     * A repeat load or delete cancels the job still running, so only the latest call writes cars.
     */
    private var loadJob: Job? = null
    private var deleteJob: Job? = null

    var cars = MutableLiveData<MutableList<CarInfoItem>?>(ArrayList())
        private set
    private var selectedCarId = -1

    init {
        selectedCarId = preferences.carIdSelected
    }

    fun selectCar(id: Int) {
        preferences.carIdSelected = id
        // The demo car's id switches the connection to DEMO; any other id sets BLUETOOTH.
        if (id == demoCarManager.demoCarOfMyGarage.id) {
            preferences.connectType = ConnectType.DEMO
        } else {
            preferences.connectType = ConnectType.BLUETOOTH
        }
    }

    fun deleteCar(id: Int) {
        deleteJob?.cancel()
        deleteJob = viewModelScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) {
                repository.deleteCar(id)
            }
            // The list is edited in place, then reassigned so observers are notified.
            if (item.valueOrNull != null) {
                val latest = cars.value
                latest?.removeIf { it.id == id }
                cars.value = latest
            }
        }
    }

    fun findCarById(id: Int): CarInfoItem? {
        return cars.value?.firstOrNull { it.id == id }
    }

    fun loadCars() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                repository.fetchCars()
            }
            if (response.valueOrNull != null) {
                cars.value = response.valueOrNull
                    ?.map {
                        // With selectedCarId 3, only car 3 gets selected true.
                        val isSelected = selectedCarId == it.id
                        it.copy(selected = isSelected)
                    }?.toMutableList()
            }
        }
    }

    fun setSelectedCarId(carId: Int) {
        this.selectedCarId = carId
        // A null list stays null.
        cars.value = cars.value?.map {
            val isSelected = selectedCarId == it.id
            it.copy(selected = isSelected)
        }?.toMutableList()
    }
}
