/*
 * Runs one repository chart-data request for each distinct OBD command in parallel and publishes
 * each result that has a response through LiveData as an ItemModel. fetchCommands cancels any
 * earlier run and launches a new job on the main dispatcher. That job fans the requests out to IO
 * with async and waits for all of them before posting. Each posted item replaces the previous
 * value of items.
 */
package cyvonix

import ai.fenribex.obdandroid.data.local.DefaultCommand
import ai.fenribex.obdandroid.data.model.Resource
import ai.fenribex.obdandroid.features.livedata.CombineItem
import ai.fenribex.obdandroid.features.livedata.GridSize
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse as ObdResponse2
import repo.CarRepository
import repo.RepoRepositoryImpl

class ObdLiveViewModel(private val repositoryImpl: CarRepository) : BaseViewModel() {

    /**
     * The starting value is a placeholder with time 0, a default command, no response and
     * GridSize.ONE, so observers get an item before any fetch completes.
     */
    private val itemsLiveData = MutableLiveData(
        ItemModel(
            0,
            DefaultCommand(),
            null,
            GridSize.ONE
        )
    )

    // Exposes the latest item as LiveData
    val items: MutableLiveData<ItemModel>
        get() = itemsLiveData

    private var commandJob: Job? = null

    fun fetchCommands(time: Int, obdCommands: Map<*, CombineItem>) {
        // Cancelling the previous job also cancels its pending async requests, so an older call
        // cannot post after a newer one starts.
        commandJob?.cancel()
        commandJob = viewModelScope.launch(Dispatchers.Main) {
            val response = mutableListOf<Deferred<Resource<RepoRepositoryImpl.ItemCommand>>>()

            // One request per distinct command
            obdCommands.values.distinctBy { it.obdCommand }.forEach {
                response.add(
                    async(Dispatchers.IO) {
                        repositoryImpl.getChartData(it.obdCommand, it.numberChart)
                    }
                )
            }

            // awaitAll waits for every request, and if any one of them throws, nothing from this
            // round is posted.
            response.awaitAll().forEach {
                val data: RepoRepositoryImpl.ItemCommand? = it.valueOrNull
                // Results without data or without an obdResponse are skipped; the posted item
                // takes its command from the response, not from the request.
                data?.let { data ->
                    data.obdResponse?.let { obdRespone ->
                        items.value = ItemModel(
                            time,
                            obdRespone.command,
                            obdRespone,
                            data.numberChart
                        )
                    }
                }
            }
        }

    }

    companion object

    data class ItemModel(
        val time: Int,
        val obdCommand: ObdCommand,
        val obdResponse: ObdResponse2?,
        val numberChart : GridSize
    )

}
