/*
 * Backs a searchable list of either vehicle years or fuel types, chosen by filterType. Every query
 * change cancels the previous job and calls search, which sends it to searchYears or
 * searchFuelTypes. Each of these waits 300 ms, fetches its list on the IO dispatcher, keeps the
 * entries containing the key without regard to case, and replaces items. A quick run of keystrokes
 * therefore fetches only once, for the last one. loading stays set while a search runs.
 */
package app.garage

import ai.fenribex.obdandroid.features.mygarage.CarAttribute
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repo.CarRepository
import java.util.Locale

class VehicleFilterViewModel(val repository: CarRepository) : BaseViewModel() {

    private var searchJob : Job? = null
    private val hasText = ObservableBoolean(false)
    val loading         = ObservableBoolean(false)
    val query           = ObservableField<String>()
    var items           = MutableLiveData<List<String>>(arrayListOf())
        private set
    /**
     * Read when each search starts, so changing it affects the next query, not the one already
     * running.
     */
    var filterType      = CarAttribute.Year

    private suspend fun awaitDebounce() {
        delay(300L)
    }

    fun clearQuery() {
        query.set("")
    }

    fun searchYears(key: String) = viewModelScope.launch(Dispatchers.Main) {
        loading.set(true)
        // A cancel from onQueryChanged during this wait ends the job before any fetch, which is
        // what makes the 300 ms a debounce.
        awaitDebounce()
        val response = withContext(Dispatchers.IO) { repository.getYears() }
        // A response with no value leaves items as it was.
        response.valueOrNull?.let { yearList ->
            val results = ArrayList<String>()
            yearList.forEach {
                // Example: key "20" keeps "2019" and "2020"; an empty key keeps every year.
                if (it.lowercase(Locale.ENGLISH).contains(key.lowercase(Locale.ENGLISH)) || key.isEmpty()) {
                    results.add(it)
                }
            }
            items.value = results.toMutableList()
        }
        loading.set(false)
    }

    fun searchFuelTypes(key: String) = viewModelScope.launch(Dispatchers.Main) {
        loading.set(true)
        awaitDebounce()
        val response = withContext(Dispatchers.IO) { repository.getFuelTypes() }
        response.valueOrNull?.let { fuelTypeList ->
            val results = ArrayList<String>()
            fuelTypeList.forEach {
                if (it.lowercase(Locale.ENGLISH).contains(key.lowercase(Locale.ENGLISH)) || key.isEmpty()) {
                    results.add(it)
                }
            }
            items.value = results.toMutableList()
        }
        loading.set(false)
    }

    /**
     * Returns the launched Job so onQueryChanged can cancel it when the next keystroke arrives.
     */
    fun search(key: String) : Job {
        return when(filterType) {
            CarAttribute.Year     -> searchYears(key)
            CarAttribute.FuelType -> searchFuelTypes(key)
        }
    }

    fun onQueryChanged(input: CharSequence) {
        val text = input.toString()
        query.set(text)
        // Blank input searches with an empty key, listing every entry for the current filterType.
        if (text.isBlank()) {
            searchJob?.cancel()
            hasText.set(false)
            loading.set(false)
            searchJob = search("")
        } else {
            hasText.set(true)
            searchJob?.cancel()
            // Trimmed so surrounding spaces do not stop a substring match.
            searchJob = search(text.trim())
        }
    }
}
