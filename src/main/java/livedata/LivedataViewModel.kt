/*
 * Keeps one OBD command per chart slot and refreshes chart data from the car repository. Each
 * updateChart call records the slot's new command and cancels any running refresh. It then fetches
 * data for every distinct stored command in parallel and publishes each successful result through
 * itemLiveData. cancelUpdate stops a refresh that is still running.
 */
package livedata

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse as ObdResponse2
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.DefaultCommand
import ai.fenribex.obdandroid.features.livedata.GridSize
import ai.fenribex.obdandroid.management.LivedataPlayDataSuccess
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import co.solvaza.library.managers.EventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import repo.CarRepository

class LivedataViewModel(
    private val repositoryImpl: CarRepository,
    private val appPreferences: AppPreferences,
) : BaseViewModel() {

    /**
     * Holds the current refresh so that a newer updateChart or cancelUpdate can cancel it, which
     * also cancels its async children.
     */
    private var updateJob: Job? = null

    /**
     * Starts with a placeholder item (time 0, DefaultCommand, no response, slot ONE), so observers
     * have a value before any fetch finishes.
     */
    val itemLiveData = MutableLiveData(
        ItemModel(
            time = 0,
            obdCommand = DefaultCommand(),
            obdResponse = null,
            numberChart = GridSize.ONE
        )
    )

    /**
     * Assigning a slot again replaces its command, so the map never holds more entries than there
     * are GridSize values.
     */
    val commandsByChart = HashMap<GridSize, ObdCommand>()

    val flagLiveData = MutableLiveData(false)

    // Logs the command previously shown on this chart, then reloads data for every distinct selected command
    fun updateChart(
        time: Int,
        numberChart: GridSize,
        combineItem: ObdCommand,
    ) {
        EventLogger.logEventWithTracking(
            LivedataPlayDataSuccess(
                numberChart.toString(),
                commandsByChart.get(numberChart)?.name ?: ""
            )
        )
        commandsByChart[numberChart] = combineItem
        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.Main) {
            // distinct drops equal commands, so two slots holding the same command cause one
            // request; every request is passed the slot just updated, not the slot each command
            // came from.
            commandsByChart.values.distinct()
                .map { item ->
                    async(Dispatchers.IO) {
                        repositoryImpl.getChartData(
                            item,
                            numberChart
                        )
                    }
                }
                .awaitAll()
                .forEach { response ->
                    response.valueOrNull?.let {
                        // Failed results are skipped; each success overwrites the value in turn on
                        // the main dispatcher, with command and slot taken from the result itself.
                        itemLiveData.value =
                            ItemModel(time, it.obdResponse?.command, it.obdResponse, it.numberChart)
                    }
                }
        }
    }

    fun cancelUpdate() {
        updateJob?.cancel()
    }

    data class ItemModel(
        val time: Int,
        val obdCommand: ObdCommand?,
        val obdResponse: ObdResponse2?,
        val numberChart: GridSize,
    )

    companion object
}
