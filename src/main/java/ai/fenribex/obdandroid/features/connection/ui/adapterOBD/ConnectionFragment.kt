/*
 * Sets up a connection screen with a tab strip and a ViewPager2 of pages, one per ConnectType
 * index, and picks the starting page from the "type" argument or, failing that, the stored
 * preference. Selecting a tab resets the shared DeviceConnectViewModel's connect state and hides
 * the reload icon on the WIFI tab. Scrolling onto page index 2 shows a Wi-Fi popup after a short
 * pause. Each emission of btDevicesData leads to a delayed back press, and Long values from the
 * event bus reload the car list and select that car in the garage view model.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentConnectionBinding
import ai.fenribex.obdandroid.features.home.HomeViewModel
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.features.mygarage.MyGarageViewModel
import ai.fenribex.obdandroid.management.TapRegisterCarPopupConnect
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.constants.AddCarSource
import app.store.EventBus
import app.extensions.orZero
import app.helpers.navigateTo
import app.helpers.onClick
import app.helpers.openActivity
import app.helpers.openAddCarScreen
import app.helpers.showPopUp
import app.helpers.showTooltipOnce
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.tooltip.ToolTipKey
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.data.AppRepository
import co.solvaza.library.managers.EventLogger.logEventWithTracking
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ConnectionFragment : Hilt_ConnectionFragment<FragmentConnectionBinding>() {
    companion object {

        private const val TAG = "ConnectView"

        /**
         * The containsKey check matters because getInt returns 0 for a missing key, and fromInt
         * would map that 0 to whatever type has index 0. Missing arguments or a missing key both
         * give UNKNOWN.
         */
        fun readConnectType(connectionFragment: ConnectionFragment): ConnectType {
            return connectionFragment.arguments?.let { safeArgs ->
                if (safeArgs.containsKey("type")) {
                    safeArgs.getInt("type").let { ConnectType.fromInt(it) }
                } else {
                    ConnectType.UNKNOWN
                }
            } ?: ConnectType.UNKNOWN
        }

        /**
         * The tab position goes straight into ConnectType.fromInt, so the tab order must match
         * both the ConnectType integer mapping and the page order of ConnectPagerAdapter.
         */
        private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.text = ConnectType.fromInt(position).title
        }

        /**
         * Reads the type from the currently selected tab rather than the connectType field, so it
         * follows the user's latest tab choice.
         */
        private fun ConnectionFragment.onReloadDevicesClicked() {
            val type =
                ConnectType.fromInt(binding.tabConnectTypes.selectedTabPosition)
            connectViewModel.stopConnection(type)
        }

        private fun ConnectionFragment.onConnectionInfoClicked() {
            navigateTo(ConnectNavActions.toConnectInstruction())
        }

        private fun ConnectionFragment.onCarOptionClicked() {
            // Assumes this fragment is nested two levels inside a SheetDialogConnectFragment; the
            // cast throws if that parent chain is different or null.
            val dialogConnectFragment = parentFragment?.parentFragment as SheetDialogConnectFragment
            binding.iconCarOptional.showTooltipOnce(
                appPreferences = appPreferences,
                toolTip = ToolTipKey.CAR_PROFILE,
                text = getString(StringResources.car_profile_tooltip),
                window = dialogConnectFragment.dialog?.window,
                lifecycleOwner = this,
            )
        }

        /**
         * The emitted value is ignored. Each call waits 100 ms, then presses back on the activity
         * and clears the home view model; the fragment lifecycleScope cancels this if the fragment
         * is destroyed first.
         */
        private fun ConnectionFragment.onBackRequested(it: Any?) {
            lifecycleScope.launch {
                delay(100)
                activity?.onBackPressed()
                mainViewModel.triggerClear()
            }
        }

        private fun ConnectionFragment.onRegisterVehicleClicked() {
            val selectedCarId = appPreferences.carIdSelected
            // A carIdSelected of -1 means no car is chosen. In that case the tap is logged and the
            // add-car flow opens, tagged with the CONNECT_TAB source.
            if (selectedCarId != -1) {
                openActivity(MyGarageActivity::class.java)
            } else {
                logEventWithTracking(TapRegisterCarPopupConnect())
                context?.openAddCarScreen(condition = AddCarSource.CONNECT_TAB.value)
            }
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var eventBus: EventBus

    /**
     * These activity-scoped view models are shared with other fragments of the same activity;
     * garageViewModel belongs to this fragment only.
     */
    private val connectViewModel by activityViewModels<DeviceConnectViewModel>()
    private val mainViewModel by activityViewModels<HomeViewModel>()
    private val garageViewModel by viewModels<MyGarageViewModel>()

    /**
     * Starting tab type, resolved in setupUi from the arguments first and then from
     * appPreferences.connectType.
     */
    private var connectType = ConnectType.UNKNOWN

    @Inject
    lateinit var viewModelFactory: AppRepository

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connection
    }

    /**
     * Asks the shared view model to start status polling when this fragment is destroyed, just as
     * onResume does on every resume.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectViewModel.startStatusPolling()
    }

    override fun onResume() {
        super.onResume()
        connectViewModel.startStatusPolling()
    }

    override fun onInitObservers() {
        binding.viewModel = connectViewModel
        binding.mainViewModel = mainViewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun onInitListeners() {
        setupUi()
    }

    private fun setupUi() {
        mainViewModel.loadCars()
        connectType = readConnectType(this)
        if (connectType == ConnectType.UNKNOWN) {
            connectType = appPreferences.connectType
        }
        val adapter = ConnectPagerAdapter(this)
        binding.vpDevices.adapter = adapter
        // Keeps one neighbouring page on each side created alongside the visible one.
        binding.vpDevices.offscreenPageLimit = 1
        // The mediator creates the tabs from the adapter, so it must be attached before getTabAt
        // is used below.
        TabLayoutMediator(binding.tabConnectTypes, binding.vpDevices) { tab, i ->
            bindTabTitle(tab, i)
        }.attach()
        binding.tabConnectTypes.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The flag is written only on the first tab selection; resetConnectState still
                // runs on every selection.
                if (!appPreferences.isAlreadyTapConnect) {
                    appPreferences.isAlreadyTapConnect = true
                }

                connectViewModel.resetConnectState()
                tab?.position?.let { ConnectType.fromInt(it) == ConnectType.WIFI }?.let {
                    binding.imgReloadDevices.visibility =
                        if (it) View.INVISIBLE else View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.imgReloadDevices.onClick { onReloadDevicesClicked() }
        binding.imgConnectionInfo.onClick { onConnectionInfoClicked() }
        binding.layoutCarOption.onClick { onCarOptionClicked() }


        // set last tab
        val tabSelected = binding.tabConnectTypes.getTabAt(connectType.tabIndex())
        // orZero turns a missing tab into page 0. For example, a tabIndex of 1 jumps straight to
        // page 1 without animation, while 0 is skipped because the pager already starts there.
        val lastTabSelectedPage = tabSelected?.position.orZero()


        if (lastTabSelectedPage != 0) {
            binding.vpDevices.setCurrentItem(lastTabSelectedPage, false)
        }
        binding.vpDevices.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var popupJob: Job? = null

            // onPageScrolled fires many times during a drag or settle. Each call at position 2
            // cancels the pending job and starts a new one, so the popup shows only once, 300 ms
            // after the last such call. Because position is the leftmost visible page, this also
            // fires while dragging from page 2 toward page 3.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 2) {
                    popupJob?.cancel()
                    popupJob = lifecycleScope.launch {
                        delay(300)
                        showPopUp(
                            getString(StringResources.wifi_setting),
                            getString(StringResources.wifi_guilde),
                            integer = DrawableIds.ic_wifi,
                        )
                    }
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
        )

        lifecycleScope.launch {
            binding.vpDevices.disableNestedScrolling()
        }
        connectViewModel.btDevicesData.observe(viewLifecycleOwner) { onBackRequested(it) }
        binding.btnRegisterVehicle.onClick { onRegisterVehicleClicked() }
        // Collects on the IO dispatcher and switches to Main for the view model calls.
        // collectLatest drops an unfinished handler when a newer id arrives, and a value of -1L
        // only reloads cars without selecting one. Being tied to viewLifecycleOwner, collection
        // stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            eventBus.reloadSharedFlow.filterIsInstance<Long>()
                .collectLatest { carId ->
                    withContext(Dispatchers.Main) {
                        mainViewModel.loadCars()
                        if (carId != -1L) {
                            garageViewModel.selectCar(carId.toInt())
                            garageViewModel.setSelectedCarId(carId.toInt())
                        }
                    }

                }
        }
    }
}
