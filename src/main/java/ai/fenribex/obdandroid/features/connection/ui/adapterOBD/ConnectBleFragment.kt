/*
 * Scans for BLE OBD adapters, lists them in a multi-type list and passes the user's choices to a
 * view model shared across the activity. Setup registers the row binders, subscribes to the view
 * model's streams and starts a scan. A scan hides the list behind a loading view until the next
 * discovered-devices emission is applied after a delay. Requests to turn Bluetooth on or open
 * Bluetooth settings share one result launcher, and an OK result resumes the BLE connection
 * through the view model. A failed connection marks the matching device row as errored in place.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import com.drakeet.multitype.MultiTypeAdapter
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentConnectBleBinding
import ai.fenribex.obdandroid.management.BleChooseObdDevice
import ai.fenribex.obdandroid.management.BleConnectFailed
import ai.fenribex.obdandroid.management.BleShowAvailableDeviceSuccess
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.extension.dismissDialog
import app.helpers.navigateTo
import app.helpers.showTwoButtonDialog
import app.resources.LayoutIds
import app.resources.StringResources
import co.solvaza.library.extension.showToastWithLength
import co.solvaza.library.managers.EventLogger.logEventWithTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ai.fenribex.obdandroid.features.connection.model.BleDevice
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.connection.model.ConnectionState
import ai.fenribex.obdandroid.features.connection.model.ProtocolItem
import app.data.AppRepository

@AndroidEntryPoint
class ConnectBleFragment : Hilt_ConnectBleFragment<FragmentConnectBleBinding>() {

    companion object {
        private const val TAG = "ConnectBleFragment"

        fun newInstance(): ConnectBleFragment = ConnectBleFragment()
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var helper: AppRepository

    /**
     * Scoped to the activity, so connection state and device lists outlive this fragment and are
     * shared with other screens of that activity.
     */
    private val viewModel: DeviceConnectViewModel by activityViewModels()

    private val adapter = MultiTypeAdapter()

    /**
     * Passed to BleDeviceAdapter and ProtocolAdapter, so row actions come back here.
     */
    private val callbacks = object : ConnectCallback {
        override fun onFirstAction() {
            showTwoButtonDialog(
                getString(StringResources.disconnect),
                getString(StringResources.disconnect_question),
                {
                    // Order matters: everything is stopped first, then a fresh scan shows the
                    // loading view, and only then does status polling start again.
                    viewModel.stopAll()
                    startScan()
                    viewModel.startStatusPolling()
                },
                getString(StringResources.Ok)
            )
        }

        override fun onConnect(connectType: ConnectType, address: String, index: Int, deviceName: String) {
            logEventWithTracking(BleChooseObdDevice())
            viewModel.connect(connectType, address, index, deviceName)
        }

        override fun onDisconnect() {
            navigateTo(ConnectNavActions.toConnectProtocol())
        }
    }

    /**
     * Both the enable request and the settings screen report back here; any result other than
     * RESULT_OK only shows a toast.
     */
    private val bluetoothLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.startBleConnect()
        } else {
            activity?.let {
                "You need turn on bluetooth to use this feature".showToastWithLength(it, false)
            }
        }
    }

    override fun getLayoutId() = LayoutIds.fragment_connect_ble

    override fun onResume() {
        Log.d(TAG, "onResume")
        super.onResume()
    }

    override fun onInitObservers() {}

    override fun onInitListeners() {
        super.onInitListeners()
        // Observers are attached here rather than in the empty onInitObservers, so they exist only
        // once listeners are set up.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each emission opens the system prompt asking the user to turn Bluetooth on.
        viewModel.bleConnectData.observe(viewLifecycleOwner) {
            bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }

        viewModel.wifiConnectData.observe(viewLifecycleOwner) {
            // Opens the system Bluetooth settings, not a Wi-Fi screen.
            bluetoothLauncher.launch(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }

        // Setup adapters
        adapter.register(BleDevice::class.java, BleDeviceAdapter(callbacks, appPreferences))
        adapter.register(ProtocolItem::class.java, ProtocolAdapter(callbacks))
        // Plain String items are drawn as section headers.
        adapter.register(String::class.java, HeaderAdapter())

        binding.listDevices.optimizeRecyclerView()
        binding.listDevices.adapter = adapter

        // Observe discovered devices
        viewModel.discoveredDevicesData.observe(viewLifecycleOwner) { devices ->
            val conDevices = devices.orEmpty().filterIsInstance<BleDevice>()
            // True when the current emission holds no BleDevice, for example when it has only
            // header strings.
            val hadNoDevicesBefore = conDevices.isEmpty()

            if (conDevices.isNotEmpty()) {
                logEventWithTracking(BleShowAvailableDeviceSuccess())
            }

            val isConnected = viewModel.isConnectedVia(ConnectType.BLE)
            // For example, an emission of just a header while BLE is connected becomes that header
            // followed by the view model's stored BLE devices. Otherwise the emission is shown
            // unchanged.
            val newItems = if (hadNoDevicesBefore && isConnected) {
                val deviceList = devices.orEmpty().toMutableList()
                deviceList.addAll(viewModel.getDeviceListFor(ConnectType.BLE))
                deviceList
            } else {
                devices.orEmpty()
            }

            // Each emission starts its own delayed refresh, so the loading view stays up at least
            // 500 ms, and the items are set together with the notify.
            lifecycleScope.launch {
                delay(500)
                adapter.items = newItems
                adapter.notifyDataSetChanged()
                showDeviceList()
            }
        }

        // Observe connection failures
        viewModel.bleAddressData.observe(viewLifecycleOwner) { address ->
            logEventWithTracking(BleConnectFailed())
            activity?.let { dismissDialog(it) }
            // Searches the rows currently shown. If no device has that address, nothing is marked,
            // but the list is still refreshed.
            val connectDevice = adapter.items.filterIsInstance<BleDevice>()
                .find { it.address == address }
            // The item is changed in place, so only the full notifyDataSetChanged below makes the
            // error state appear.
            connectDevice?.connectionState = ConnectionState.CONNECT_ERROR
            adapter.notifyDataSetChanged()
        }

        viewModel.bleStopData.observe(viewLifecycleOwner) {
            // A stop event from the view model starts a new scan.
            startScan()
        }

        // The first scan starts as soon as the observers are attached.
        startScan()
    }

    private fun startScan() {
        // The loading view goes up before the request, and it stays until the delayed refresh
        // calls showDeviceList.
        showLoading()
        viewModel.connectByType(ConnectType.BLE)
    }

    private fun showLoading() {
        binding.listDevices.isVisible = false
        binding.loadingView.isVisible = true
    }

    private fun showDeviceList() {
        binding.loadingView.isVisible = false
        binding.listDevices.isVisible = true
    }
}
