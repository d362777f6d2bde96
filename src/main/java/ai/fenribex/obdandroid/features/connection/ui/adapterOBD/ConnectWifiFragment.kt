/*
 * Wi-Fi page of the connection flow. It fills the IP and port fields from stored preferences. A
 * confirmed connect click either offers to disconnect an existing Wi-Fi link or hands the typed
 * address and port, with the inner ConnectActionListener, to
 * ConnectCallbackDefaults.connectWithDefaults. The listener's onConnect logs events, saves address
 * and port, and asks the activity-scoped DeviceConnectViewModel to connect. Each wifiStopData
 * emission marks both fields with an error and shows a connection error.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentConnectWifiBinding
import ai.fenribex.obdandroid.management.TapProtocolDataPopupConnect
import ai.fenribex.obdandroid.management.WifiConnectFailed
import ai.fenribex.obdandroid.management.WifiInputIpSuccess
import ai.fenribex.obdandroid.management.WifiInputPortSuccess
import ai.fenribex.obdandroid.management.WifiTapConnect
import androidx.fragment.app.activityViewModels
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.data.AppRepository
import app.helpers.navigateTo
import app.helpers.onClick
import app.helpers.setOnClickConfirm
import app.helpers.showConnectError
import app.helpers.showTwoButtonDialog
import app.resources.LayoutIds
import app.resources.StringResources
import co.solvaza.library.managers.EventLogger.logEventWithTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConnectWifiFragment :
    Hilt_ConnectWifiFragment<FragmentConnectWifiBinding>() {
    @Inject
    lateinit var viewModelFactory: AppRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it shares this
     * same DeviceConnectViewModel instance.
     */
    private val viewModel: DeviceConnectViewModel by activityViewModels()
    /**
     * An inner class, so the listener can reach the fragment's view model, preferences and
     * navigation.
     */
    private val actionListener = ConnectActionListener()

    override fun getLayoutId(): Int =
        LayoutIds.fragment_connect_wifi

    override fun onResume() {
        super.onResume()
    }

    companion object {
        fun newInstance(): ConnectWifiFragment = ConnectWifiFragment()

        private const val TAG = "ProtocolDataView"
    }

    override fun onInitObservers() {
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData-backed expressions in the layout update the views on
        // their own.
        binding.lifecycleOwner = this
    }

    override fun onInitListeners() {
        bindViews()
        setupPlaceholder()
    }

    private fun setupPlaceholder() {

    }

    private fun bindViews() {
        // The base class's listener setup runs here, so it happens before this fragment wires its
        // own views.
        super.onInitListeners()
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so the
        // handler never touches a binding that is gone.
        viewModel.wifiStopData.observe(viewLifecycleOwner, ::handleStateChange)
        val defaultIpAddress = appPreferences.ipAddress
        binding.adapterIpaddress.editText?.setText(defaultIpAddress)
        binding.adapterPort.editText?.setText(appPreferences.port.toString())
        binding.btnWifiConnect.setOnClickConfirm { onConnectClicked() }
        binding.btnProtocolData.onClick { onProtocolDataClicked() }
    }

    // Every emission of the view model is treated as a failed Wi-Fi connection attempt.
    private fun handleStateChange(message: String) {
        showInputError()
    }

    /**
     * Both fields get the same error text, because the failure cannot be traced to either the IP
     * or the port alone.
     */
    private fun showInputError() {
        binding.adapterIpaddress.isErrorEnabled = true
        binding.adapterIpaddress.error = getString(app.resources.StringResources.error_wifi_input)
        binding.adapterPort.isErrorEnabled = true
        binding.adapterPort.error = getString(app.resources.StringResources.error_wifi_input)
        logEventWithTracking(WifiConnectFailed())
        val msg = getString(StringResources.unabletoconnect_wifi)
        this.showConnectError(msg)
    }

    private fun onConnectClicked() {
        val ip = binding.adapterIpaddress.editText?.text.toString()
        // A port field that is not a whole number falls back to 35000; for example, "" or "abc"
        // gives 35000 and "35001" gives 35001.
        val port = binding.adapterPort.editText?.text.toString().toIntOrNull() ?: 35000
        // While a Wi-Fi link exists, the same button acts as Disconnect, which matches the label
        // chosen by setConnectButtonState.
        if (viewModel.isConnectedVia(ConnectType.WIFI)) {
            actionListener.onFirstAction()
        } else {
            ConnectCallback.ConnectCallbackDefaults.connectWithDefaults(actionListener, ConnectType.WIFI, ip, port, "", 0x8, null)
        }
    }

    /**
     * Logs the tap, then goes through onDisconnect, which here only navigates to the protocol
     * screen.
     */
    private fun onProtocolDataClicked() {
        logEventWithTracking(TapProtocolDataPopupConnect())
        actionListener.onDisconnect()
    }

    private inner class ConnectActionListener : ConnectCallback {
        /**
         * Confirming stops all activity first and only then restarts status polling; cancelling
         * changes nothing.
         */
        override fun onFirstAction() {
            showTwoButtonDialog(
                title = getString(StringResources.disconnect),
                content = getString(StringResources.disconnect_question),
                posBtnTitle = getString(StringResources.Ok),
                posClick = {
                    viewModel.stopAll()
                    viewModel.startStatusPolling()
                },
            )
        }

        /**
         * Preferences are written before viewModel.connect, so the typed values are kept even if
         * this attempt later fails.
         */
        override fun onConnect(connectType: ConnectType, address: String, port: Int, deviceName: String) {
            logEventWithTracking(WifiInputIpSuccess())
            logEventWithTracking(WifiInputPortSuccess())
            logEventWithTracking(WifiTapConnect())
            // The typed address is kept, so the fields show it again next time.
            appPreferences.ipAddress = address
            appPreferences.port = port
            viewModel.connect(connectType, address, port)
        }

        override fun onDisconnect() {
            this@ConnectWifiFragment.navigateTo(ConnectNavActions.toConnectProtocol())
        }
    }
}
