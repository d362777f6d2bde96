/*
 * Reads diagnostic trouble codes from a car through the repository, or from the demo manager in
 * demo mode, and publishes progress and results as LiveData. In live mode, loadFaultCodes picks a
 * command list based on confirmedOnly and fetches a keyed response. parseResponse then clears and
 * refills the shared faultCodes list through addFaultCodes, which labels each code using the demo
 * manager's code table and the activity's lookup maps. Each action cancels its own previous job
 * before launching. Progress is emitted as 0, then 10 through 100 every 50 ms, before Finished is
 * set.
 */
package ai.fenribex.obdandroid.features.diagnostics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import repo.CarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.Codes
import ai.fenribex.obdandroid.data.local.CustomPendingTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.CustomPermanentTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.faultcodes.FaultCode
import collection.ItemList
import com.github.eltonvs.obd.command.control.PendingTroubleCodesCommand
import com.github.eltonvs.obd.command.control.PermanentTroubleCodesCommand
import com.github.eltonvs.obd.command.control.TroubleCodesCommand
import com.github.eltonvs.obd.command.control.ResetTroubleCodesCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse

class DiagnosticsViewModel(private val repository: CarRepository, private val demoCarManager: DemoCarManager,
                                   private val appPreferences: AppPreferences) : BaseViewModel() {
    private var connectJob: Job? = null
    private var scanJob: Job? = null
    private var loadJob: Job? = null

    /**
     * With confirmedOnly set, only the confirmed-code command is sent; otherwise allCommands sends
     * the permanent, pending and confirmed commands in that order.
     */
    private val confirmedCommands: MutableList<ObdCommand?> =
        mutableListOf(CustomTroubleCodesCommand())
    private val allCommands: MutableList<ObdCommand?> = mutableListOf(
        CustomPermanentTroubleCodesCommand(),
        CustomPendingTroubleCodesCommand(),
        CustomTroubleCodesCommand()
    )

    // Connection State
    private val _connected = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = _connected

    // UI State
    val uiState = MutableLiveData<UiState>(UiState.Idle)

    val faultCodes: ItemList<FaultCode> = ItemList<FaultCode>()

    /**
     * Read once at construction; if it is null, every description falls back to "Unknown".
     */
    private val dtcCodes: Codes? = demoCarManager.getDtcCodes()
    /**
     * startScan sets this to true; while it stays true, demo-mode loadFaultCodes leaves the list
     * empty.
     */
    var fullScan: Boolean = true
    var confirmedOnly: Boolean = true

    sealed class UiState {
        object Idle : UiState()
        data class Diagnosing(val progress: Int) : UiState()
        data class Finished(val response: MutableList<FaultCode>) : UiState()
    }


    /**
     * postValue hands the value to the main thread asynchronously, so it can be called from the IO
     * dispatcher.
     */
    private suspend fun emitProgress(progress: Int) {
        withContext(Dispatchers.IO) {
            uiState.postValue(UiState.Diagnosing(progress))
        }
    }

    /**
     * Empty entries (a reply with no codes splits into one "") are skipped. For "P0301", "0" is
     * the status key and "P" the control-unit key.
     */
    private fun addFaultCodes(codes: List<String>, type: String) {
        for (code in codes.filter { it.isNotEmpty() }) {
            val descDTC = dtcCodes?.dtcs?.find { it.code == code}?.description ?: "Unknown"
            // For a one-character code, getOrNull(1) is null and toString gives "null", so the
            // lookup misses and the status becomes "Unknown".
            val status =
                DiagnosticsActivity.Companion.codeOriginNames.get(code.getOrNull(1).toString()) ?: "Unknown"
            val statusVal = "Status: $status"
            val controlUnitVal =
                "Control Unit: " + DiagnosticsActivity.Companion.codePrefixNames.get(
                    code.first().toString()
                )
            val obdII = "OBD II: $descDTC"
            val er = FaultCode(code, type, controlUnitVal, statusVal, obdII, type)
            faultCodes.add(er)
        }
    }

    private fun parseResponse(response: MapObdResponse) {
        // Clearing first makes each parse replace the previous results instead of appending to
        // them.
        faultCodes.clear()

        // The response map is keyed by raw command strings; only these three library keys are
        // looked up, so any other entries are ignored.
        val troubleCodesCommand = TroubleCodesCommand().rawCommand
        val pendingTroubleCodesCommand = PendingTroubleCodesCommand().rawCommand
        val permanentTroubleCodesCommand = PermanentTroubleCodesCommand().rawCommand

        if (response.data.containsKey(troubleCodesCommand)) {
            val codeStr = response.data.get(troubleCodesCommand) as ObdResponse?
            val codes = codeStr?.value?.split(",")
            if (codes != null) {
                addFaultCodes(codes, "Confirmed")
            }
        }

        if (response.data.containsKey(pendingTroubleCodesCommand)) {
            val codeStr = response.data.get(pendingTroubleCodesCommand) as ObdResponse?
            val codes = codeStr?.value?.split(",")
            if (codes != null) {
                addFaultCodes(codes, "Pending")
            }
        }

        if (response.data.containsKey(permanentTroubleCodesCommand)) {
            val codeStr = response.data.get(permanentTroubleCodesCommand) as ObdResponse?
            val codes = codeStr?.value?.split(",")
            if (codes != null) {
                addFaultCodes(codes, "Test failed since last DTC clear")
            }
        }
    }

    /**
     * connectJob is not cancelled here; checkConnection replaces it on its own.
     */
    fun cancelJobs() {
        scanJob?.cancel()
        loadJob?.cancel()
    }

    // Connection State
    fun checkConnection() {
        connectJob?.cancel()
        connectJob = viewModelScope.launch(Dispatchers.Main) {
            // The repository is queried even in demo mode, but in that mode its answer is
            // overridden with true.
            val isConnected = repository.isConnected()
            // Emulate demo mode
            if (appPreferences.connectType == ConnectType.DEMO) {
                _connected.value = true
            } else _connected.value = isConnected
        }
    }

    // Actions
    fun startScan() {
        scanJob?.cancel()
        fullScan = true
        scanJob = viewModelScope.launch(Dispatchers.Main) {
            emitProgress(0)
            // The reply to the reset command is discarded; afterwards progress jumps from 0
            // straight to 10.
            repository.fetchResponse(mutableListOf<ObdCommand?>(ResetTroubleCodesCommand()))
            // 91 steps of 50 ms each give roughly 4.5 seconds of simulated progress.
            for (i in 10..100) {
                delay(50)
                emitProgress(i)
            }

            // A scan that sends a reset always finishes with an empty list.
            val validPids: MutableList<FaultCode> = ArrayList()
            uiState.value = UiState.Finished(validPids)
        }
    }


    fun loadFaultCodes() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            emitProgress(0)
            if (appPreferences.connectType == ConnectType.DEMO) {
                faultCodes.clear()
                // fullScan is public, and nothing in this class sets it to false, so demo codes
                // appear only after it is cleared elsewhere.
                if(!fullScan) {
                    if (confirmedOnly) {
                        // The demo list is filtered on the same "Confirmed" label that
                        // addFaultCodes gives to confirmed codes in live mode.
                        faultCodes.addAll(demoCarManager.listFaultCodeDemo.filter {
                            it.type == "Confirmed"
                        })
                    } else {
                        faultCodes.addAll(demoCarManager.listFaultCodeDemo)
                    }
                }
            } else {
                val commands = if (confirmedOnly) confirmedCommands else allCommands
                val response = repository.fetchResponse(commands)
                parseResponse(response)
            }

            for (i in 10..100) {
                delay(50)
                emitProgress(i)
            }

            // Finished holds the shared faultCodes list itself, so a later clear or parse also
            // changes what this state shows.
            uiState.value = UiState.Finished(faultCodes)
        }
    }
}
