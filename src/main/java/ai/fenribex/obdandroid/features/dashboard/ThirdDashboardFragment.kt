/*
 * Shows the third dashboard page: live engine readings from the shared DashboardViewModel, with
 * four gauges gated behind per-gauge unlock flags and tappable lock icons. Setup in
 * onInitListeners runs in a fixed order: it computes the purchase-or-demo flag first, then starts
 * the data observer, the purchase observer, the lock click handlers and the lock-event observer.
 * The data observer finds each gauge's reading by its command's raw string and asks for the next
 * batch after every response. A purchase writes all four unlock flags and demo mode bypasses them,
 * while per-step lock events only hide one icon.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.EngineRunTime1FCommand
import ai.fenribex.obdandroid.data.local.MassAirFlow1Command
import ai.fenribex.obdandroid.data.local.MetaAmbientAirTemperatureCommand
import ai.fenribex.obdandroid.data.local.MetaBarometricPressureCommand
import ai.fenribex.obdandroid.data.local.MetaIntakeManifoldPressureCommand
import ai.fenribex.obdandroid.data.local.MetaOilTemperatureCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.databinding.FragmentThirdDashboardBinding
import ai.fenribex.obdandroid.management.DashboardViewSlide3
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import ai.fenribex.obdandroid.data.local.CustomAbsoluteLoadCommand
import com.github.eltonvs.obd.command.engine.EngineLoadCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.resources.LayoutIds
import app.helpers.setOnSafeClickListener

@AndroidEntryPoint
class ThirdDashboardFragment : Hilt_ThirdDashboardFragment<FragmentThirdDashboardBinding>() {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * activityViewModels shares one DashboardViewModel with the host activity, so the responses
     * and lock events observed here are activity-wide.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    /**
     * Set only once, in onInitListeners. After a later purchase the per-gauge preference flags
     * carry the unlock instead, because the data observer rereads them on every emission.
     */
    private var demoOrUnlocked: Boolean = false

    override fun getLayoutId(): Int = LayoutIds.fragment_third_dashboard

    override fun onInitListeners() {
        super.onInitListeners()
        EventLogger.logEventWithTracking(DashboardViewSlide3())
        // Demo mode counts the same as a purchase for showing gauge values.
        demoOrUnlocked = billingClientManager.isAppPurchased() || appPreferences.connectType == ConnectType.DEMO
        observeObdData()
        observeUnlockState()
        setupLockClicks()
        observeLockEvents()
    }

    /**
     * Used only when every gauge is unlocked, either by a purchase or by demo mode.
     */
    private fun hideAllLocks() {
        binding.imgFirstLock.visibility = View.GONE
        binding.imgSecondLock.visibility = View.GONE
        binding.imgThirdLock.visibility = View.GONE
        binding.imgFourthLock.visibility = View.GONE
    }

    /**
     * Steps 1 to 4 each hide the matching lock icon, and any other step number is ignored. No
     * preference flag is written here, so gauge text still follows the isUnlockOdo flags on the
     * next data emission.
     */
    private fun observeLockEvents() {
        viewModel.fallbackResponse.observe(this) { step ->
            when (step.step) {
                1 -> binding.imgFirstLock.visibility = View.GONE
                2 -> binding.imgSecondLock.visibility = View.GONE
                3 -> binding.imgThirdLock.visibility = View.GONE
                4 -> binding.imgFourthLock.visibility = View.GONE
            }
        }
    }

    /**
     * A gauge shows a reading only if the response map holds an entry under exactly its command's
     * rawCommand string. These keys must therefore match the ones the view model uses when it
     * fills MapObdResponse.data.
     */
    private fun observeObdData() {
        val tGeneral1 = EngineRunTime1FCommand().rawCommand
        val tMaf1 = MassAirFlow1Command().rawCommand
        val tEngineLoadCommand = EngineLoadCommand().rawCommand
        val engineAbsCommand = CustomAbsoluteLoadCommand().rawCommand
        val engineFCIREngineOilCommand = MetaOilTemperatureCommand().rawCommand

        val ambAirTempCommand = MetaAmbientAirTemperatureCommand().rawCommand
        val engineBaroCommand = MetaBarometricPressureCommand().rawCommand
        val engineIntakeCommand = MetaIntakeManifoldPressureCommand().rawCommand

        // A null response or null data map falls into every else branch. Unlocked gauges then show
        // "-" and locked ones show empty text.
        viewModel.quaternaryResponse.observe(this) { value ->
            val mapOdoResponse: MapObdResponse? = value
            val dataMap = mapOdoResponse?.data

            if (dataMap != null && dataMap.containsKey(tGeneral1)) {
                val value = dataMap[tGeneral1]?.formattedValue
                Log.d("ThirdDashboardFragment", "runtime : $value")
                // If the key is present but formattedValue is null, the gauge still shows "-".
                binding.drivingTimeOdo.setValueText(value ?: "-")
            } else {
                binding.drivingTimeOdo.setValueText("-")
            }
            if (dataMap != null && dataMap.containsKey(tMaf1)) {
                val value = dataMap[tMaf1]
                Log.d("ThirdDashboardFragment", "maf : ${value?.formattedValue}")
                // The MAF gauge gets the whole response plus the flow unit preference and formats
                // its own reading; the looked-up value is only logged.
                binding.mafOdo.bindMassAirFlow(mapOdoResponse, appPreferences.unitFlow)
            } else {
                binding.mafOdo.setValueText("-")
            }

            if (dataMap != null && dataMap.containsKey(engineAbsCommand)) {
                val value = dataMap[engineAbsCommand]?.formattedValue
                Log.d("ThirdDashboardFragment", "cool  : $value")
                binding.engineAbs.setValueText(value ?: "-")
            } else {
                binding.engineAbs.setValueText("-")
            }
            if (dataMap != null && dataMap.containsKey(tEngineLoadCommand)) {
                val value = dataMap[tEngineLoadCommand]?.formattedValue
                Log.d("ThirdDashboardFragment", "load : $value")
                binding.engineLoad.setValueText(value ?: "-")
            } else {
                binding.engineLoad.setValueText("-")
            }
            // Locked gauges show no text; unlocked ones show "-" while no data is present
            if (dataMap != null && dataMap.containsKey(engineFCIREngineOilCommand)) {
                // The oil gauge is gated by isUnlockOdoOne, the same flag that drives the first
                // lock icon. For example, with the flag false, not in demo mode and data present,
                // the text is blank and the first lock stays visible.
                if (appPreferences.isUnlockOdoOne || demoOrUnlocked) {
                    val value = dataMap[engineFCIREngineOilCommand]
                    Log.d("ThirdDashboardFragment", "oil : ${value?.formattedValue}")
                    binding.engineOil.bindOilTemperature(mapOdoResponse, appPreferences.unitTemperature)
                } else {
                    binding.engineOil.setValueText("")
                }
            } else {
                val text =
                    if (appPreferences.isUnlockOdoOne || demoOrUnlocked) "-" else ""
                binding.engineOil.setValueText(text)
            }
            if (dataMap != null && dataMap.containsKey(engineBaroCommand)) {
                // The barometric gauge pairs with isUnlockOdoThree and so with the third lock
                // icon.
                if (appPreferences.isUnlockOdoThree || demoOrUnlocked) {
                    val value = dataMap[engineBaroCommand]
                    Log.d("ThirdDashboardFragment", "baro : ${value?.formattedValue}")
                    binding.barometricPressure.bindBarometricPressure(mapOdoResponse, appPreferences.unitPressure)
                } else {
                    binding.barometricPressure.setValueText("")
                }
            } else {
                val text =
                    if (appPreferences.isUnlockOdoThree || demoOrUnlocked) "-" else ""
                binding.barometricPressure.setValueText(text)
            }

            if (dataMap != null && dataMap.containsKey(engineIntakeCommand)) {
                // The intake manifold gauge pairs with isUnlockOdoFour and the fourth lock icon.
                if (appPreferences.isUnlockOdoFour || demoOrUnlocked) {
                    val value = dataMap[engineIntakeCommand]
                    Log.d("ThirdDashboardFragment", "intake : ${value?.formattedValue}")
                    binding.intakeManifold.bindIntakeManifoldPressure(mapOdoResponse, appPreferences.unitPressure)
                } else {
                    binding.intakeManifold.setValueText("")
                }
            } else {
                val text =
                    if (appPreferences.isUnlockOdoFour || demoOrUnlocked) "-" else ""
                binding.intakeManifold.setValueText(text)
            }
            if (dataMap != null && dataMap.containsKey(ambAirTempCommand)) {
                // The ambient temperature gauge pairs with isUnlockOdoTwo and the second lock
                // icon, even though it is checked last in this block.
                if (appPreferences.isUnlockOdoTwo || demoOrUnlocked) {
                    val value = dataMap[ambAirTempCommand]
                    Log.d("ThirdDashboardFragment", "amb : ${value?.formattedValue}")
                    binding.ambOdo.bindAmbientAirTemperature(mapOdoResponse, appPreferences.unitTemperature)
                } else {
                    binding.ambOdo.setValueText("")
                }
            } else {
                val text =
                    if (appPreferences.isUnlockOdoTwo || demoOrUnlocked) "-" else ""
                binding.ambOdo.setValueText(text)
            }

            // Fetching from inside the observer chains requests, so each received response
            // triggers exactly one further fetch.
            viewModel.fetchQuaternaryData()
        }
    }

    private fun observeUnlockState() {
        // Comparing with true treats a null emission the same as not purchased.
        billingClientManager.appPurchasedLiveData.observe(this) { isPurchased ->
            if (isPurchased == true) {
                // Writing all four flags lets the data observer show every gauge from its next
                // emission, even though demoOrUnlocked was computed before the purchase.
                appPreferences.isUnlockOdoOne = true
                appPreferences.isUnlockOdoThree = true
                appPreferences.isUnlockOdoTwo = true
                appPreferences.isUnlockOdoFour = true
                hideAllLocks()
            } else if (appPreferences.connectType == ConnectType.DEMO) {
                // Demo mode hides the icons without writing any flag; its gauges unlock through
                // demoOrUnlocked instead.
                hideAllLocks()
            } else {
                // Otherwise each icon mirrors its own flag. For example, with only isUnlockOdoTwo
                // true, the second lock is hidden and the other three are visible.
                binding.imgFirstLock.visibility = if (appPreferences.isUnlockOdoOne) View.GONE else View.VISIBLE
                binding.imgSecondLock.visibility = if (appPreferences.isUnlockOdoTwo) View.GONE else View.VISIBLE
                binding.imgThirdLock.visibility = if (appPreferences.isUnlockOdoThree) View.GONE else View.VISIBLE
                binding.imgFourthLock.visibility = if (appPreferences.isUnlockOdoFour) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Each lock opens the store with its step number 1 to 4, the same numbers observeLockEvents
     * maps back to icons. If the host is not a DashboardActivity, the safe cast makes a tap do
     * nothing.
     */
    private fun setupLockClicks() {
        binding.imgFirstLock.setOnSafeClickListener {
            (activity as? DashboardActivity)?.showDirectStore(OdometerUnlockStep(1))
        }
        binding.imgSecondLock.setOnSafeClickListener {
            (activity as? DashboardActivity)?.showDirectStore(OdometerUnlockStep(2))
        }
        binding.imgThirdLock.setOnSafeClickListener {
            (activity as? DashboardActivity)?.showDirectStore(OdometerUnlockStep(3))
        }
        binding.imgFourthLock.setOnSafeClickListener {
            (activity as? DashboardActivity)?.showDirectStore(OdometerUnlockStep(4))
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; this class reads no arguments from it.
         */
        fun createInstance(): ThirdDashboardFragment {
            val fragment = ThirdDashboardFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
