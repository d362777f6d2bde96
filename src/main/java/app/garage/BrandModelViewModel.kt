/*
 * Backs a searchable list of the models for the chosen brand. Each query change cancels the
 * running search job and starts another, which waits 300 ms, fetches every brand on the IO
 * dispatcher, picks the entry whose brand equals brand, and publishes its models that contain the
 * query, ignoring case. The OTHER_MODEL description always heads the published list. brand must be
 * set before searching, or only that entry appears.
 */
package app.garage

import ai.fenribex.obdandroid.features.mygarage.CarGroupType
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

class BrandModelViewModel(val repository: CarRepository) : BaseViewModel() {

    private var searchJob : Job? = null
    private val hasText     = ObservableBoolean(false)
    val loading             = ObservableBoolean(false)
    val query               = ObservableField<String>()
    var items               = MutableLiveData<List<String>>(arrayListOf())
        private set

    var brand = ""

    private suspend fun awaitDebounce() {
        delay(300L)
    }

    fun clearQuery() {
        query.set("")
    }

    /**
     * Runs on Main so the observables and LiveData are updated on the main thread, and a cancel
     * during the delay stops this search before it fetches.
     */
    fun searchModels(key: String) = viewModelScope.launch(Dispatchers.Main) {
        loading.set(true)
        awaitDebounce()
        val response = withContext(Dispatchers.IO) { repository.getBrands() }
        // With no value in the response, items keeps its old list, but loading is still cleared
        // below.
        response.valueOrNull?.let { brandsResponse ->
            val item = brandsResponse.items.find { item -> item.brand == brand }
            // Published even when no brand matches, so the list is never empty after a successful
            // fetch.
            val results = mutableListOf(CarGroupType.OTHER_MODEL.description)
            item?.let {
                val results2 = ArrayList<String>()
                item.models.forEach {
                    // Example: key "cor" keeps "Corolla"; an empty key keeps every model.
                    if (it.lowercase(Locale.ENGLISH).contains(key.lowercase(Locale.ENGLISH)) || key.isEmpty()) {
                        results2.add(it)
                    }
                }
                results.addAll(results2.toMutableList())
            }
            items.value = results
        }
        loading.set(false)
    }

    fun onQueryChanged(input: CharSequence) {
        val text = input.toString()
        query.set(text)
        // Blank input still starts a search with an empty key, so the full model list comes back
        // instead of an empty one.
        if (text.isBlank()) {
            searchJob?.cancel()
            hasText.set(false)
            loading.set(false)
            searchJob = searchModels("")
        } else {
            hasText.set(true)
            searchJob?.cancel()
            searchJob = searchModels(text.trim())
        }
    }
}
