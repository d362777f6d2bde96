/*
 * Drives the first step of connecting an OBD adapter inside a sheet dialog, where the user picks
 * Bluetooth, BLE or Wi‑Fi, reads a guide, or registers a car. All wiring happens in setupViews,
 * reached from onInitListeners, while onInitObservers stays empty. Two one-time tooltips are shown
 * in sequence inside the dialog's window. Car ids posted on the event bus reload the car list in
 * the activity-scoped view model and select that car in the fragment-scoped garage view model.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentFirstConnectionBinding
import ai.fenribex.obdandroid.features.home.HomeViewModel
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.features.mygarage.MyGarageViewModel
import ai.fenribex.obdandroid.management.ChooseObdType
import ai.fenribex.obdandroid.management.TapRegisterCarPopupConnect
import app.helpers.navigateTo
import app.helpers.onClick
import app.helpers.openActivity
import app.helpers.openAddCarScreen
import app.helpers.showTooltipOnce
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.tooltip.ToolTipKey
import app.constants.AddCarSource
import app.resources.LayoutIds
import app.resources.StringResources
import app.store.EventBus
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class FirstConnectionFragment : Hilt_FirstConnectionFragment<FragmentFirstConnectionBinding>() {

    companion object {
        private const val TAG = "FirstConnectionFragment"
    }

    @Inject
    lateinit var eventBus: EventBus
    @Inject lateinit var appPreferences: AppPreferences


    /**
     * The owner is this fragment, so this view model lives only as long as the fragment, while
     * mainViewModel is shared with the activity and its other fragments.
     */
    private val garageViewModel by viewModels<MyGarageViewModel>(
        ownerProducer = { this@FirstConnectionFragment })

    private val mainViewModel by activityViewModels<HomeViewModel>()

    override fun getLayoutId(): Int = LayoutIds.fragment_first_connection

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onInitObservers() {

    }

    override fun onInitListeners() {
        setupViews()
    }

    private fun setupViews() {
        val fragment = this
        binding.mainViewModel = mainViewModel
        binding.lifecycleOwner = fragment

        // The grandparent fragment must be a SheetDialogConnectFragment, or the cast throws;
        // window is null when that dialog has no Dialog yet, and both tooltips then receive a null
        // window.
        val parent = parentFragment?.parentFragment as SheetDialogConnectFragment
        val window = parent.dialog?.window

        // Show the connection guide tooltip, then the car profile tooltip after a delay.
        lifecycleScope.launchWhenStarted {
            binding.imgConnectionInfo.showTooltipOnce(
                appPreferences = appPreferences,
                toolTip = ToolTipKey.CONNECTION_GUILD,
                text = getString(StringResources.connection_guild_tooltip),
                window = window,
                dismissDelay = 5000L,
                lifecycleOwner = this@FirstConnectionFragment
            )
            // Waits as long as the first tooltip's dismissDelay of 5000 ms, so the car profile
            // tooltip appears only after the guide tooltip has closed.
            delay(5000L)
            window?.let {
                it.showCarProfileTooltip()
            }
        }
        // Loads the cars into the activity-scoped view model that the layout reads through
        // binding.mainViewModel.
        mainViewModel.loadCars()
        binding.imgConnectionInfo.setOnClickListener {
            val action = FirstConnectionNavActions.toFirstToInstruction()
            fragment.navigateTo(action)
        }
        binding.tabBl.onClick {
            val action = FirstConnectionNavActions.toFirstToConnectBottom()
            // The three tabs differ only in the ConnectType constant: its type becomes the
            // argument of the connect destination, and its title is sent with the logged event.
            action.setType(ConnectType.BLUETOOTH.type)
            EventLogger.logEventWithTracking(ChooseObdType(ConnectType.BLUETOOTH.title))
            fragment.navigateTo(action)
        }
        binding.tabBle.onClick {
            val action = FirstConnectionNavActions.toFirstToConnectBottom()
            action.setType(ConnectType.BLE.type)
            EventLogger.logEventWithTracking(ChooseObdType(ConnectType.BLE.title))
            fragment.navigateTo(action)
        }
        binding.tabWifi.onClick {
            val action = FirstConnectionNavActions.toFirstToConnectBottom()
            action.setType(ConnectType.WIFI.type)
            EventLogger.logEventWithTracking(ChooseObdType(ConnectType.WIFI.title))
            fragment.navigateTo(action)
        }
        binding.btnRegisterVehicle.onClick {
            // The value -1 means no car is selected; with any other id the garage opens, and
            // otherwise the tap is logged and the add-car screen opens with CONNECT_TAB as its
            // source.
            if (appPreferences.carIdSelected != -1) {
                fragment.openActivity(MyGarageActivity::class.java)
            } else {
                EventLogger.logEventWithTracking(
                    TapRegisterCarPopupConnect()
                )
                fragment.context?.openAddCarScreen(
                    condition = AddCarSource.CONNECT_TAB.value
                )
            }
        }

        // Reload cars and update the selection when a car id is posted on the event bus.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest cancels unfinished handling when a newer value arrives; the repeated
            // is Long check inside enables the smart cast, and the Main context keeps the
            // view-model calls on the main thread. For example, 7L reloads the cars and selects
            // car 7, while -1L only reloads.
            eventBus.reloadSharedFlow.filter {
                it is Long
            }.collectLatest {
                withContext(Dispatchers.Main) {
                    if (it is Long) {
                        mainViewModel.loadCars()
                        if (it != -1L) {
                            garageViewModel.selectCar(it.toInt())
                            // toInt keeps only the low 32 bits of the Long id.
                            garageViewModel.setSelectedCarId(it.toInt())
                        }
                    }
                }
            }
        }

        binding.layoutCarOption.onClick {
            window?.let {
                // A tap passes force = true, whereas the delayed call after the guide tooltip uses
                // the default of false.
                it.showCarProfileTooltip(true)
            }
        }
    }

    /**
     * As a Window extension, the receiver is passed as the tooltip window, so
     * this@FirstConnectionFragment is needed to pass the fragment as the lifecycle owner.
     */
    private fun Window.showCarProfileTooltip(forceShow: Boolean = false) {
        binding.iconCarOptional.showTooltipOnce(
            appPreferences = appPreferences,
            toolTip = ToolTipKey.CAR_PROFILE,
            text = getString(StringResources.car_profile_tooltip),
            window = this,
            lifecycleOwner = this@FirstConnectionFragment,
            force = forceShow
        )
    }
}
