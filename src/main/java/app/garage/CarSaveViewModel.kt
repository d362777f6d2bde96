/*
 * Saves a car described by a CarInfoItem by creating or updating it through the repository on the
 * IO dispatcher, then reports the outcome in LiveData. createCar publishes the new id to carId, or
 * -1 when no value comes back. updateCar sets saved to true once its call returns. Each method
 * cancels its own previous job, so a repeated call replaces one that is still running.
 */
package app.garage

import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repo.CarRepository

class CarSaveViewModel(
    val repository: CarRepository
) : BaseViewModel() {
    private var createJob: Job? = null
    private var updateJob: Job? = null
    /**
     * -1 stands for no id, both at the start and after a create that returns no value.
     */
    val carId = MutableLiveData(-1L)
    val saved = MutableLiveData(false)

    fun createCar(carInfoItem: CarInfoItem) {
        createJob?.cancel()
        createJob = viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                repository.addCar(
                    carInfoItem.brand,
                    carInfoItem.model,
                    carInfoItem.year,
                    carInfoItem.fuelType,
                    carInfoItem.logo,
                )
            }.getValueOrNull()?.apply {
                // Here this is the id the repository returned for the new car.
                carId.postValue(this)
            } ?: run {
                carId.postValue(-1L)
            }
        }
    }

    fun updateCar(carInfoItem: CarInfoItem) {
        updateJob?.cancel()
        // saved is set after the repository call returns, and the value that call returns is not
        // read.
        updateJob = viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                repository.updateCar(
                    carInfoItem.id,
                    carInfoItem.brand,
                    carInfoItem.model,
                    carInfoItem.year,
                    carInfoItem.fuelType,
                    carInfoItem.logo,
                )
            };saved.setValue(true)
        }
    }
}
