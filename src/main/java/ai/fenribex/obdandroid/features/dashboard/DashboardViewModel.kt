/*
 * Polls vehicle OBD data in four independent groups of commands and publishes each group's latest
 * results as a map keyed by raw command string. Each fetch method cancels that group's previous
 * job, runs every distinct command of the group in parallel on the IO dispatcher, waits for all of
 * them, and posts one MapObdResponse. The extended group, read by fetchQuaternaryData, grows when
 * addUnlockedCommands is called, so it should run before polling for those commands to be
 * included. Connection state is published separately, with demo mode forced to connected.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.AirIntakeTempCommand
import ai.fenribex.obdandroid.data.local.CustomAbsoluteLoadCommand
import ai.fenribex.obdandroid.data.local.EngineCoolantTempCommand
import ai.fenribex.obdandroid.data.local.EngineRunTime1FCommand
import ai.fenribex.obdandroid.data.local.MassAirFlow1Command
import ai.fenribex.obdandroid.data.local.MetaAmbientAirTemperatureCommand
import ai.fenribex.obdandroid.data.local.MetaBarometricPressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelConsumptionRateCommand
import ai.fenribex.obdandroid.data.local.MetaFuelPressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailGaugePressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailPressureCommand
import ai.fenribex.obdandroid.data.local.MetaIntakeManifoldPressureCommand
import ai.fenribex.obdandroid.data.local.MetaOilTemperatureCommand
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.data.model.Resource
import app.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.eltonvs.obd.command.engine.EngineLoadCommand
import com.github.eltonvs.obd.command.fuel.FuelLevelCommand
import com.github.eltonvs.obd.command.fuel.FuelTrimCommand
import com.github.eltonvs.obd.command.fuel.FuelTypeCommand
import com.github.eltonvs.obd.command.fuel.EthanolLevelCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.util.SingleLiveEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import repo.CarRepository
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse

/**
 * The repository runs the commands and checks the connection; the preferences are read for the
 * connect type and unlock flags and are also handed to each Meta and local command.
 */
class DashboardViewModel(
    private val repository: CarRepository,
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    /**
     * Each group keeps its own job so a new fetch cancels only the same group's unfinished poll,
     * while different groups can be in flight at the same time.
     */
    private var primaryJob: Job? = null
    private var tertiaryJob: Job? = null
    private var quaternaryJob: Job? = null
    private var secondaryJob: Job? = null
    private val statusSource = SingleLiveEvent<Any?>()
    val statusLiveData: LiveData<Any?> = statusSource
    /**
     * Only stored by setUnlocked and read back by isUnlocked; it does not change any command list
     * itself, since addUnlockedCommands takes its own argument.
     */
    private var unlocked = false
    fun setUnlocked(isUnlock: Boolean) {
        unlocked = isUnlock
    }

    private val connectionStatusSource = MutableLiveData<Boolean>()
    val connectionStatus: LiveData<Boolean> = connectionStatusSource

    private var statusJob: Job? = null
    /**
     * Cancels any status check still running, so only the newest check posts a value.
     */
    fun refreshConnectionStatus() {
        statusJob?.cancel()
        statusJob = viewModelScope.launch(Dispatchers.IO) {
            // The check still runs in demo mode, but its result is then ignored.
            val status = repository.checkConnection()
            // Demo mode always reports a live connection
            if (appPreferences.connectType == ConnectType.DEMO) {
                connectionStatusSource.postValue(true)
            } else {
                // postValue is used because this runs on the IO dispatcher, not the main thread.
                connectionStatusSource.postValue(status)
            }
        }
    }

    fun isUnlocked(): Boolean {
        return unlocked
    }

    /**
     * Appends to extendedCommands and never removes, so each call adds fresh instances; distinct()
     * later drops repeats only as far as the command classes' equals treats them as equal.
     */
    fun addUnlockedCommands(isUnlock: Boolean) {
        if (isUnlock) {
            extendedCommands.addAll(
                mutableListOf(
                    MetaOilTemperatureCommand(appPreferences),
                    MetaAmbientAirTemperatureCommand(appPreferences),
                    MetaBarometricPressureCommand(appPreferences),
                    MetaIntakeManifoldPressureCommand(appPreferences)
                )
            )
        } else {
            // Without the full unlock each command is gated by its own flag; for example, with
            // only isUnlockOdoTwo and isUnlockOdoFour set, just the ambient air temperature and
            // intake manifold pressure commands are appended.
            if (appPreferences.isUnlockOdoOne) extendedCommands.add(
                MetaOilTemperatureCommand(appPreferences)
            )
            if (appPreferences.isUnlockOdoTwo) extendedCommands.add(
                MetaAmbientAirTemperatureCommand(
                    appPreferences
                )
            )
            if (appPreferences.isUnlockOdoThree) extendedCommands.add(
                MetaBarometricPressureCommand(
                    appPreferences
                )
            )
            if (appPreferences.isUnlockOdoFour) extendedCommands.add(
                MetaIntakeManifoldPressureCommand(
                    appPreferences
                )
            )
        }
    }

    /**
     * One LiveData per group: primary, secondary and tertiary are filled by the fetch methods of
     * the same name, and quaternary by fetchQuaternaryData from extendedCommands.
     */
    val primaryResponse = MutableLiveData<MapObdResponse>()
    val secondaryResponse = MutableLiveData<MapObdResponse>()
    val tertiaryResponse = MutableLiveData<MapObdResponse>()
    val quaternaryResponse = MutableLiveData<MapObdResponse>()
    val fallbackResponse = MutableLiveData<OdometerUnlockStep>()
    /**
     * Fast-changing readings polled by fetchPrimaryData; with all four answering, the posted map
     * holds four entries.
     */
    private val primaryCommands: MutableList<ObdCommand> = mutableListOf(
        MetaSpeedCommand(appPreferences),
        AirIntakeTempCommand(appPreferences),
        EngineCoolantTempCommand(appPreferences),
        RPMCommand(),
    )
    /**
     * A single command, so a tertiary map has at most one entry.
     */
    private val tertiaryCommands: MutableList<ObdCommand> = mutableListOf(
        FuelLevelCommand()
    )

    /**
     * Starts with four commands and gains up to four more from addUnlockedCommands.
     */
    private val extendedCommands: MutableList<ObdCommand> = mutableListOf(
        EngineRunTime1FCommand(),
        MassAirFlow1Command(appPreferences),
        EngineLoadCommand(),
        CustomAbsoluteLoadCommand()
    )

    /**
     * Fuel-related commands polled by fetchSecondaryData.
     */
    private val secondaryCommands: MutableList<ObdCommand> = mutableListOf(
        MetaFuelConsumptionRateCommand(appPreferences),
        FuelTypeCommand(),
        FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_1),
        FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_2),
        MetaFuelPressureCommand(appPreferences),
        MetaFuelRailPressureCommand(appPreferences),
        MetaFuelRailGaugePressureCommand(appPreferences),
        EthanolLevelCommand()
    )


    fun fetchPrimaryData() {
        primaryJob?.cancel()
        // Launched on viewModelScope, so the poll is cancelled with the ViewModel; if it is
        // cancelled before every fetch completes, nothing is posted.
        primaryJob = viewModelScope.launch(Dispatchers.IO) {
            // Holds one Deferred per command so the fetches run concurrently and their results
            // keep the command order.
            val list = mutableListOf<Deferred<Resource<ObdResponse>>>()

            // Remove duplicates
            // Launch async fetches for each command
            primaryCommands.distinct().forEach { command ->
                list.add(async(Dispatchers.IO) { repository.fetchResource(command) })
            }

            // Await all fetches to complete
            val responses = list.awaitAll()

            // Update LiveData with the combined responses
            val map = HashMap<String, ObdResponse>()
            // Resources without a value are skipped, so a failed command is simply absent from the
            // map; for example, if the speed fetch fails, the primary map has three entries. Two
            // responses with the same rawCommand collapse into one, and the later one in the list
            // wins.
            for (resource in responses) {
                val response = resource.valueOrNull
                if (response != null) {
                    map[response.command.rawCommand] = response
                }
            }
            // An empty map is still posted when every command fails; posting several times before
            // the main thread runs delivers only the latest map.
            primaryResponse.postValue(MapObdResponse(map))
        }
    }

    /**
     * Same steps as fetchPrimaryData, applied to secondaryCommands and posting to
     * secondaryResponse.
     */
    fun fetchSecondaryData() {
        secondaryJob?.cancel()
        secondaryJob = viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Deferred<Resource<ObdResponse>>>()

            // Remove duplicates
            // Launch async fetches for each command
            secondaryCommands.distinct().forEach { command ->
                list.add(async(Dispatchers.IO) { repository.fetchResource(command) })
            }

            // Await all fetches to complete
            val responses = list.awaitAll()

            // Update LiveData with the combined responses
            val map = HashMap<String, ObdResponse>()
            for (resource in responses) {
                val response = resource.valueOrNull
                if (response != null) {
                    map[response.command.rawCommand] = response
                }
            }
            secondaryResponse.postValue(MapObdResponse(map))
        }
    }

    /**
     * Same steps as fetchPrimaryData, applied to the single fuel level command and posting to
     * tertiaryResponse.
     */
    fun fetchTertiaryData() {
        tertiaryJob?.cancel()
        tertiaryJob = viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Deferred<Resource<ObdResponse>>>()

            // Remove duplicates
            // Launch async fetches for each command
            tertiaryCommands.distinct().forEach { command ->
                list.add(async(Dispatchers.IO) { repository.fetchResource(command) })
            }

            // Await all fetches to complete
            val responses = list.awaitAll()

            // Update LiveData with the combined responses
            val map = HashMap<String, ObdResponse>()
            for (resource in responses) {
                val response = resource.valueOrNull
                if (response != null) {
                    map[response.command.rawCommand] = response
                }
            }
            tertiaryResponse.postValue(MapObdResponse(map))
        }
    }

    /**
     * Same steps as fetchPrimaryData, but it iterates extendedCommands, so the result includes
     * whatever addUnlockedCommands has appended by the time the job starts.
     */
    fun fetchQuaternaryData() {
        quaternaryJob?.cancel()
        quaternaryJob = viewModelScope.launch(Dispatchers.IO) {
            val list = mutableListOf<Deferred<Resource<ObdResponse>>>()

            // Remove duplicates
            // Launch async fetches for each command
            extendedCommands.distinct().forEach { command ->
                list.add(async(Dispatchers.IO) { repository.fetchResource(command) })
            }

            // Await all fetches to complete
            val responses = list.awaitAll()

            // Update LiveData with the combined responses
            val map = HashMap<String, ObdResponse>()
            for (resource in responses) {
                val response = resource.valueOrNull
                if (response != null) {
                    map[response.command.rawCommand] = response
                }
            }
            // Observers of quaternaryResponse get the base extended readings plus any unlocked
            // ones that answered.
            quaternaryResponse.postValue(MapObdResponse(map))
        }
    }
}
