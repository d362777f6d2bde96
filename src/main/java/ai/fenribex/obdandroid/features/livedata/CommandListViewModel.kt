/*
 * Filters the repository's OBD commands by name and, optionally, by having a default unit, then
 * posts the result to filteredItems. onSearchTextChanged cancels any pending filter job before
 * starting a new one, so only the newest query outlives the 300 ms wait. sortItems reorders
 * whatever list filteredItems currently holds.
 */
package ai.fenribex.obdandroid.features.livedata

import app.base.BaseViewModel
import com.github.eltonvs.obd.command.ObdCommand
import repo.CarRepository

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Locale

class CommandListViewModel(val repository: CarRepository) : BaseViewModel() {
    val filteredItems: MutableLiveData<List<ObdCommand>> =
        MutableLiveData<List<ObdCommand>>(emptyList())
    private var onlyWithDefaultUnit = false
    private val searchActive = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    private var debounceBridge: Job? = null
    private val queryText = ObservableField<String>()

    // Debounce pause before querying the repository.
    private suspend fun waitForTyping() {
        delay(300)
    }

    fun filter(key: String, onlyWithDefaultUnit: Boolean): Job {
        this.onlyWithDefaultUnit = onlyWithDefaultUnit
        return viewModelScope.launch(Dispatchers.Default) {
            loading.set(true)
            waitForTyping()
            // When valueOrNull is null, the null carries through both filters and is posted as the
            // list.
            val cmds = repository.loadCommands().valueOrNull
            val filtered = cmds?.filter {
                // Both sides are lowercased with Locale.ENGLISH, so the key "RPM" matches a name
                // like "Engine rpm"; an empty key keeps every command.
                it.name.lowercase(Locale.ENGLISH)
                    .contains(key.lowercase(Locale.ENGLISH)) || key.isEmpty()
            }?.filter { it1 -> onlyWithDefaultUnit.not() || it1.defaultUnit.isNotEmpty() }
            filteredItems.postValue(filtered)
            loading.set(false)
        }
    }

    fun onSearchTextChanged(charSequence: CharSequence) {
        val query = charSequence.toString()
        if (query.isBlank()) {
            // A blank query ends the search and reloads the full list by filtering with an empty
            // key.
            debounceBridge?.cancel()
            searchActive.set(false)
            loading.set(false)
            debounceBridge = filter("", onlyWithDefaultUnit)
        } else {
            searchActive.set(true)
            debounceBridge?.cancel()
            debounceBridge = filter(
                query.trim(), onlyWithDefaultUnit
            )
        }
        queryText.set(query)
    }

    fun sortItems(sortAlphabet: Boolean) {
        val items = filteredItems.value
        // true sorts names ascending and false sorts them descending; a null list stays null.
        val sortedItems = if (sortAlphabet) {
            items?.sortedWith { o1: ObdCommand, o2: ObdCommand ->
                compareValues(
                    o1.name, o2.name
                )
            }
        } else {
            items?.sortedWith { o1: ObdCommand, o2: ObdCommand ->
                compareValues(
                    o2.name, o1.name
                )
            }
        }
        filteredItems.postValue(sortedItems?.toMutableList())
    }
}
