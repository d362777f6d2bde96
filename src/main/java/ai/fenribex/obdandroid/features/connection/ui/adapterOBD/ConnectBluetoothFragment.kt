/*
 * Lists nearby Bluetooth OBD devices and protocol items in one recycler list, and passes the
 * user's choices to a view model shared with the host activity. A system broadcast receiver sends
 * each discovered device to the view model. The view model's combined device data comes back into
 * the list after a half-second delay. Each scan shows the loading view and asks the view model to
 * connect by Bluetooth type, and the list reappears when new data arrives. A failed connection
 * marks the matching device row with an error state.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentConnectBlBinding
import ai.fenribex.obdandroid.management.BluetoothChooseObdDevice
import ai.fenribex.obdandroid.management.BluetoothConnectFailed

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import app.helpers.navigateTo
import app.helpers.showTwoButtonDialog
import co.solvaza.library.extension.dismissDialog
import app.resources.LayoutIds
import app.resources.StringResources
import app.data.AppRepository

import co.solvaza.library.extension.recordException
import co.solvaza.library.extension.showToastWithLength
import co.solvaza.library.managers.EventLogger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ai.fenribex.obdandroid.features.connection.model.BluetoothDevice2
import ai.fenribex.obdandroid.features.connection.model.ConnectionState
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.connection.model.ProtocolItem

import com.drakeet.multitype.MultiTypeAdapter

@AndroidEntryPoint
class ConnectBluetoothFragment : Hilt_ConnectBluetoothFragment<FragmentConnectBlBinding>() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: AppRepository

    /**
     * Scoped to the host activity, so other fragments in the same activity share this view model's
     * state.
     */
    private val viewModel: DeviceConnectViewModel by activityViewModels()

    private val adapter =
        MultiTypeAdapter()

    /**
     * The same callback object is given to both the device row adapter and the protocol row
     * adapter.
     */
    private val connectCallbacks = object : ConnectCallback {
        override fun onFirstAction() {
            showTwoButtonDialog(
                getString(StringResources.disconnect),
                getString(StringResources.disconnect_question), {
                    // Runs only when the dialog is confirmed: everything is stopped, then a new
                    // scan begins, then status polling restarts.
                    viewModel.stopAll()
                    startScan()
                    viewModel.startStatusPolling()
                }, getString(StringResources.Ok)
            )
        }

        override fun onConnect(
            connectType: ConnectType,
            address: String,
            port: Int,
            deviceName: String,
        ) {
            EventLogger.logEventWithTracking(BluetoothChooseObdDevice())
            viewModel.connect(connectType, address, port, deviceName)
        }

        override fun onDisconnect() {
            navigateTo(
                ConnectNavActions.toConnectProtocol()
            )
        }
    }

    private val scanDeviceReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == BluetoothDevice.ACTION_FOUND) {
                    // The extra is nullable and is passed to the view model without a null check.
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    viewModel.onBluetoothDeviceFound(device)
                }
            }
        }

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment reaches the started state.
     */
    private val activityLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK continues to the Bluetooth connect; any other result, including
                // cancel, just shows a toast.
                viewModel.startBluetoothConnect()
            } else {
                activity?.let {
                    "You need turn on bluetooth to use this feature".showToastWithLength(
                        it,
                        false
                    )
                }
            }
        }

    override fun getLayoutId(): Int = LayoutIds.fragment_connect_bl

    override fun onDestroy() {
        try {
            // Pairs with the registration in setupObservers; unregistering a receiver that was
            // never registered throws, so the error is recorded instead of crashing.
            context?.unregisterReceiver(scanDeviceReceiver)
        } catch (e: Exception) {
            recordException(e)
        }
        super.onDestroy()
    }

    override fun onInitObservers() {}

    override fun onInitListeners() {
        super.onInitListeners()
        // Observers and the receiver are set up here because onInitObservers is left empty.
        setupObservers()
    }

    private fun setupObservers() {
        try {
            // Registered each time setupObservers runs, against the fragment's context.
            context?.registerReceiver(
                scanDeviceReceiver,
                IntentFilter(BluetoothDevice.ACTION_FOUND)
            )
        } catch (e: Exception) {
            recordException(e)
        }

        viewModel.run {
            bleConnectData.observe(viewLifecycleOwner) {
                activityLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
            wifiConnectData.observe(viewLifecycleOwner) {
                activityLauncher.launch(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
            adapter.register(BluetoothDevice2::class.java, BluetoothDeviceAdapter(connectCallbacks, appPreferences))
            adapter.register(ProtocolItem::class.java, ProtocolAdapter(connectCallbacks))
            adapter.register(String::class.java, HeaderAdapter())

            // The list is set up inside viewModel.run, so binding and adapter here still refer to
            // the fragment's members.
            binding.listDevices.optimizeRecyclerView()
            binding.listDevices.adapter = adapter
            combinedDevicesData.observe(viewLifecycleOwner) {
                // A null list becomes an empty one, which still hides the loading view.
                val newItems = it.orEmpty()
                // Each emission starts its own delayed coroutine. For example, emissions at 0 ms
                // and 200 ms are applied at 500 ms and 700 ms, so the later list wins. The scope
                // belongs to the fragment, not to its view.
                lifecycleScope.launch {
                    delay(500)
                    adapter.items = newItems
                    adapter.notifyDataSetChanged()
                    showDeviceList()
                }
            }
            btAddressData.observe(viewLifecycleOwner) { address ->
                EventLogger.logEventWithTracking(BluetoothConnectFailed())
                // The address is that of the device whose connection failed; only the first
                // BluetoothDevice2 with that address is marked. If none matches, the list is just
                // redrawn.
                activity?.let { dismissDialog(it) }
                (adapter.items.filterIsInstance<BluetoothDevice2>()
                    .firstOrNull {
                        it.address == address
                    })?.connectionState = ConnectionState.CONNECT_ERROR
                adapter.notifyDataSetChanged()
            }
            btStopData.observe(viewLifecycleOwner) {
                // A stop event from the view model starts a fresh scan.
                startScan()
            }

            // The first scan starts only after every observer is attached, so its results reach
            // the list.
            startScan()
        }
    }

    private fun showLoading() {
        binding.run {
            listDevices.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
    }

    private fun showDeviceList() {
        binding.run {
            loadingView.visibility = View.GONE
            listDevices.visibility = View.VISIBLE
        }
    }

    /**
     * The loading view stays visible until combinedDevicesData next emits.
     */
    private fun startScan() {
        showLoading()
        viewModel.connectByType(ConnectType.BLUETOOTH)
    }

    companion object {
        fun createInstance(): ConnectBluetoothFragment {
            return ConnectBluetoothFragment()
        }

        private const val TAG = "ProtocolDataView"
    }
}
