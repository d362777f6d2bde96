/*
 * Collects a car's brand, model, year and fuel type through picker dialogs and builds a
 * registration from them. Each choice replaces the immutable carInfo with a copy, updates the
 * matching text field and re-evaluates whether the register button is enabled. Choosing an "other"
 * entry in any picker first opens a free-text input, and the typed value is stored instead.
 * Registering shows a dialog, logs the chosen values and asks CarSaveViewModel to create the car.
 * When its carId reports a real id, the fragment emits a list reload on the event bus and then
 * closes through the shared StoreViewModel, possibly after an ad.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.features.databinding.FragmentAddNewCarBinding
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarBrandDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarItemDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ChooseCarModelDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoRegisterMyCarDialogFragment
import ai.fenribex.obdandroid.management.AddNewCarSuccess
import ai.fenribex.obdandroid.management.InputCarBrand
import ai.fenribex.obdandroid.management.InputCarFuelType
import ai.fenribex.obdandroid.management.InputCarModel
import ai.fenribex.obdandroid.management.InputCarYear
import ai.fenribex.obdandroid.management.MyGarageTapWhy
import android.graphics.Paint
import app.extensions.isTrue
import app.garage.CarSaveViewModel
import app.helpers.ClickConfirmHelper
import app.helpers.isOtherBrand
import app.helpers.isOtherModel
import app.helpers.isOtherYear
import app.helpers.showOtherValueInput
import app.resources.LayoutIds
import app.store.EditCarEvent
import app.store.EventBus
import app.store.StoreViewModel
import app.ui.AdsController
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.AdCallback
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddNewCarFragment : Hilt_AddNewCarFragment<FragmentAddNewCarBinding>() {

    @Inject
    lateinit var showAdsHelper: AdsController

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Activity-scoped, so the close navigation reaches whatever owns this fragment;
     * registerViewModel is scoped to this fragment only.
     */
    private val addCarViewModel: StoreViewModel by activityViewModels()
    private val registerViewModel: CarSaveViewModel by viewModels()

    /**
     * Single source of truth for the form; it is reassigned with copy() on every change rather
     * than mutated.
     */
    private var carInfo = CarInfoItem()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_add_new_car
    }

    /**
     * Model is only required when the chosen brand has models, e.g. brand "X" with hasModel false,
     * empty model, year "2020" and fuel "Diesel" enables the button.
     */
    fun updateRegisterButton() {
        val enableButton = carInfo.brand.isNotEmpty() &&
                (!carInfo.hasModel || carInfo.model.isNotEmpty()) &&
                carInfo.year.isNotEmpty() &&
                carInfo.fuelType.isNotEmpty()
        binding.txtNewCarRegister.isEnabled = enableButton
    }


    /**
     * Navigation event used both by the close icon and after a successful registration.
     */
    object CloseAction : EditCarEvent()

    override fun onInitListeners() {
        super.onInitListeners()

        registerViewModel.carId.observe(this) { carId ->
            if (carId == -1L) return@observe
            dismissDialog()
            // The reload runs on the fragment's lifecycle scope and is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                eventBus.emitReloadList(carId!!)
            }
            // Closing waits for the ad check, so a shown ad delays navigation until it is closed.
            runWithAdsCheck("screen_switch") {
                addCarViewModel.navigate(CloseAction)
            }
        }

        ClickConfirmHelper.setOnClick(binding.txtNewCarWhyRegister) {
            EventLogger.logEventWithTracking(MyGarageTapWhy())
            showRegisterInfoDialog()
        }

        ClickConfirmHelper.setOnClick(binding.txtChooseCarYear) {
            showCarItemDialog(CarAttribute.Year)
        }

        ClickConfirmHelper.setOnClick(binding.txtChooseCarFuelType) {
            showCarItemDialog(CarAttribute.FuelType)
        }

        ClickConfirmHelper.setOnClick(binding.txtChooseCarBrand) {
            showChooseBrandDialog()
        }

        ClickConfirmHelper.setOnClick(binding.txtChooseCarModel) {
            showChooseModelDialog(carInfo.brand)
        }

        ClickConfirmHelper.setOnClick(binding.imgAddNewCarClose) {
            addCarViewModel.navigate(CloseAction)
        }

        ClickConfirmHelper.setOnClick(binding.txtNewCarRegister) {
            // The dialog shown here is dismissed in the carId observer above once an id other than
            // -1 arrives.
            showDialog()
            EventLogger.logEventWithTracking(
                AddNewCarSuccess(
                    carInfo.brand,
                    carInfo.model,
                    carInfo.year,
                    carInfo.fuelType
                )
            )
            registerViewModel.createCar(carInfo)
        }
        binding.txtNewCarWhyRegister.paintFlags =
            binding.txtNewCarWhyRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        /**
         * Syncs the model field with carInfo at start-up; this also logs an InputCarModel event.
         */
        applyModel(carInfo.model)
    }

    private fun showChooseBrandDialog() {
        // Picks a brand from the picker or, for an "other" brand, from free text, then records it.
        val chooseCarModelDialog = ChooseCarBrandDialogFragment.newInstance("").apply {
            onBrandSelected = { brandName, icon, hasModel ->
                if (carInfo.brand == brandName) {
                    // Has no effect: choosing the same brand again still resets the model.
                    this@AddNewCarFragment.returnTransition
                }

                if (brandName.isOtherBrand()) {
                    // The typed name replaces the "other" entry as the brand; hasModel and icon
                    // still come from the picker.
                    showOtherValueInput(this@AddNewCarFragment.childFragmentManager, CarGroupType.OTHER_BRAND) {
                        applyBrand(this@AddNewCarFragment.binding, it, hasModel, icon)
                        applyModel("")
                        updateRegisterButton()
                    }
                } else {
                    applyBrand(this@AddNewCarFragment.binding, brandName, hasModel, icon)
                    // The model is cleared on every brand choice because the model picker is
                    // filtered by carInfo.brand.
                    applyModel("")
                    updateRegisterButton()
                }
            }
        }

        // Nothing is shown if the fragment is no longer attached to an activity.
        activity?.let { chooseCarModelDialog.show(it.supportFragmentManager, chooseCarModelDialog.tag) }
    }

    /**
     * Shared by the year and fuel-type pickers; dataAddNewCar decides which field the chosen value
     * fills.
     */
    private fun showCarItemDialog(dataAddNewCar: CarAttribute) {
        val chooseCarItemDialog = ChooseCarItemDialogFragment.newInstance("", dataAddNewCar).apply {
            onItemSelected = setOnItemSelected@{
                val year = it
                if (year.isOtherYear()) {
                    // A typed "other" value is always stored as the year and written to the year
                    // field.
                    showOtherValueInput(this@AddNewCarFragment.childFragmentManager, CarGroupType.OTHER_YEAR) {
                        EventLogger.logEventWithTracking(InputCarYear(it))
                        carInfo = carInfo.copy(year = it)
                        this@AddNewCarFragment.binding.txtChooseCarYear.setText(it)
                        updateRegisterButton()
                    }
                    return@setOnItemSelected
                }
                // For a regular entry, the attribute passed in picks whether the value fills the
                // year or the fuel type.
                when (dataAddNewCar) {
                    CarAttribute.Year -> {
                        EventLogger.logEventWithTracking(InputCarYear(year))
                        carInfo = carInfo.copy(year = year)
                        this@AddNewCarFragment.binding.txtChooseCarYear.setText(year)
                    }

                    CarAttribute.FuelType -> {
                        EventLogger.logEventWithTracking(InputCarFuelType(year))
                        carInfo = carInfo.copy(fuelType = year)
                        this@AddNewCarFragment.binding.txtChooseCarFuelType.setText(year)
                    }
                }

                updateRegisterButton()
            }
        }
        activity?.let {
            chooseCarItemDialog.show(
                it.supportFragmentManager,
                chooseCarItemDialog.tag
            )
        }
    }

    private fun showChooseModelDialog(brand: String) {
        // The picker is created with the currently chosen brand, which may be empty if no brand
        // has been picked yet.
        val chooseCarModelDialog = ChooseCarModelDialogFragment.newInstance(brand).apply {
            onModelSelected = setOnModelSelected@{
                val model = it
                if (model.isOtherModel()) {
                    // As with brands and years, the typed text replaces the "other" entry as the
                    // model.
                    showOtherValueInput(this@AddNewCarFragment.childFragmentManager, CarGroupType.OTHER_MODEL) {
                        carInfo = carInfo.copy(model = it)
                        this@AddNewCarFragment.binding.txtChooseCarModel.setText(it)
                        updateRegisterButton()
                    }
                    return@setOnModelSelected
                }

                carInfo = carInfo.copy(model = model)
                this@AddNewCarFragment.binding.txtChooseCarModel.setText(model)
                updateRegisterButton()
            }
        }
        activity?.let {
            chooseCarModelDialog.show(
                it.supportFragmentManager,
                chooseCarModelDialog.tag
            )
        }
    }


    /**
     * Buyers skip ads and the action runs at once. Otherwise, if showAd reports that an ad was
     * shown, the action is left to the ad's onClosed callback; in any other case it runs right
     * away.
     */
    private fun runWithAdsCheck(condition: String, action: () -> Unit) {
        if (billingClientManager.isAppPurchased) {
            action()
            return
        } else {
            val result =
                activity?.let {
                    showAdsHelper.showAd(it, condition, adsCallback = object : AdCallback {
                        override fun onClosed() {
                            action()
                        }
                    })
                }
            if (result.isTrue()) {
                return
            } else {
                action()
            }
        }
    }



    private fun showRegisterInfoDialog(){
        val registerMyCarDialog = InfoRegisterMyCarDialogFragment()
        activity?.let { registerMyCarDialog.show(it.supportFragmentManager, registerMyCarDialog.tag) }
    }

    /**
     * Takes the binding explicitly because it is called from inside dialog callbacks whose
     * receiver is the dialog.
     */
    private fun applyBrand(
        binding: FragmentAddNewCarBinding,
        brandName: String,
        hasModel: Boolean,
        icon: String
    ) {
        EventLogger.logEventWithTracking(InputCarBrand(brandName))
        // Also stores the logo and hasModel, which updateRegisterButton uses to decide whether a
        // model is required.
        carInfo = carInfo.copy(brand = brandName, logo = icon, hasModel = hasModel)
        binding.txtChooseCarBrand.setText(brandName)
    }

    private fun applyModel(model: String) {
        // Logged even when the model is being reset to an empty string after a brand change.
        EventLogger.logEventWithTracking(InputCarModel(model))
        binding.txtChooseCarModel.setText(model)
        carInfo = carInfo.copy(model = model)
    }
}
