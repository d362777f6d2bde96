/*
 * Filters the repository's car brands by a typed query, refreshing on each keystroke.
 * onSearchTextChanged cancels any pending search and starts searchBrands, which waits 300 ms,
 * loads all brands on the IO dispatcher, keeps the matches and publishes them to brands, while
 * loading tracks progress.
 */
package app.garage

import ai.fenribex.obdandroid.data.model.BrandResponse
import ai.fenribex.obdandroid.data.model.BrandResponseItem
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

class BrandSearchViewModel(
    val repository: CarRepository
) : BaseViewModel() {

    val searchQuery = ObservableField<String>()
    private var searchJob: Job? = null
    private val hasQuery = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    val brands = MutableLiveData(BrandResponse(arrayListOf()))

    /**
     * Each keystroke cancels the running job, so a cancel that lands during this wait drops the
     * older search before any repository call is made.
     */
    private suspend fun debounce() = delay(300L)

    fun onSearchTextChanged(query: CharSequence) {
        val searchString = query.toString()
        searchQuery.set(searchString)
        // A blank query searches with an empty key, which matches every brand and so brings back
        // the full list.
        if (searchString.isBlank()) {
            searchJob?.cancel()
            hasQuery.set(false)
            loading.set(false)
            searchJob = searchBrands("")
        } else {
            hasQuery.set(true)
            searchJob?.cancel()
            // Trimming means a query of "  bm " searches for "bm".
            searchJob = searchBrands(searchString.trim())
        }
    }

    fun clearSearch() {
        searchQuery.set("")
    }

    fun searchBrands(key: String): Job = viewModelScope.launch(Dispatchers.Main) {
        loading.set(true)
        debounce()
        withContext(Dispatchers.IO) {
            repository.getBrands()
        }.getValueOrNull()?.let { brandResponse ->
            val filteredList = arrayListOf<BrandResponseItem>()
            brandResponse.items.forEach {
                // Both sides are lowercased with Locale.ENGLISH, so matching ignores case the same
                // way on every device locale: key "bm" keeps "BMW".
                if (it.brand.lowercase(Locale.ENGLISH)
                        .contains(key.lowercase(Locale.ENGLISH)) || key.isEmpty()
                ) {
                    filteredList.add(it)
                }
            }
            // When getValueOrNull yields null, the let block is skipped and brands keeps its
            // previous list.
            brands.setValue(BrandResponse(filteredList))
        }
        loading.set(false)
    }
}
