/*
 * Drives the device-connection screen. It lists paired, discovered and BLE-scanned Bluetooth
 * devices, connects to one through AppRepository, then connects to the car through CarRepository
 * and publishes each outcome as LiveData. Permission-gated work goes through
 * launchWithPermissions, which asks for the runtime Bluetooth and location permissions first.
 * connect hands a success to onConnectResult, which runs the car step. startStatusPolling
 * refreshes the connected, loading and demo state once a second, and those values feed the three
 * settings-visibility mediators built in init. Four Job fields hold the running coroutines, and
 * each launcher cancels its previous job before starting a new one.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.management.BleSuccessfulConnect
import ai.fenribex.obdandroid.management.BlueToothShowPairedSuccess
import ai.fenribex.obdandroid.management.BluetoothShowAvailableDeviceSuccess
import ai.fenribex.obdandroid.management.BluetoothSuccessfulConnect
import ai.fenribex.obdandroid.management.ECUConnectFailed
import ai.fenribex.obdandroid.management.ECUSuccessfulConnect
import ai.fenribex.obdandroid.management.WifiSuccessfulConnect
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Build
import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.solvaza.library.managers.EventLogger
import core.DeviceList
import app.extensions.NullStrings
import core.SignalLiveData
import ai.fenribex.obdandroid.features.connection.model.CommandFactory
import ai.fenribex.obdandroid.features.connection.model.ConnectionFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ai.fenribex.obdandroid.features.connection.model.BleDevice
import ai.fenribex.obdandroid.features.connection.model.BluetoothDevice2
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.connection.model.ConnectionState
import ai.fenribex.obdandroid.features.connection.model.PairingState
import ai.fenribex.obdandroid.features.connection.model.ProtocolItem
import repo.CarRepository
import app.data.AppRepository
import app.base.BaseViewModel
import app.ui.StringPrefLiveData
import app.ui.mergeLiveData
import callbackbridge.FetchBridge

/**
 * The nullable collaborators (adapter, connector, mappers) are only used through safe calls, so a
 * null one skips its call. For example, a null bluetoothAdapter makes loadPairedDevices return
 * before adding anything. Both appPreference and appPreferences are read and written below.
 */
class DeviceConnectViewModel(
    private val bluetoothAdapter: BluetoothAdapter?,
    private val obdConnector: AppRepository?,
    private val appPreference: AppPreferences,
    private val blDeviceMapper: CommandFactory?,
    private val bleDeviceMapper: ConnectionFactory?,
    private val repository: CarRepository,
    private val appPreferences: AppPreferences,
    private val timerManager: TimerManager,

) : BaseViewModel() {

    /**
     * Each job is cancelled before its launcher starts a new one. resetConnectState cancels the
     * first three; bluetoothJob is cancelled by stopAllScans and by a new startBleConnect.
     */
    private var connectJob: Job? = null
    private var ecuConnectJob: Job? = null
    private var pollJob: Job? = null
    private var bluetoothJob: Job? = null

    /**
     * Emitted on the main thread after each non-reconnect car attempt in onConnectResult, whether
     * it succeeded or failed.
     */
    private val btDevicesSignal = SignalLiveData<Any?>()
    val btDevicesData: LiveData<Any?> = btDevicesSignal
    private val demoModeState = MutableLiveData<Boolean>()
    val demoModeData: LiveData<Boolean> = demoModeState

    /**
     * startBluetoothConnect fills bleDevices with settings rows and bonded devices.
     * onBluetoothDeviceFound fills btDevices with unbonded devices found by discovery.
     */
    private val bleDevices = DeviceList()
    private val btDevices = DeviceList()
    /**
     * The lambda hands its first list to mergeDeviceLists as bluetoothList and its second as
     * bleList, so entries of the first list come first.
     */
    val combinedDevicesData = bleDevices.mergeLiveData(btDevices) { l1, l2 ->
        mergeDeviceLists(l1, l2)
    }

    /**
     * Holds the BLE scan results plus the settings rows added by startBleConnect. It is exposed as
     * the same DeviceList instance, not a read-only view.
     */
    private val discoveredDevices = DeviceList()
    val discoveredDevicesData: DeviceList = discoveredDevices

    private val btStopSignal = SignalLiveData<Any?>()
    val btStopData: LiveData<Any?> = btStopSignal
    private val bleStopSignal = SignalLiveData<Any?>()
    val bleStopData: LiveData<Any?> = bleStopSignal
    /**
     * Carries the address of a failed first-time Wi-Fi connection, posted by dispatchConnectType.
     */
    private val wifiStopSignal = SignalLiveData<String>()
    val wifiStopData: LiveData<String> = wifiStopSignal

    /**
     * bleAddressSignal and btAddressSignal carry the address of a failed first-time BLE or
     * Bluetooth connection.
     */
    private val bleAddressSignal = SignalLiveData<String>()
    val bleAddressData: LiveData<String> = bleAddressSignal

    private val btAddressSignal = SignalLiveData<String>()
    val btAddressData: LiveData<String> = btAddressSignal

    /**
     * connect sets this to its connect result, and status polling sets it to the connector's
     * isConnected() (true in demo mode). stopAll and disconnectDemo set it to false.
     */
    private val btLoadingSignal = MutableLiveData<Boolean>()
    val btLoadingData : LiveData<Boolean> = btLoadingSignal

    /**
     * True only while connect waits on connectDevice; resetConnectState also sets it to false.
     */
    private val bleLoadingSignal = MutableLiveData<Boolean>()
    val bleLoadingData : LiveData<Boolean> = bleLoadingSignal

    /**
     * Holds the car-connection result from onConnectResult; stopAll and disconnectDemo set it to
     * false.
     */
    private val wifiLoadingSignal = MutableLiveData<Boolean>()
    val wifiLoadingData : LiveData<Boolean> = wifiLoadingSignal

    /**
     * True while repository.connectCar runs in onConnectResult; resetConnectState also sets it to
     * false.
     */
    private val scanningSignal = MutableLiveData<Boolean>()
    val scanningData : LiveData<Boolean> = scanningSignal

    /**
     * Written only by startStatusPolling, so it stays unset until polling's first pass.
     * resolveConnectState, getDeviceListFor and isConnectedVia read it.
     */
    private val connectedSignal = MutableLiveData<Boolean>()
    val connectedData: LiveData<Boolean> = connectedSignal

    /**
     * Each mediator is recomputed only when connectedData or demoModeData changes. carIdSelected
     * is read at that moment, so changing the selected car alone does not update them.
     */
    val bleSettingsVisibility = MediatorLiveData<Boolean>()
    val btSettingsVisibility = MediatorLiveData<Boolean>()
    val wifiSettingsVisibility = MediatorLiveData<Boolean>()

    val connectTypeFlow = StringPrefLiveData(
        appPreference.sharePreference,
        AppPreferences.CONNECT_TYPE.first,
        AppPreferences.CONNECT_TYPE.second
    )

    val blDeviceNameFlow = StringPrefLiveData(
        appPreference.sharePreference,
        AppPreferences.BL_DEVICE_NAME.first,
        AppPreferences.BL_DEVICE_NAME.second
    )

    init {
        // BLE settings show when connected, in demo mode, or when a car is selected (carIdSelected
        // other than -1). An unset flag counts as false. Example: connected false, demo unset,
        // carId 3 gives true.
        bleSettingsVisibility.addSource(connectedData) {
            bleSettingsVisibility.value =
                it || demoModeData.value ?: false || appPreferences.carIdSelected != -1
        }
        bleSettingsVisibility.addSource(demoModeData) {
            bleSettingsVisibility.value =
                connectedData.value ?: false || it || appPreferences.carIdSelected != -1
        }
        // Bluetooth settings show when not connected or in demo mode. The demo-side lambda needs
        // connectedData to be exactly false. So with connectedData still unset and demo off, it
        // yields false.
        btSettingsVisibility.addSource(connectedData) {
            btSettingsVisibility.value = !it || demoModeData.value == true
        }
        btSettingsVisibility.addSource(demoModeData) {
            btSettingsVisibility.value = connectedData.value == false || it == true
        }
        // Wi-Fi settings show only when not connected, demo is off and no car is selected; the
        // elvis defaults make unset values hide it. Example: connected false, demo false, carId -1
        // gives true; the same with carId 4 gives false.
        wifiSettingsVisibility.addSource(connectedData) {
            wifiSettingsVisibility.value =
                if (!it) !(demoModeData.value ?: true || appPreferences.carIdSelected != -1) else false
        }
        wifiSettingsVisibility.addSource(demoModeData) {
            wifiSettingsVisibility.value =
                (connectedData.value?.not() ?: false) && (it == false &&
                        appPreferences.carIdSelected == -1)
        }
    }

    companion object {
        /**
         * The only ScanFilter in startBleConnect, so devices not advertising this service UUID are
         * not reported.
         */
        private const val BLUETOOTH_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb"
        private const val SCAN_DURATION_MS = 10000L
    }

    private val bleConnectSignal = SignalLiveData<Any?>()
    val bleConnectData: LiveData<Any?> = bleConnectSignal
    private val wifiConnectSignal = SignalLiveData<Any?>()
    val wifiConnectData: LiveData<Any?> = wifiConnectSignal

    /**
     * Receives BLE scan results and maps only LE or dual-mode devices. The "Available devices"
     * header is added before the first device. The equality check in addDiscoveredItem keeps the
     * header to a single copy across results.
     */
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            if (result.device.type == BluetoothDevice.DEVICE_TYPE_LE ||
                result.device.type == BluetoothDevice.DEVICE_TYPE_DUAL
            ) {
                bleDeviceMapper?.toBleDevice(result.device)?.apply {
                    addDiscoveredItem("Available devices")
                    // The device is marked CONNECTED only if it is the stored, currently connected
                    // device of its type; see resolveConnectState.
                    connectionState = resolveConnectState(connectType, address)
                    addDiscoveredItem(this)
                }
            }
        }
    }

    /**
     * Used by the Bluetooth path (startBluetoothConnect), so these rows go into bleDevices ahead
     * of the paired devices.
     */
    private fun addBleSettingsItems() {
        addBleDevice("Settings (Optional)")
        addBleDevice(ProtocolItem("Protocol & Data"))

    }

    /**
     * Used by the BLE path (startBleConnect), placing these rows at the top of discoveredDevices
     * before scan results arrive.
     */
    private fun addBtSettingsItems() {
        addDiscoveredItem("Settings (Optional)")
        addDiscoveredItem(ProtocolItem("Protocol & Data"))

    }


    /**
     * Adds the item only if no equal entry exists. The check is a linear scan, and strings compare
     * by content, so repeated headers collapse to one.
     */
    fun addDiscoveredItem(item: Any) {
        if (discoveredDevices.none { it == item }) {
            discoveredDevices.add(item)
        }
    }

    fun addBleDevice(item: Any) {
        if (bleDevices.none { it == item }) {
            bleDevices.add(item)
        }
    }

    /**
     * The BLE scan stops only after launchWithPermissions' 300 ms delay and permission check, and
     * not at all if permission is refused.
     */
    fun cancelScans() {
        launchWithPermissions {
            stopAllScans()
        }
    }

    /**
     * The header is added even for a null or already-bonded device. Only BOND_NONE devices are
     * mapped and listed, because bonded ones are listed by loadPairedDevices.
     */
    fun onBluetoothDeviceFound(device: BluetoothDevice?) {
        addBluetoothDevice("Available devices")
        if (device?.bondState == BluetoothDevice.BOND_NONE) {
            blDeviceMapper?.toBluetoothDevice(device)?.apply {
                connectionState = resolveConnectState(connectType, address)
                addBluetoothDevice(this)
            }
        }
    }

    fun addBluetoothDevice(item: Any) {
        if (btDevices.none { it == item }) {
            btDevices.add(item)
        }
    }

    /**
     * Entering demo disconnects the connector first. Leaving demo always stores BLUETOOTH as the
     * connect type, whatever was used before.
     */
    fun setDemoMode(isDemoMode: Boolean) {
        if (isDemoMode) {
            disconnectDemo()
        }
        demoModeState.postValue(isDemoMode)
        appPreference.connectType = if (isDemoMode) ConnectType.DEMO else ConnectType.BLUETOOTH
    }

    /**
     * Only Bluetooth and BLE have stop signals; other types return without emitting.
     */
    fun stopConnection(connectType: ConnectType) {
        when (connectType) {
            ConnectType.BLUETOOTH -> {
                btStopSignal.emit()
            }

            ConnectType.BLE -> {
                bleStopSignal.emit()
            }

            else -> return
        }
    }

    /**
     * Does the same as stopAll, except the timer's ready flag is left as is.
     */
    fun disconnectDemo() {
        obdConnector?.disconnect()
        btLoadingSignal.postValue(false)
        wifiLoadingSignal.postValue(false)
    }

    /**
     * cancelDiscovery cancels the adapter discovery started in startDiscovery. The outer launch
     * only wraps launchWithPermissions, which launches its own coroutine.
     */
    fun stopBleDiscovery() {
        viewModelScope.launch {
            launchWithPermissions {
                bluetoothAdapter?.cancelDiscovery()
            }
        }
    }

    /**
     * Marks the timer not ready before disconnecting, then sets both loading flags to false.
     */
    fun stopAll() {
        timerManager.setReady(false)
        obdConnector?.disconnect()
        btLoadingSignal.postValue(false)
        wifiLoadingSignal.postValue(false)
    }

    /**
     * bluetoothJob is left alone here, so an active BLE scan keeps running until its duration ends
     * or stopAllScans runs.
     */
    fun resetConnectState() {
        bleLoadingSignal.postValue(false)
        scanningSignal.postValue(false)
        ecuConnectJob?.cancel()
        connectJob?.cancel()
        pollJob?.cancel()

    }

    /**
     * Waits 300 ms, requests the permissions the SDK level needs, and runs block on viewModelScope
     * only if result.isGranted(). A refusal drops block without posting any signal.
     */
    private fun launchWithPermissions(block: () -> Unit) {
        viewModelScope.launch {
            delay(300)
            // From Android 12 (S), scanning and connecting need the BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT runtime permissions. Older versions ask only for fine location.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            } else {
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            val result = FetchBridge
                .newFetcher()
                .permissions(*permissions)
                .rationale("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .awaitList()
            if (result.isGranted()) {
                block()
            }
        }
    }

    /**
     * Cancelling bluetoothJob runs its finally block, which calls stopScan. The direct stopScan
     * here also stops the scan when bluetoothJob is null.
     */
    private fun stopAllScans() {
        bluetoothJob?.cancel()
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        scanner?.stopScan(scanCallback)
    }

    /**
     * Clears the list the Bluetooth path fills (settings, header and paired rows).
     */
    fun clearBleDevices() {

        bleDevices.clear()
    }

    /**
     * Clears discoveredDevices, the list the BLE scan fills; btDevices is not touched.
     */
    fun clearBtDevices() {

        discoveredDevices.clear()
    }


    /**
     * Runs on IO, so every state change is posted rather than set. Any earlier connect attempt is
     * cancelled first. With reconnect true, a failure posts no address, and the car step later
     * emits and logs nothing.
     */
    fun connect(
        connectType: ConnectType,
        address: String,
        index: Int,
        blDeviceName: String = "",
        reconnect: Boolean = false
    ) {
        connectJob?.cancel()
        val currentViewModel: DeviceConnectViewModel =
            this@DeviceConnectViewModel
        connectJob = viewModelScope.launch(Dispatchers.IO) {
            bleLoadingSignal.postValue(true)
            val success =
                NullStrings.isTrue(
                    obdConnector?.connectDevice(
                        connectType = connectType,
                        address = address,
                        index = index,
                        blDeviceName = blDeviceName
                    )
                )

            // btLoadingSignal takes the success value, while bleLoadingSignal turns off the flag
            // raised at the start.
            currentViewModel.btLoadingSignal.postValue(success)
            currentViewModel.bleLoadingSignal.postValue(false)

            // Cancellation is checked after the connect call, so a superseded attempt neither
            // reports failure nor starts the car step.
            if (isActive) {

                if (!success) {
                    dispatchConnectType(
                        connectType = connectType,
                        address = address,
                        isReconnectFlow = reconnect
                    )
                } else {
                    // Only Bluetooth, BLE and Wi-Fi log a success event; other types go straight
                    // to onConnectResult.
                    when (connectType) {
                        ConnectType.BLUETOOTH -> EventLogger.logEventWithTracking(
                            BluetoothSuccessfulConnect()
                        )

                        ConnectType.BLE -> EventLogger.logEventWithTracking(BleSuccessfulConnect())
                        ConnectType.WIFI -> EventLogger.logEventWithTracking(WifiSuccessfulConnect())
                        else -> {}
                    }
                    onConnectResult(reconnect, connectType)
                }
            }
        }
    }

    // A failed first-time connection publishes the address on the signal of its connection type
    private fun dispatchConnectType(connectType: ConnectType, address: String, isReconnectFlow: Boolean) {
        if (isReconnectFlow) {
            return
        }
        when (connectType) {
            ConnectType.BLUETOOTH -> btAddressSignal.postValue(address)
            ConnectType.BLE -> bleAddressSignal.postValue(address)
            ConnectType.WIFI -> wifiStopSignal.postValue(address)
            else -> {}
        }
    }


    /**
     * connectType here only names the logged event; connectCar uses the connect type stored in
     * preferences.
     */
    fun onConnectResult(reconnect: Boolean, connectType: ConnectType) {
        println("connectECU")
        // Cancels a running car attempt, so only the latest result is posted and logged.
        ecuConnectJob?.cancel()
        val viewModel = this@DeviceConnectViewModel
        ecuConnectJob = viewModel.viewModelScope.launch(Dispatchers.IO) {


            scanningSignal.postValue(true)
            val canConnect = repository.connectCar(appPreferences.connectType)
            scanningSignal.postValue(false)
            // A cancelled job (from resetConnectState or a newer call) posts nothing after
            // connectCar returns, though scanningSignal has already been set back to false.
            if (isActive) {
                wifiLoadingSignal.postValue(canConnect)
                // The timer becomes ready only when the car connection succeeded; stopAll sets it
                // back to false.
                timerManager.setReady(canConnect)
                if (!reconnect) {

                    // Switches to the main thread for the emit and the event log, unlike the
                    // postValue calls made on IO.
                    withContext(Dispatchers.Main) {
                        btDevicesSignal.emit()
                        EventLogger.logEventWithTracking(
                            if (canConnect) ECUSuccessfulConnect(connectType.title) else ECUConnectFailed(
                                connectType.title
                            )
                        )
                    }


                }
            }
        }


    }


    /**
     * Each branch first stops the other transport's search. cancelScans stops the BLE scan before
     * the Bluetooth path starts, and stopBleDiscovery cancels adapter discovery before the BLE
     * scan starts.
     */
    fun connectByType(connectType: ConnectType) {
        when (connectType) {
            ConnectType.BLUETOOTH -> {
                cancelScans()
                startBluetoothConnect()
            }


            ConnectType.BLE -> {
                stopBleDiscovery()
                startBleConnect()
            }

            else -> return
        }
    }


    /**
     * Returns one synthetic CONNECTED entry built from stored preferences, not from the lists. An
     * unset or false connected flag gives an empty list. Bluetooth entries are marked PAIRED and
     * BLE entries NOT_PAIRED.
     */
    fun getDeviceListFor(connectType: ConnectType): List<Any> {
        if (!NullStrings.isTrue(connectedData.value)) return emptyList()

        return when (connectType) {
            ConnectType.BLUETOOTH -> listOf(
                BluetoothDevice2(
                    connectType = ConnectType.BLUETOOTH,
                    pairingState = PairingState.PAIRED,
                    name = appPreferences.blDeviceName,
                    address = appPreferences.blAddress,
                    connectionState = ConnectionState.CONNECTED
                )
            )

            ConnectType.BLE -> listOf(
                BleDevice(
                    connectType = ConnectType.BLE,
                    pairingState = PairingState.NOT_PAIRED,
                    name = appPreference.blDeviceName,
                    address = appPreferences.blAddress,
                    connectionState = ConnectionState.CONNECTED
                )
            )

            else -> emptyList()
        }
    }


    fun isConnectedVia(type: ConnectType): Boolean {
        // True only when polling reports connected and the stored connect type equals type. In
        // demo mode the stored type is DEMO, so only DEMO matches.
        return connectedData.value == true && appPreference.connectType == type
    }

    private fun scanPairedDevices() {
        launchWithPermissions {
            loadPairedDevices()
        }
    }

    private fun loadPairedDevices() {
        // Resulting order in bleDevices: the settings rows from startBluetoothConnect, then
        // "Paired devices", then the filtered bonded devices. A null mapper still adds the header,
        // with no devices under it. Discovery starts afterwards.
        val adapter = bluetoothAdapter ?: return
        val pairedDevices = adapter.bondedDevices
        val filtered = blDeviceMapper?.filter(pairedDevices?.toList())
            ?: emptyList()

        addBleDevice("Paired devices")
        filtered.forEach {
            it.connectionState = resolveConnectState(it.connectType, it.address)
            addBleDevice(it)
        }

        startDiscovery(adapter)
    }

    private fun startDiscovery(bluetoothAdapter: BluetoothAdapter?) {
        // Starts adapter discovery only when the adapter is enabled; otherwise bleConnectSignal is
        // emitted instead.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            bluetoothAdapter.startDiscovery()
        } else {
            bleConnectSignal.emit()
        }
    }

    fun startBluetoothConnect() {
        val viewModel = this@DeviceConnectViewModel
        // Clears and refills bleDevices on the main thread right away. The paired devices arrive
        // later through the permission coroutine.
        viewModel.viewModelScope.launch {
            clearBleDevices()
            addBleSettingsItems()
            scanPairedDevices()
        }
    }


    private fun mergeDeviceLists(
        bluetoothList: List<Any>?,
        bleList: List<Any>?,
    ): List<Any> {
        // Null lists are skipped. Each non-null list appends its entries and logs its event on
        // every merge. Example: lists of 3 and 2 entries give 5, with the first list's entries
        // first.
        val result = ArrayList<Any>()
        bluetoothList?.let {
            EventLogger.logEventWithTracking(BlueToothShowPairedSuccess())
            result.addAll(it)
        }
        bleList?.let {
            EventLogger.logEventWithTracking(BluetoothShowAvailableDeviceSuccess())
            result.addAll(it)
        }
        return result
    }


    private fun resolveConnectState(connectType: ConnectType, address: String): ConnectionState {
        // CONNECTED needs all three conditions: the address equals the stored connected address
        // for this type, polling reports connected, and this type is the stored type. Example: a
        // BLE result with a matching address while the stored type is BLUETOOTH gets NOT_CONNECT.
        return if (address == appPreference.getConnectedAddress(connectType) &&
            connectedSignal.value == true &&
            connectType == appPreference.connectType
        ) {
            ConnectionState.CONNECTED
        } else {
            ConnectionState.NOT_CONNECT
        }
    }


    // xu ly ble


    fun startBleConnect() {
        val viewModel = this@DeviceConnectViewModel
        viewModel.viewModelScope.launch {
            // Clears discoveredDevices and adds the settings rows right away; the scan itself
            // starts only after permission is granted.
            clearBtDevices()
            addBtSettingsItems()

            launchWithPermissions {
                // Cancels the previous scan job, whose finally block stops that scan with the same
                // callback.
                bluetoothJob?.cancel()
                bluetoothJob = viewModel.viewModelScope.launch {
                    val scanner = bluetoothAdapter?.bluetoothLeScanner
                    val filter = ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid.fromString(BLUETOOTH_SERVICE_UUID))
                        .build()

                    // Zero report delay delivers matches one by one through onScanResult instead
                    // of in batches. Low-latency mode with sticky matching and one advertisement
                    // per match reports a device as soon as it is seen.
                    val settings = ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setMatchMode(ScanSettings.MATCH_MODE_STICKY)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT)
                        .setReportDelay(0L)
                        .build()

                    // A null scanner skips startScan, but the job still waits the full duration.
                    scanner?.startScan(listOf(filter), settings, scanCallback)
                    // The scan stops itself after SCAN_DURATION_MS (10 s), or sooner if
                    // bluetoothJob is cancelled during this delay. stopAllScans also calls
                    // stopScan with the same callback.
                    try {
                        delay(SCAN_DURATION_MS)
                    } finally {
                        scanner?.stopScan(scanCallback)
                    }
                }
            }
        }
    }


    fun startStatusPolling() {
        // Cancels any earlier poll loop, so only one loop writes these values.
        pollJob?.cancel()
        val viewModel = this@DeviceConnectViewModel
        pollJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The demo check, the ready state and isConnected() are read again on every pass.
            while (isActive) {
                // Demo mode reports connected and loaded without asking the repository or the
                // connector.
                if (appPreferences.connectType == ConnectType.DEMO) {
                    viewModel.connectedSignal.postValue(true)
                    viewModel.btLoadingSignal.postValue(true)
                    viewModel.demoModeState.postValue(true)
                } else {
                    // Outside demo mode, connected follows repository.checkReady(), and
                    // btLoadingSignal follows the connector's isConnected().
                    viewModel.connectedSignal.postValue(repository.checkReady())
                    viewModel.btLoadingSignal.postValue(obdConnector?.isConnected())
                    viewModel.demoModeState.postValue(false)
                }
                // One pass per second, like the app's timer.
                delay(1000)
            }
        }
    }


}
