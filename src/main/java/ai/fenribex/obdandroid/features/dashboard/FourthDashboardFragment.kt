/*
 * Fills a dashboard page with fuel readings from the shared DashboardViewModel's secondary
 * responses, but only once the billing manager reports a purchase or the saved connection type is
 * DEMO. Otherwise a group of pro text views stays visible, and each of them opens the in-app
 * store. Once unlocked, observeFuelData looks up raw command strings, built from OBD command
 * objects, in each response map. It writes each matching value into its view, some directly and
 * some through OdometerBinder with the user's chosen units. After handling each response, the
 * observer asks the view model for the next secondary batch.
 */
package ai.fenribex.obdandroid.features.dashboard

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.MetaFuelConsumptionRateCommand
import ai.fenribex.obdandroid.data.local.MetaFuelPressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailGaugePressureCommand
import ai.fenribex.obdandroid.data.local.MetaFuelRailPressureCommand
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentFourthDashboardBinding
import ai.fenribex.obdandroid.management.DashboardViewSlide4
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import com.github.eltonvs.obd.command.fuel.EthanolLevelCommand
import com.github.eltonvs.obd.command.fuel.FuelTrimCommand
import com.github.eltonvs.obd.command.fuel.FuelTypeCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.ClickConfirmHelper
import app.helpers.launchDirectStore
import javax.inject.Inject
import app.offer.OfferTimer

@AndroidEntryPoint
class FourthDashboardFragment : Hilt_FourthDashboardFragment<FragmentFourthDashboardBinding>() {

    /**
     * Scoped to the activity, so this page reads the same DashboardViewModel instance as the other
     * dashboard pages in that activity.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var dsOfferManage: OfferTimer

    @Inject
    lateinit var appPreferences: AppPreferences
    override fun getLayoutId(): Int =
        R.layout.fragment_fourth_dashboard

    override fun onInitObservers() {
        super.onInitObservers()
        binding.lifecycleOwner = this
        // A clickable root consumes touch events, so taps on empty areas of this page are not
        // passed to views behind it.
        binding.root.isClickable = true
    }

    override fun onInitListeners() {
        super.onInitListeners()
        EventLogger.logEventWithTracking(DashboardViewSlide4())
        // Fuel data is shown to pro users and in demo mode
        billingClientManager.appPurchasedLiveData.observe(this) { isProUser ->
            if (isProUser || appPreferences.connectType == ConnectType.DEMO) {
                binding.groupProText.visibility = View.GONE
                observeFuelData()
            } else {
                // While locked, the fuel views keep their initial content, and this page neither
                // observes nor requests secondary responses.
                binding.groupProText.visibility = View.VISIBLE
            }
        }

        // All eight pro text views share one action: each opens the store through
        // ClickConfirmHelper rather than a plain click listener.
        val listView =
            listOf<View>(
                binding.txtProOne, binding.txtProTwo, binding.txtProThree, binding.txtProFour,
                binding.txtProFive, binding.txtProSix, binding.txtProSeven, binding.txtProEight
            )
        listView.forEach {
            ClickConfirmHelper.setOnClickAction(it, action = { openInAppPurchase() })
        }
    }

    private fun observeFuelData() {
        // Fuel Consume
        val fuelConsumptionRateCommand = MetaFuelConsumptionRateCommand()
        // Responses are keyed by raw command strings, so each lookup below matches only when the
        // view model stores results under the same raw command.
        val fuelConsumptionCommand = fuelConsumptionRateCommand.rawCommand

        //Fuel type
        val fuelTypeRateCommand = FuelTypeCommand()
        val fuelTypeCommand = fuelTypeRateCommand.rawCommand

        //Short term fuel trim Bank 1 & Bank2
        val bank1Command = FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_1).rawCommand
        val bank2Command = FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_2).rawCommand


        // Observed with the fragment as lifecycle owner. A key missing from a response leaves its
        // view unchanged, while a key that is present with a null value shows "-".
        viewModel.secondaryResponse.observe(this) { response ->
            response?.data?.run {
                //Fuel Consume
                if (containsKey(fuelConsumptionCommand)) {
                    val fuelConsumptionValue = get(fuelConsumptionCommand)
                    Log.d("FourthDashboardFragment", "fuelConsumptionValue : ${fuelConsumptionValue?.formattedValue}")
                    // The looked-up value is only logged; the binder receives the whole response
                    // together with the fuel consumption unit preference.
                    OdometerBinder.bindFuelConsumption(binding.fuelConsume, response, appPreferences.unitFuelConsumption)
                }
                //Fuel type
                if (containsKey(fuelTypeCommand)) {
                    val fuelTypeValue = get(fuelTypeCommand)?.formattedValue
                    Log.d("FourthDashboardFragment", "fuelType : $fuelTypeValue")
                    binding.fuelType.setValueText(
                        text = fuelTypeValue ?: "-"
                    )
                }

                //fuelTrimCommand
                if (containsKey(bank1Command)) {
                    val bank1Value = get(bank1Command)
                    Log.d("FourthDashboardFragment", "bank1Value  : ${bank1Value?.formattedValue}")
                    binding.trimBank1.setValueText(
                        text = bank1Value?.formattedValue ?: "-"
                    )
                }

                if (containsKey(bank2Command)) {
                    val bank2Value = get(bank2Command)
                    Log.d("FourthDashboardFragment", "bank2Value : ${bank2Value?.formattedValue}")
                    binding.trimBank2.setValueText(
                        text = bank2Value?.formattedValue ?: "-"
                    )
                }


                //Fuel Press
                val pressCommand = MetaFuelPressureCommand().rawCommand
                // These command objects are rebuilt on every emission, unlike the four created
                // before observing starts.
                if (containsKey(pressCommand)) {
                    val fuelPressValue = get(pressCommand)
                    Log.d("FourthDashboardFragment", "fuelPressValue : ${fuelPressValue?.formattedValue}")
                    // Fuel pressure is written straight from its formatted value, with no unit
                    // preference, unlike the rail pressures bound through OdometerBinder.
                    binding.fuelPress.setValueText(fuelPressValue?.formattedValue ?: "-")
                }

                //Fuel Rail Press
                val railCommand = MetaFuelRailPressureCommand().rawCommand
                if (containsKey(railCommand)) {
                    val fuelRailPressValue = get(railCommand)
                    Log.d("FourthDashboardFragment", "fuelRailPressValue : ${fuelRailPressValue?.formattedValue}")
                    // Rail pressure and rail gauge pressure both go through OdometerBinder with
                    // the pressure unit preference.
                    OdometerBinder.bindFuelRailPressure(binding.fuelRail, response, appPreferences.unitPressure)
                }

                // Ethanol level
                val ethanolCommand = EthanolLevelCommand().rawCommand
                if (containsKey(ethanolCommand)) {
                    val ethanolLevelValue = get(ethanolCommand)
                    Log.d("FourthDashboardFragment", "ethanolLevel : ${ethanolLevelValue?.formattedValue}")
                    binding.ethanolLevel.setValueText(ethanolLevelValue?.formattedValue ?: "-")
                }

                //fuel Rail Gauge Pressure
                val fuelRailGaugeCommand = MetaFuelRailGaugePressureCommand().rawCommand
                if (containsKey(fuelRailGaugeCommand)) {
                    val fuelRailGaugePressValue = get(fuelRailGaugeCommand)
                    Log.d("FourthDashboardFragment", "fuelRailGaugePressValue : ${fuelRailGaugePressValue?.formattedValue}")
                    OdometerBinder.bindFuelRailGaugePressure(binding.fuelRailGause, response, appPreferences.unitPressure)
                }
            }
            // Runs after every emission, including one with null data, and asks for the next
            // secondary batch, so values keep updating only while responses keep arriving.
            viewModel.fetchSecondaryData()
        }
    }

    private fun openInAppPurchase() {
        // Without an attached activity, the store is not opened and the tap does nothing.
        activity?.let {
            // The discount argument is read from the offer timer's current offer day at the moment
            // of the tap.
            it.launchDirectStore(
                dsCondition = "inapp",
                dsDiscount = dsOfferManage.currentOfferDay()
            )
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty; this page takes no parameters.
         */
        fun newInstance(): FourthDashboardFragment {
            val args = Bundle()

            val fragment = FourthDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
