/*
 * Edits one saved car and sends the changes back for saving. The car arrives through the
 * navigation arguments and is copied into carInfo, which the form then displays. Each field opens
 * a picker dialog on the activity's fragment manager, and its callback goes through an onXChosen
 * handler. An "other" choice first opens a free-text input, and then an update function copies
 * carInfo, refreshes the view and re-checks the save button. Saving shows a progress dialog and
 * calls updateCar; the observed saved result closes the dialog, and on success it triggers a list
 * reload and a Dismiss navigation.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.features.databinding.FragmentEditCarBinding
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogFragment
import ai.fenribex.obdandroid.management.MyGarageEditCar
import app.garage.CarSaveViewModel
import app.helpers.isOtherBrand
import app.helpers.isOtherModel
import app.helpers.isOtherYear
import app.helpers.showOtherValueInput
import app.resources.LayoutIds
import app.store.EditCarEvent
import app.store.EventBus
import app.store.StoreViewModel
import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import co.solvaza.library.managers.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edit screen for one saved car. carInfo is the only state, and every change replaces it through
 * copy. The save button is enabled only while brand, year and fuel type are all non-empty, and the
 * model too when the brand has models.
 */
class EditCarFragment :
    Hilt_EditCarFragment<FragmentEditCarBinding>() {

    /**
     * Sent to eventViewModel.navigate both after a successful save and when the close icon is
     * tapped.
     */
    object Dismiss : EditCarEvent()

    companion object {
    }

    /**
     * Injected by Hilt; used only to emit the list reload after a successful save.
     */
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Scoped to the activity, so navigation requests go to the ViewModel that the host shares.
     */
    private val eventViewModel by activityViewModels<StoreViewModel>()

    /**
     * Scoped to this fragment; its saved LiveData feeds handleSaveResult.
     */
    private val editViewModel: CarSaveViewModel by viewModels()

    /**
     * Placeholder until onInitListeners replaces it with the navigation argument.
     */
    private var carInfo: CarInfoItem = CarInfoItem()

    /**
     * Navigation-argument delegate; editCarModelArgs supplies the car being edited.
     */
    private val sharedViewModel: EditCarFragmentArgs by navArgs()

    override fun getLayoutId(): Int = LayoutIds.fragment_edit_car

    override fun onInitListeners() {
        super.onInitListeners()

        // Logged each time the listeners are initialised.
        EventLogger.logEventWithTracking(MyGarageEditCar())

        // Must be assigned before showCarInfo so the views show the passed car rather than the
        // empty default.
        carInfo = sharedViewModel.editCarModelArgs
        showCarInfo()

        // Observed with the fragment as lifecycle owner, so results only arrive while the fragment
        // is active.
        editViewModel.saved.observe(this) {
            handleSaveResult(it)
        }

        binding.txtNewCarWhyRegister.setOnClickListener {
            onWhyRegisterClick(it)
        }
        binding.txtChooseCarYear.setOnClickListener {
            onYearClick(it)
        }
        binding.txtChooseCarFuelType.setOnClickListener {
            onFuelTypeClick(it)
        }
        binding.txtChooseCarBrand.setOnClickListener {
            onBrandClick(it)
        }
        binding.txtChooseCarModel.setOnClickListener {
            onModelClick(it)
        }
        binding.imgEditCarClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.txtEditCarSave.setOnClickListener {
            onSaveClick(it)
        }

        // OR-ing keeps the existing paint flags and adds the underline.
        binding.txtNewCarWhyRegister.paintFlags =
            binding.txtNewCarWhyRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        updateModel(carInfo.model)
    }

    private fun showCarInfo() {
        binding.txtChooseCarBrand.setText(carInfo.brand)
        // Model visibility is computed from carInfo.brand and hasModel, not from the brand view,
        // so the order of these view writes does not matter.
        updateModel(carInfo.model)
        binding.txtChooseCarYear.setText(carInfo.year)
        binding.txtChooseCarFuelType.setText(carInfo.fuelType)
        updateSaveButton()
    }

    /**
     * Only a true result closes the screen. Either result dismisses the progress dialog.
     */
    private fun handleSaveResult(saved: Boolean) {
        // Pairs with the showDialog call in onSaveClick.
        dismissDialog()
        if (saved) {
            // emitReloadList runs in a coroutine, and the navigation below does not wait for it to
            // finish.
            lifecycleScope.launch {
                eventBus.emitReloadList()
            }
            eventViewModel.navigate(Dismiss)
        }
    }

    private fun onWhyRegisterClick(view: View) {
        showRegisterInfoDialog()
    }

    private fun onYearClick(view: View) {
        showItemDialog(CarAttribute.Year)
    }

    private fun onFuelTypeClick(view: View) {
        showItemDialog(CarAttribute.FuelType)
    }

    private fun onBrandClick(view: View) {
        showBrandDialog()
    }

    private fun onModelClick(view: View) {
        showModelDialog(carInfo.brand)
    }

    private fun onCloseClick(view: View) {
        eventViewModel.navigate(Dismiss)
    }

    private fun onSaveClick(view: View) {
        // The progress dialog stays up until editViewModel.saved emits.
        showDialog()
        editViewModel.updateCar(carInfo)
    }

    private fun showBrandDialog() {
        val dialog = ChooseCarBrandDialogFragment.newInstance("")
        dialog.onBrandSelected = { brand, logo, hasModel ->
            onBrandChosen(brand, hasModel, logo)
        }
        // If the fragment is no longer attached to an activity, no dialog is shown.
        activity?.let {
            dialog.show(it.supportFragmentManager, dialog.tag)
        }
    }

    private fun onBrandChosen(
        brand: String,
        hasModel: Boolean,
        logo: String
    ) {
        if (carInfo.brand == brand) {
            // The transition is read but not used
            returnTransition
        }

        // For an "other" brand, the typed text becomes the brand with hasModel false. For example,
        // typing "X" hides the model group, and save then needs only brand, year and fuel type.
        if (brand.isOtherBrand()) {
            showOtherValueInput(
                childFragmentManager, CarGroupType.OTHER_BRAND,
            ) { value ->
                onOtherBrandEntered(logo, value)
            }
        } else {
            updateBrand(brand, hasModel, logo)
        }

        // In the "other" branch this runs before any text is entered, so it re-checks the
        // unchanged carInfo.
        updateSaveButton()
    }

    private fun onOtherBrandEntered(logo: String, value: String) {
        updateBrand(value, false, logo)
    }

    private fun showItemDialog(getAttribute: CarAttribute) {
        val dialog = ChooseCarItemDialogFragment.newInstance("", getAttribute)
        dialog.onItemSelected = { item ->
            onItemChosen(getAttribute, item)
        }
        activity?.let {
            dialog.show(it.supportFragmentManager, dialog.tag)
        }
    }

    private fun onItemChosen(
        getAttribute: CarAttribute,
        item: String
    ) {
        // Only the year has an "other" free-text path; a fuel type item is stored as chosen.
        when (getAttribute) {
            CarAttribute.Year -> {
                if (item.isOtherYear()) {
                    showOtherValueInput(
                        childFragmentManager, CarGroupType.OTHER_YEAR,
                    ) { value ->
                        onOtherYearEntered(value)
                    }
                } else {
                    updateYear(item)
                    updateSaveButton()
                }
            }

            CarAttribute.FuelType -> {
                updateFuelType(item)
            }
        }
        // Runs after both branches, including before a free-text year is entered.
        updateSaveButton()
    }

    private fun onOtherYearEntered(value: String) {
        updateYear(value)
        updateSaveButton()
    }

    private fun showModelDialog(brand: String) {
        // The brand is captured when the dialog opens, and the callback passes that same brand
        // back.
        val dialog = ChooseCarModelDialogFragment.newInstance(brand)
        dialog.onModelSelected = { model ->
            onModelChosen(brand, model)
        }
        activity?.let {
            dialog.show(it.supportFragmentManager, dialog.tag)
        }
    }

    private fun onModelChosen(
        brand: String,
        model: String
    ) {
        if (carInfo.brand == brand) {
            // The transition is read but not used
            returnTransition
        }

        // An "other" model defers the update until the free-text value arrives; otherwise the
        // chosen model is stored at once.
        if (model.isOtherModel()) {
            showOtherValueInput(
                childFragmentManager, CarGroupType.OTHER_MODEL,
            ) { value ->
                onOtherModelEntered(value)
            }
        } else {
            updateModel(model)
        }
    }

    private fun onOtherModelEntered(value: String) {
        updateModel(value)
    }

    private fun showRegisterInfoDialog() {
        val dialog = InfoRegisterMyCarDialogFragment()
        activity?.let {
            dialog.show(it.supportFragmentManager, dialog.tag)
        }
    }

    /**
     * Replaces brand, logo and hasModel together, so the model visibility and the save check use
     * the new brand's hasModel.
     */
    private fun updateBrand(
        brand: String,
        hasModel: Boolean,
        logo: String
    ) {
        carInfo = carInfo.copy(
            brand = brand,
            logo = logo,
            hasModel = hasModel
        )
        binding.txtChooseCarBrand.setText(brand)
        // Clears the model because it belonged to the previous brand; for a brand with models, save
        // stays disabled until a model is set again.
        updateModel("")
        updateSaveButton()
    }

    private fun updateFuelType(type: String) {
        carInfo = carInfo.copy(fuelType = type)
        binding.txtChooseCarFuelType.setText(type)
    }

    private fun updateYear(year: String) {
        carInfo = carInfo.copy(year = year)
        binding.txtChooseCarYear.setText(year)
    }

    /**
     * Writes the view first and then carInfo; visibility needs a non-empty brand that has models,
     * so an empty brand always hides the model group.
     */
    private fun updateModel(model: String) {
        binding.txtChooseCarModel.setText(model)
        carInfo = carInfo.copy(model = model)
        binding.groupCarModel.isVisible = carInfo.brand.isNotEmpty() && carInfo.hasModel
        updateSaveButton()
    }

    /**
     * Example: with brand, year and fuel set and hasModel true, an empty model keeps save
     * disabled. If hasModel is false, the model is ignored and save is enabled.
     */
    private fun updateSaveButton() {
        val enable =
            carInfo.brand.isNotEmpty() && (!carInfo.hasModel || carInfo.model.isNotEmpty()) && carInfo.year.isNotEmpty() && carInfo.fuelType.isNotEmpty()
        binding.txtEditCarSave.isEnabled = enable
    }
}
