/*
 * Exports a list of fault codes to a CSV file on a background coroutine and reports progress and
 * outcome through a LiveData of ExportState; it can also render the same list as a plain-text
 * report. exportToCsv cancels any running export and normalizes the list. It then writes a header
 * and one row per code, with a short delay between rows, and posts each percentage on the main
 * thread. Errors thrown inside or around the writer both end in a Failed state.
 */
package ai.fenribex.obdandroid.features.faultcodes

import ai.fenribex.obdandroid.features.freezeframe.FreezeFrameViewModel.ExportState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import co.solvaza.library.extension.logMessage
import util.normalized
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter

class FaultCodeExportViewModel : BaseViewModel() {
    private var job: Job? = null
    var statusText: String = ""
        private set

    val state = MutableLiveData<ExportState>(ExportState.Idle)

    private suspend fun postProgress(progress: Int) {
        // LiveData.setValue must run on the main thread, so the post switches off the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            state.setValue(ExportState.Exporting(progress))
        }
    }

    fun cancelExport() {
        job?.cancel()
    }

    fun exportToCsv(csvFile: File, faultCodes: List<FaultCode>) {
        // Cancelling first means only the latest export goes on writing and updating state.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            try {
            // Passing false opens the file for overwrite rather than append.
            csvWriter().openAsync(csvFile, false) {
                postProgress(0)
                writeRow(listOf("Fault Code", "Description", "Type"))
                try {
                    val faultCodes = faultCodes.normalized()
                    val total = faultCodes.size
                    var progress = 0
                    faultCodes.forEachIndexed { index, i ->
                        delay(100)
                        writeRow(listOf(i.faultCode, i.desc, i.type))
                        // Progress uses the index before the row counts, so four codes post 0, 25,
                        // 50 and 75, and 100 comes after the loop. An empty list never enters the
                        // loop, so it never divides by zero.
                        progress = (index * 100) / total
                        postProgress(progress)
                    }
                    delay(100)

                    postProgress(100)
                    delay(100)

                    // update on main thread
                    withContext(Dispatchers.Main) {
                        state.setValue(ExportState.Finished(csvFile.absolutePath))
                    }
                } catch (e: Exception) {
                    e.message?.let {
                        it.logMessage(
                            "exportDirectorsToCSVFile",
                        )
                    }
                    // update on main thread
                    withContext(Dispatchers.Main) {
                        state.setValue(ExportState.Failed(e.cause))
                    }
                }
            }
            } catch (e: Exception) {
                e.message?.let {
                    it.logMessage("exportDirectorsToCSVFile")
                }
                withContext(Dispatchers.Main) {
                    state.setValue(ExportState.Failed(e.cause))
                }
            }
        }
    }

    fun buildReport(faultCodes: List<FaultCode>) : StringBuilder{
        val list = faultCodes.normalized()
        val builder = StringBuilder()
        for (i in list.indices) {
            builder.append("Fault Code: ${list[i].faultCode}, Description: ${list[i].desc}, Type: ${list[i].type} \n")
            // The separator goes only between entries, never after the last one.
            if (i < list.size - 1) {
                builder.append("--------------------\n")
            }
        }
        return builder
    }
}
