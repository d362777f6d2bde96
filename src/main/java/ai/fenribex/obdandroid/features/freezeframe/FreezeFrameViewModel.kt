/*
 * Loads freeze-frame OBD responses by fetching every command in the demo car manager's command
 * list in parallel and appending each non-null result to both `responses` and `responseHistory`.
 * `filteredResponses` is seeded with the `responseHistory` list object itself, so appends show up
 * there and `setValue` re-emits them. Searching and sorting read from `responses` and replace the
 * emitted list. Export snapshots `responseHistory` into a CSV file on a background dispatcher and
 * reports progress through `exportState`. A separate job posts whether the car counts as
 * connected.
 */
package ai.fenribex.obdandroid.features.freezeframe

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.model.Resource
import ai.fenribex.obdandroid.management.FreezeFrameSearch
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.base.BaseViewModel
import co.solvaza.library.extension.logMessage
import co.solvaza.library.managers.EventLogger
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.eltonvs.obd.command.ObdResponse as ObdResponse2
import repo.CarRepository

class FreezeFrameViewModel(
    private val repository: CarRepository,
    private val demoCarManager: DemoCarManager,
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    private val responseHistory = mutableListOf<ObdResponse2>()
    val filteredResponses: MutableLiveData<MutableList<ObdResponse2>> = MutableLiveData(responseHistory)
    private val hasSearchText: ObservableBoolean = ObservableBoolean(false)
    private val isLoading: ObservableBoolean = ObservableBoolean(false)
    private val searchQuery: ObservableField<String> = ObservableField()
    private var loadJob: Job? = null
    /**
     * Source list for search and sort, so those operations always start from every loaded response
     * in insertion order.
     */
    val responses = mutableListOf<ObdResponse2>()

    val loading: ObservableBoolean get() = isLoading

    val exportState = MutableLiveData<ExportState>(ExportState.Idle)
    private var exportJob: Job? = null


    /**
     * Idle until the first export. Exporting carries a percentage from 0 to 100. Finished carries
     * the file's absolute path. Failed carries the caught exception's cause, which may be null.
     */
    sealed class ExportState {
        object Idle : ExportState()
        data class Exporting(val progress: Int) : ExportState()
        data class Finished(val path: String) : ExportState()
        data class Failed(val error: Throwable?) : ExportState()
    }

    private val connectedState: MutableLiveData<Boolean> = MutableLiveData()
    fun connectedStateLive(): LiveData<Boolean> = connectedState

    private var connectionJob: Job? = null
    private var searchJob: Job? = null
    /**
     * A blank query starts a search with an empty key, which matches every response. Any other
     * query is trimmed for matching, but the untrimmed text is logged and stored in `searchQuery`.
     */
    fun updateSearch(charSequence: CharSequence) {
        val query = charSequence.toString()
        if (query.isBlank()) {
            searchJob?.cancel()
            hasSearchText.set(false)
            searchJob = searchResponses("")
        } else {
            hasSearchText.set(true)
            searchJob?.cancel()
            searchJob = searchResponses(query.trim())

            EventLogger.logEventWithTracking(FreezeFrameSearch(query))
        }
        searchQuery.set(query)
    }

    var currentFilter: String = ""
    /**
     * Works on `responses`, not on the current search result, so sorting drops any active filter.
     * false emits the `responses` list object itself.
     */
    fun sortResponses(sortAlphabet: Boolean) {
        if (sortAlphabet) {
            filteredResponses.setValue(responses.sortedWith(ByNameComparator()).toMutableList())
        } else {
            filteredResponses.setValue(responses)
        }
    }

    /**
     * Uses `setValue`, so callers must be on the main thread, as `loadResponses` is.
     */
    fun addResponse(obdResponse: ObdResponse2) {
        responses.add(obdResponse)
        responseHistory.add(obdResponse)
        filteredResponses.setValue(responseHistory)
    }

    fun cancelExport() {
        exportJob?.cancel()
    }

    private class ByNameComparator : Comparator<ObdResponse2> {
        /**
         * String `compareTo` compares character codes, so it is case-sensitive: "Zeta" sorts
         * before "alpha".
         */
        override fun compare(a: ObdResponse2, b: ObdResponse2): Int = a.command.name.compareTo(b.command.name)
    }

    fun loadResponses() {
        isLoading.set(true)
        // A new load cancels the previous one; searches run in searchJob and go on.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            val deferreds = mutableListOf<Deferred<Resource<ObdResponse2>>>()
            demoCarManager.obd02Command.forEach {
                // Each command is fetched concurrently on the Default dispatcher. `awaitAll`
                // returns results in the order the deferreds were added, so responses are appended
                // in command-list order.
                val deferred = async(Dispatchers.Default) {
                    repository.fetchCommand(it)
                }
                deferreds.add(deferred)
            }

            awaitAll(*deferreds.toTypedArray()).forEach {
                // Every result is logged. Only those whose `valueOrNull` is non-null are added.
                it.valueOrNull.apply {
                    Log.e("getData", this.toString())
                    if (this != null) {
                        addResponse(this)
                    }
                }
            }
            isLoading.set(false)
        }
    }

    /**
     * The 300 ms pause acts as a debounce: `updateSearch` cancels the previous job, so a job
     * cancelled during its pause never emits. Matching is case-insensitive, and an empty key keeps
     * everything.
     */
    fun searchResponses(key: String) = viewModelScope.launch(Dispatchers.Main) {
        pauseBriefly()
        val filteredList = responses.filter {
            it.command.name.lowercase().contains(key.lowercase()) || key.isEmpty()
        }.toMutableList()
        filteredResponses.setValue(filteredList)
    }

    // This method builds a string representation of the current responseHistory in a specific format.
    fun buildResponseText(): StringBuilder {
        // Takes a snapshot so later appends to `responseHistory` don't change the list while it is
        // being iterated.
        val responseList = responseHistory.toList()

        return StringBuilder().apply {
            responseList.forEach { response ->
                append("Pid: ${response.command.pid}, Description: ${response.command.name}, Value: ${response.value} ${response.unit} \n")
                append("--------------------\n")
            }
            // remove the last 20 chars "--------------------\n".length
            if (responseList.isNotEmpty()) {
                // Removes only the trailing separator. With two responses, the text becomes entry,
                // separator, entry, and the last entry still ends with " \n".
                delete(this.length - 20, this.length)
            }
        }
    }

    // This method exports the responseHistory to a CSV file.
    fun exportToCsv(csvFile: File) {
        // A new export cancels the running one, so only one writer targets a file at a time.
        exportJob?.cancel()

        exportJob = viewModelScope.launch(Dispatchers.Default) {
            try {
            csvWriter().openAsync(csvFile, append = false) {
                emitExportProgress(0)
                val headers = listOf("Pid", "Description", "Value")

                // The header row is written before the inner try, so a failure here is reported
                // through ExportState.Failed by the outer catch.
                writeRow(headers)

                try {
                    val responseList = responseHistory.toList()
                    val total = responseList.size

                    // The `delay` before each row paces the progress updates and gives
                    // cancellation a point to take effect between rows.
                    responseList.forEachIndexed { index, response ->
                        delay(100)
                        val pid = response.command.pid
                        val description = response.command.name
                        val value = response.value
                        writeRow(listOf(pid, description, value))
                        // Computed from the index before counting the current row. With 4 rows
                        // this emits 0, 25, 50 and 75, and 100 is sent separately after the loop.
                        // `total` is never zero here because the loop body only runs when the list
                        // is non-empty.
                        val progress = (index * 100) / total
                        emitExportProgress(progress)
                    }

                    delay(100)
                    emitExportProgress(100)
                    delay(100)
                    withContext(Dispatchers.Main) {
                        exportState.setValue(ExportState.Finished(csvFile.absolutePath))
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        it.logMessage("exportDirectorsToCSVFile")
                    }
                    withContext(Dispatchers.Main) {
                        exportState.setValue(ExportState.Failed(e.cause))
                    }
                }
            }
            } catch (e: Exception) {
                e.message?.let {
                    it.logMessage("exportDirectorsToCSVFile")
                }
                withContext(Dispatchers.Main) {
                    exportState.setValue(ExportState.Failed(e.cause))
                }
            }
        }
    }

    /**
     * Switches to Main because `setValue` must run on the main thread while the export runs on
     * Default.
     */
    private suspend fun emitExportProgress(progress: Int) {
        withContext(Dispatchers.Main) {
            exportState.setValue(ExportState.Exporting(progress))
        }
    }

    private suspend fun pauseBriefly() {
        delay(300)
    }

    fun startConnectionCheck() {
        connectionJob?.cancel()
        // Runs on Default, so it uses `postValue`. `isConnected()` is queried even in DEMO mode,
        // where its result is ignored and true is posted.
        connectionJob = viewModelScope.launch(Dispatchers.Default) {
            val isConnected = repository.isConnected()
            if (appPreferences.connectType == ConnectType.DEMO) {
                // For demo connection type, consider it connected
                connectedState.postValue(true)
            } else {
                connectedState.postValue(isConnected)
            }
        }
    }
}
