/*
 * Drives four dashboard gauges from OBD responses held in the activity-scoped DashboardViewModel:
 * RPM, intake air temperature, speed and coolant temperature. Gauge ranges and units come from
 * AppPreferences in configureOdometers, which runs before the observer is registered. Each
 * primaryResponse emission updates only the gauges whose command key is in the response map, then
 * asks the view model for the next fetch.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.features.home.OdometerUpdater
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.AirIntakeTempCommand
import ai.fenribex.obdandroid.data.local.EngineCoolantTempCommand
import ai.fenribex.obdandroid.data.local.MetaSpeedCommand
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.features.databinding.FragmentFirstDashboardBinding
import ai.fenribex.obdandroid.management.DashboardViewSlide1
import android.os.Bundle
import android.util.Log
import app.resources.LayoutIds
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.extensions.NullStrings

@AndroidEntryPoint
class FirstDashboardFragment : Hilt_FirstDashboardFragment<FragmentFirstDashboardBinding>() {
    /**
     * Scoped to the host activity, so every fragment using activityViewModels in that activity
     * gets this same instance and its primaryResponse.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    companion object FragmentFactory {
        /**
         * Arguments are an empty Bundle; the fragment reads nothing from them.
         */
        fun createInstance(): FirstDashboardFragment {
            val fragment = FirstDashboardFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_first_dashboard
    }

    override fun onInitObservers() {
        super.onInitObservers()
        // The layout binds to the view model, and the lifecycle owner lets binding expressions
        // track LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        EventLogger.logEventWithTracking(DashboardViewSlide1())
        // Ranges and units must be set before the first response arrives, so configuration
        // precedes registering the observer.
        configureOdometers()
        observeObdResponses()
    }

    private fun observeObdResponses() {
        // Each command object is built only to read its rawCommand, which is the key looked up in
        // the response data map.
        val speedKey = MetaSpeedCommand().rawCommand
        val intakeAirTempKey = AirIntakeTempCommand(appPreferences).rawCommand
        val engineCoolantTempKey = EngineCoolantTempCommand().rawCommand
        val rpmKey = RPMCommand().rawCommand


        viewModel.primaryResponse.observe(this@FirstDashboardFragment) {
            updateOdometers(intakeAirTempKey, speedKey, engineCoolantTempKey, rpmKey, it)
        }
    }


    private fun updateOdometers(
        intakeAirTempKey: String,
        speedKey: String,
        engineCoolantTempKey: String,
        rpmKey: String,
        it: MapObdResponse?
    ) {
        // A gauge is touched only when its key is present, so a partial response leaves the other
        // gauges at their last reading.
        if (it?.data?.containsKey(intakeAirTempKey) == true) {
            val value = it?.data?.get(intakeAirTempKey)
            Log.d("FirstDashboardFragment", "intake : ${value?.value}")
            OdometerUpdater.updateIntakeTemp(binding.intakeTempOdo, it, appPreferences.unitTemperature)
        }

        if (it?.data?.containsKey(speedKey) == true) {
            val value = it?.data?.get(speedKey)
            Log.d("FirstDashboardFragment", "speed : ${value?.value}")
            OdometerUpdater.updateSpeed(binding.speedOdoView, it, appPreferences.unitSpeed)
        }

        if (it?.data?.containsKey(engineCoolantTempKey) == true) {
            val value = it?.data?.get(engineCoolantTempKey)
            Log.d("FirstDashboardFragment", "cool  : ${value?.value}")
            OdometerUpdater.updateCoolantTemp(binding.coolantTempOdo, it, appPreferences.unitTemperature)
        }

        // Integer division truncates, so 3450 rpm shows as 3 on the 0 to 8 gauge; a missing or
        // non-numeric value falls back to 0.
        if (it?.data?.containsKey(rpmKey) == true) {
            val value = it?.data?.get(rpmKey)
            Log.d("FirstDashboardFragment", "rpm : ${value?.value}")
            // The RPM gauge is scaled in thousands.
            binding.rpmOdoView.setSpeed(NullStrings.orDefault(value?.value?.toIntOrNull(), 0) / 1000, 50)
        }

        // Runs for every emission, including null or empty ones, so each response requests the
        // next and polling continues while the observer is active.
        viewModel.fetchPrimaryData()
    }

    private fun configureOdometers() {
        binding.apply {
            // The RPM maximum of 8 matches the thousands scale, so the gauge covers 0 to 8000 rpm.
            rpmOdoView.maxValue = 8
            rpmOdoView.minValue = 0

            intakeTempOdo.maxValue = 140
            intakeTempOdo.minValue = -20
            intakeTempOdo.unit = appPreferences.unitTemperature


            speedOdoView.maxValue = 280
            speedOdoView.minValue = 0
            speedOdoView.unit = appPreferences.unitSpeed

            coolantTempOdo.maxValue = 140
            coolantTempOdo.minValue = -20
            coolantTempOdo.unit = appPreferences.unitTemperature
        }
    }


}
