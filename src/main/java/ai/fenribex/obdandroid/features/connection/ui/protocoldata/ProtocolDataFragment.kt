/*
 * Fragment for viewing and changing the selected garage car's protocol and timeout settings. It
 * binds a GarageViewModel to the layout and confirms clicks on its buttons. It subscribes to the
 * ViewModel's events, each of which opens either a chooser or an info popup, and then asks the
 * ViewModel to load the car list. Choices made in the choosers go back to the ViewModel through
 * setProtocol, selectCar and setTimeOut. A reset result of true reloads the car list.
 */
package ai.fenribex.obdandroid.features.connection.ui.protocoldata

import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.FragmentProtocolDataBinding
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.garage2.GarageViewModel
import ai.fenribex.obdandroid.features.connection.model.ProtocolType
import app.helpers.SpannableHelper
import app.helpers.ClickConfirmHelper
import app.helpers.showActionChooser
import app.helpers.showConfirmDialog
import app.helpers.showPopUp
import app.ui.ChooserAction
import app.extensions.orZero

@AndroidEntryPoint
class ProtocolDataFragment :
    Hilt_ProtocolDataFragment<FragmentProtocolDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_protocol_data
    }

    /**
     * viewModels() scopes this GarageViewModel to the fragment, so its state survives
     * configuration changes for as long as the fragment itself.
     */
    private val viewModel: GarageViewModel by viewModels()

    override fun onInitObservers() {
        binding.viewModel = viewModel;
        // Setting a lifecycle owner lets LiveData referenced from the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
    }

    override fun onInitListeners() {
        // Observers are registered before the load starts, so any event the load posts already has
        // a subscriber.
        bindObservers()
        loadProtocolData()
    }

    private fun loadProtocolData() {
        viewModel.loadCarList()
    }

    // ============================================
    // REACTIVE OBSERVATION
    // ============================================

    private fun bindObservers() {
        // Each handler receives the clicked view, which the reset and back handlers accept but do
        // not read.
        ClickConfirmHelper.confirmClick(binding.btnSetToDefaultProtocol) { showResetConfirm(it) }
        ClickConfirmHelper.confirmClick(binding.btnGoBack) { navigateBack(it) }
        viewModel.dialogEvent.observe(viewLifecycleOwner) { showDataInfo(it) }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { showProtocolDataInfo(it) }
        viewModel.selectEvent.observe(viewLifecycleOwner) { showProtocolInfo(it) }
        viewModel.refreshEvent.observe(viewLifecycleOwner) { showProtocolDialog(it) }
        // This observer and the next use viewLifecycleOwner as owner, so they are removed when
        // the view is destroyed.
        viewModel.carListEvent.observe(viewLifecycleOwner) { showCarDialog(it) }
        viewModel.protocolEvent.observe(viewLifecycleOwner) { showTimeoutDialog(it) }
        viewModel.updateResult.observe(viewLifecycleOwner) { onResetResult(it) }
    }

    private fun showProtocolDialog(v : Unit?) {
        // The chooser lists every ProtocolType except UNKNOWN. An entry is marked when its value
        // equals the selected car's protocol; with no selected car the comparison is against null,
        // so no entry is marked.
        val chooserItems = ProtocolType.values()
            .filter { it != ProtocolType.UNKNOWN }
            .map { protocolType ->
                ChooserAction(
                    name = protocolType.label,
                    selected = protocolType.value == viewModel.getSelectedCar()?.protocol,
                    data = protocolType.value
                )
            }

        showActionChooser(
            title = getString(R.string.protocol_type),
            actions = chooserItems
        ) { action ->
            viewModel.setProtocol(action.data)
        }
    }

    private fun showCarDialog(v : Unit?) {
        // A null car list produces an empty action list rather than a failure.
        val carList = viewModel.carList.value?.orEmpty()
        showActionChooser(
            title = getString(R.string.timeout),
            actions = carList?.map { car ->
                ChooserAction(
                    name = car.brand,
                    data = car.id.toString()
                )
            }.orEmpty()
        ) { action ->
            viewModel.selectCar(action.data.toIntOrNull().orZero())
        }
    }

    private fun showTimeoutDialog(v : Unit?) {
        // Fixed timeout choices in milliseconds. For example, a selected car with timeOut 200
        // converts to the Int 200, so the "200ms" entry is marked.
        val timeout = listOf(32, 88, 200, 288, 400, 600, 1020)
        showActionChooser(
            title = getString(R.string.protocol_type),
            actions = timeout.map { car ->
                ChooserAction(
                    name = car.toString() + "ms",
                    selected = car == viewModel.getSelectedCar()?.timeOut?.toInt(),
                    data = car.toString()
                )
            }.orEmpty()
        ) { action -> viewModel.setTimeOut(action.data.toLong().orZero()) }
    }

    // ============================================
    // UI EVENT HANDLERS
    // ============================================

    private fun onResetResult(b: Boolean?) {
        // Only an explicit true triggers a reload; false or null leaves the current list in place.
        if (b == true) {
            viewModel.loadCarList()
        }
    }

    private fun showResetConfirm(view: View?) {
        // The reset only happens when OK is tapped; cancel calls a handler that does nothing.
        showConfirmDialog(
            title = getString(R.string.set_to_default),
            content = getString(R.string.set_to_default_guild),
            integer = R.drawable.ic_setting_default,
            gravity = Gravity.START,
            okClick = { dialog -> resetToDefault(dialog) },
            cancelClick = { dialog -> onResetCancelled(dialog) }
        )
    }

    /**
     * Reset protocol to default settings.
     */
    private fun resetToDefault(dialog: DialogFragment) {
        viewModel.resetProtocol()
    }

    /**
     * Called when reset action is cancelled.
     */
    private fun onResetCancelled(dialog: DialogFragment) {
    }

    /**
     * Navigate back to previous screen.
     */
    private fun navigateBack(view: View?) {
        // navigateUp returns to the previous destination on the navigation back stack.
        findNavController().navigateUp()
    }

    /**
     * Show data information dialog.
     */
    private fun showDataInfo(v : Unit?) {
        showPopUp(
            title = getString(R.string.data),
            content = getString(R.string.data_info),
            integer = R.drawable.ic_car,
            gravity = Gravity.START
        )
    }

    /**
     * Show protocol and data explanation dialog.
     */
    private fun showProtocolDataInfo(v : Unit?) {
        val protocol = getString(R.string.protocol)
        val message = getString(R.string.protocol_data_info)
        val spannable = SpannableStringBuilder(message)
        // Applies the semi-bold font to occurrences of the protocol word inside the message before
        // the builder is shown.
        SpannableHelper.applyFontToOccurrences(
            spannable,
            R.font.sf_pro_display_semi_bold,
            protocol
        )

        showPopUp(
            title = getString(R.string.protocol_and_data),
            builder = spannable,
            integer = R.drawable.ic_car,
            gravity = Gravity.START
        )
    }

    /**
     * Show protocol and timeout explanation dialog.
     */
    private fun showProtocolInfo(v : Unit?) {
        val message = getString(R.string.protocol_info)
        val spannable = SpannableStringBuilder(message)
        SpannableHelper.applyFontToOccurrences(
            spannable,
            R.font.sf_pro_display_semi_bold,
            getString(R.string.protocol)
        )
        // This second call styles the timeout word in the same builder, so the popup shows both
        // words styled.
        SpannableHelper.applyFontToOccurrences(
            spannable,
            R.font.sf_pro_display_semi_bold,
            getString(R.string.timeout)
        )
        showPopUp(
            title = getString(R.string.protocol),
            builder = spannable,
            integer = R.drawable.ic_car,
            gravity = Gravity.START
        )
    }

    companion object {
        private const val TAG = "ProtocolDataView"
    }
}
