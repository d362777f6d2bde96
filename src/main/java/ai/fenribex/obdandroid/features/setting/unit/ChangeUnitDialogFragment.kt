/*
 * Shows a full-screen dialog where the user picks display units for speed, fuel consumption,
 * pressure, flow and temperature. The view model's units list is drawn by one MultiTypeAdapter,
 * which sends two-option rows to UnitAdapter and three-option rows to UnitThreeAdapter. Both
 * adapters report taps through a single listener that logs an event and writes the choice to
 * AppPreferences. A premium icon follows the billing manager's purchase state and opens a store
 * offer when tapped. The row types must be registered before the first list arrives, so bindViews
 * sets up the list before it observes units and the rows are loaded.
 */
package ai.fenribex.obdandroid.features.setting.unit

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseUnitBinding
import ai.fenribex.obdandroid.management.UnitConsumtionChange
import ai.fenribex.obdandroid.management.UnitFlowChange
import ai.fenribex.obdandroid.management.UnitPressureChange
import ai.fenribex.obdandroid.management.UnitSpeedChange
import ai.fenribex.obdandroid.management.UnitTempChange
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.confirmClick
import app.helpers.launchDirectStore
import app.offer.OfferTimer
import app.resources.StyleResources
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.drakeet.multitype.MultiTypeAdapter

@AndroidEntryPoint
class ChangeUnitDialogFragment : Hilt_ChangeUnitDialogFragment() {
    companion object {
        /**
         * Builds the dialog with an empty arguments bundle; the fragment reads no arguments.
         */
        fun createInstance(): ChangeUnitDialogFragment = ChangeUnitDialogFragment().apply {
            arguments = Bundle()
        }
    }

    private val viewModel: ChangeUnitViewModel by viewModels()
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dsOfferManage: OfferTimer

    /**
     * Set in onCreateView; every use goes through ?. so calls made while it is null do nothing.
     */
    private var binding: DialogFragmentChooseUnitBinding? = null

    /**
     * The single adapter behind the list; the item types it accepts are registered in
     * setupRecyclerView.
     */
    private val unitAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, StyleResources.dialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentChooseUnitBinding.inflate(layoutInflater)
        binding?.apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views while the view is alive.
            changeUnitViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only from onStart on, so the window is stretched to match the
        // parent in both directions here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindViews registers the row types and the units observer first; loadUnitItems then posts
        // the list, which the observer receives on the main thread.
        bindViews()
        viewModel.loadUnitItems()
    }

    private fun bindViews() {
        binding?.apply {
            // Sets the icon from the current purchase state at once, and the observer keeps it in
            // step with later changes: purchased hides it, otherwise it shows.
            imgPremium.visibility = if (billingClientManager.isAppPurchased()) View.GONE else View.VISIBLE
            billingClientManager.appPurchasedLiveData.observe(this@ChangeUnitDialogFragment) {
                updatePremiumVisibility(this, it)
            }
            imgClose.confirmClick { dismissFragment() }
            imgPremium.confirmClick { openPurchaseOffer() }
        }
        setupRecyclerView()
        viewModel.units.observe(viewLifecycleOwner) {
            updateUnitList(it)
        }
    }

    private fun updatePremiumVisibility(binding: DialogFragmentChooseUnitBinding, isPremium: Boolean) {
        binding.imgPremium.visibility = (if (isPremium) View.GONE else View.VISIBLE)
    }

    private fun updateUnitList(items: List<Any>) {
        // Replaces the whole list and redraws every row with no diffing, so each emission from
        // units rebinds all rows.
        unitAdapter.items = items
        unitAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        // One listener is shared by both row types, so every tap, whatever the row, ends in
        // dispatchUnitChange.
        val unitListener = object : UnitChangeListener {
            override fun onUnitChanged(id: String, value: String) {
                dispatchUnitChange(id, value)
            }
        }

        binding?.apply {
            unitAdapter.apply {
                val typeUnitAdapter = UnitAdapter()
                typeUnitAdapter.setListener(unitListener)
                val typeThreeUnitAdapter = UnitThreeAdapter()
                typeThreeUnitAdapter.setListener(unitListener)

                // Register each item type with its adapter
                register(
                    UnitAdapter.Model::class.java as Class<Any>,
                    typeUnitAdapter
                )

                // The cast to Class<Any> lets each delegate, which takes items as Any, be keyed by
                // its Model class; each list item is then matched to a delegate by its runtime
                // class.
                register(
                    UnitThreeAdapter.Model::class.java as Class<Any>,
                    typeThreeUnitAdapter
                )
            }


            recyclerUnits.apply {
                layoutManager = LinearLayoutManager(context)
                // Fixed size tells RecyclerView that item changes don't alter its own size, so it
                // can skip relayout of itself.
                setHasFixedSize(true)
                adapter = unitAdapter
            }
        }
    }

    /**
     * Picks the preference by comparing the row id with the first component of each unit key, then
     * logs the change before storing the value. For example, a tap on the second option of the
     * Pressure row arrives with id equal to UNIT_Pressure.first and value UnitType.psi.des, so
     * only UnitPressureChange is logged and unitPressure is set. An id that matches no key does
     * nothing.
     */
    private fun dispatchUnitChange(id: String, value: String) {
        if (id == AppPreferences.UNIT_SPEED.first) {
            EventLogger.logEventWithTracking(UnitSpeedChange(value))
            appPreferences.unitSpeed = value
        }
        else if (id == AppPreferences.UNIT_Temperature.first) {
            EventLogger.logEventWithTracking(UnitTempChange(value))
            appPreferences.unitTemperature = value
        }
        else if (id == AppPreferences.UNIT_Flow.first) {
            EventLogger.logEventWithTracking(UnitFlowChange(value))
            appPreferences.unitFlow = value
        }
        else if (id == AppPreferences.UNIT_Fuel_Consumption.first) {
            EventLogger.logEventWithTracking(UnitConsumtionChange(value))
            appPreferences.unitFuelConsumption = value
        }
        else if (id == AppPreferences.UNIT_Pressure.first) {
            EventLogger.logEventWithTracking(UnitPressureChange(value))
            appPreferences.unitPressure = value
        }

    }

    private fun dismissFragment() {
        // Allowing state loss avoids an exception when the close tap lands after the host's state
        // has been saved.
        dismissAllowingStateLoss()
    }

    private fun openPurchaseOffer() {
        // Runs only while the fragment has a context, passing the "unit" condition and the current
        // offer day from OfferTimer.
        context?.apply {
            this.launchDirectStore(dsCondition = "unit", dsDiscount = dsOfferManage.currentOfferDay())
        }
    }
}
