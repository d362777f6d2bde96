/*
 * Shows the user's saved cars in a RecyclerView backed by a MultiTypeAdapter and, for users who
 * have not purchased the app, mixes one native ad into the rows. onInitListeners wires the clicks,
 * the swipe buttons, the purchase and car-list observers and the reload event stream. Each path
 * ends in submitCars, which rebuilds the whole row list from the view model's current cars and the
 * shared nativeAd field. submitCars does nothing until setupRecyclerView has attached the adapter.
 * Selecting a car updates the view model, logs an event and by default finishes the activity.
 */
package ai.fenribex.obdandroid.features.mygarage

import app.adapters.GarageAdapter
import app.adapters.NativeAdAdapter
import app.helpers.loadLottieAsset
import app.helpers.setClick
import app.helpers.launchDirectStore
import app.offer.OfferTimer
import com.drakeet.multitype.MultiTypeAdapter
import app.resources.R
import app.store.EventBus
import app.store.NavigationEvent
import app.store.StoreViewModel
import app.swipe.ButtonSwipeCallback
import app.ui.ViewUtils
import app.extensions.orZero

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.FragmentListMyGarageBinding
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.ConfirmDeleteMyCarDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.InfoMyGarageDialogFragment
import ai.fenribex.obdandroid.features.mygarage.dialogfragment.NoticeDemoCarDialogFragment
import ai.fenribex.obdandroid.management.MyGarageChooseCar
import ai.fenribex.obdandroid.management.MyGarageDeleteCar
import ai.fenribex.obdandroid.management.TapAddNewCar

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.extension.logMessage

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ListMyGarageFragment : Hilt_ListMyGarageFragment<FragmentListMyGarageBinding>() {
    /**
     * Navigation events are passed to the activity-scoped StoreViewModel, which performs the
     * screen change.
     */
    object BackNavigation : NavigationEvent()
    object AddCarNavigation : NavigationEvent()
    data class EditCarNavigation(val carInfoItem: CarInfoItem) : NavigationEvent()

    /**
     * Holds the loaded ad while one should be shown, and is null otherwise; submitCars reads it on
     * every rebuild.
     */
    private var nativeAd: NativeAd? = null

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var dsOfferManage: OfferTimer

    private val garageViewModel: MyGarageViewModel by viewModels()
    private val sharedViewModel: StoreViewModel by activityViewModels()
    private var noticeDemoCarDialog: NoticeDemoCarDialogFragment? = null

    override fun getLayoutId(): Int = R.layout.fragment_list_my_garage

    /**
     * The ad reference is dropped here, and the dialog is dismissed allowing state loss because
     * its state may already be saved at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd = null
        noticeDemoCarDialog?.dismissAllowingStateLoss()
        noticeDemoCarDialog = null
    }

    override fun onInitListeners() {
        super.onInitListeners()

        binding.imgListMyGaragePremium.setClick {
            // Opens the store for the in-app offer, passing the discount for the current offer
            // day.
            activity?.launchDirectStore(
                dsCondition = "inapp",
                dsDiscount = dsOfferManage.currentOfferDay()
            )
        }
        binding.txtAddNewCar.setOnClickListener {
            EventLogger.logEvent(TapAddNewCar())
            sharedViewModel.navigate(AddCarNavigation)
        }

        binding.imgMyGarageBack.setOnClickListener {
            sharedViewModel.navigate(BackNavigation)
        }
        binding.imgListMyGarageInfo.setOnClickListener {
            showInfoDialog()
        }

        // When a purchase is seen, the ad is dropped and the current cars are resubmitted so the
        // ad row disappears at once.
        billingClientManager.appPurchasedLiveData.observe(this)  { isAppPurchased->
            binding.imgListMyGaragePremium.visibility = if (isAppPurchased) View.GONE else View.VISIBLE
            if (isAppPurchased) {
                val cars = garageViewModel.cars.value.orEmpty()
                nativeAd = null
                submitCars(cars)
            }
        }
        // The ad is requested only if the app was not already purchased when listeners are set up.
        if (!billingClientManager.isAppPurchased) {
            loadNativeAd()
        }

        setupRecyclerView()

        // Swipe buttons: delete and edit the car at the swiped position
        object : ButtonSwipeCallback(
            binding.rvListMyGarage.context,
            binding.rvListMyGarage,
            resources.getDimension(R.dimen.x48dp).toInt()
        ) {
            // Both buttons receive the adapter position, which counts the ad row as well.
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                buffer: MutableList<ButtonSwipeCallback.SwipeButton>
            ) {
                buffer.add(
                    SwipeButton(
                        binding.rvListMyGarage.context,
                        R.drawable.ic_delete,
                        0,
                        object : ButtonSwipeCallback.OnButtonClickListener {
                            override fun onClick(pos: Int) {
                                deleteCarAt(pos)
                            }
                        }
                    )
                )
                buffer.add(
                    SwipeButton(
                        binding.rvListMyGarage.context,
                        R.drawable.ic_edit,
                        0,
                        object : ButtonSwipeCallback.OnButtonClickListener {
                            override fun onClick(pos: Int) {
                                // The ad row has no car id, so swiping it does nothing; a null
                                // result from findCarById also stops the edit.
                                getCarIdAt(pos)?.let { id ->
                                    garageViewModel.findCarById(id.orZero())?.let { car ->
                                        sharedViewModel.navigate(EditCarNavigation(car))
                                    }
                                }
                            }
                        }
                    )
                )
            }
        }

        // The register prompt shows only when the list is empty; the rows are rebuilt on every
        // change.
        garageViewModel.cars.observe(this) { cars ->
            binding.lnRegister.visibility = if (cars.isNullOrEmpty()) View.VISIBLE else View.GONE
            submitCars(cars!!)
        }

        // Reload events are collected off the main thread, but the view-model and UI calls switch
        // to Main; collectLatest cancels handling of an older event when a newer one arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            eventBus.reloadSharedFlow.filterIsInstance<Long>().collectLatest {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is Long -> {
                            garageViewModel.loadCars()
                            // A value of -1 means reload only; any other value also selects that
                            // car without finishing the activity.
                            if (it != -1L) {
                                selectCar(it.toInt(), false)
                            }
                        }
                    }
                }
            }
        }

        // Performs the first load; the cars observer then fills the list.
        garageViewModel.loadCars()

        loadArrowAnimation()
    }

    private fun loadArrowAnimation() {
        context?.let {
            // Picks the arrow animation that matches the current dark-mode setting.
            val bDarkMode = with(ViewUtils) { it.isDarkMode() }
            binding.lottieArrow.loadLottieAsset(if (bDarkMode) "arrow_dark.json" else "arrow.json")
        }
    }

    private fun loadNativeAd() {
        val adOption = NativeAdOptions
            .Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()

        // The event listener is an empty object, so only the loaded and error callbacks react.
        adsManager.loadNativeAd(
            tag = "NativeAdsFragment",
            listener = object : AdsManager.AdEventListener {},
            nativeAdOptions = adOption,
            nativeAdLoadedCallback = object : AdsManager.NativeAdLoadedCallback {
                // The ad is shown only while the activity is alive and not being recreated;
                // otherwise it is destroyed and cleared. If there is no activity, the ad stays
                // stored until the next rebuild.
                override fun onNativeAdLoaded(ad: NativeAd) {
                    nativeAd = ad
                    activity?.let {
                        if (!it.isDestroyed && !it.isFinishing && !it.isChangingConfigurations) {
                            submitCars(garageViewModel.cars.value.orEmpty())
                        } else {
                            ad.destroy()
                            nativeAd = null
                        }
                    }
                }

                // A failed load is only logged, so the list simply shows no ad row.
                override fun onError(exception: Exception) {
                    "$exception".logMessage(tag = "NATIVEADS")
                }
            }
        )
    }

    /**
     * Returns null when there is no adapter, when the position is out of range, or when the row is
     * the ad rather than a car.
     */
    private fun getCarIdAt(position: Int): Int? {
        val adapter = binding.rvListMyGarage.adapter as? MultiTypeAdapter
        return (adapter?.items?.getOrNull(position) as? GarageAdapter.Model)?.id
    }

    /**
     * Tapping a car row selects it with the default forceClose, so the activity finishes after the
     * choice.
     */
    private fun setupRecyclerView() {
        val garageAdapter = GarageAdapter().apply {
            // Set click listener
            listener = object : GarageAdapter.OnCarSelectedListener {
                override fun onCarSelected(model: GarageAdapter.Model) {
                    selectCar(model.id)
                }
            }
        }

        val itemsAdapter = MultiTypeAdapter()
        // The casts let one items list of Any be routed by runtime class: car models go to
        // GarageAdapter and ads go to NativeAdAdapter.
        itemsAdapter.register(GarageAdapter.Model::class.java as Class<Any>, garageAdapter)
        itemsAdapter.register(NativeAd::class.java as Class<Any>, NativeAdAdapter())
        binding.rvListMyGarage.run {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager

            val dividerItemDecoration =
                DividerItemDecoration(
                    binding.rvListMyGarage.context,
                    DividerItemDecoration.VERTICAL
                )
            // The divider is added only if its drawable resolves.
            ContextCompat.getDrawable(binding.rvListMyGarage.context, R.drawable.divider_item_list_my_garage)
                ?.let { drawable ->
                    dividerItemDecoration.setDrawable(drawable)
                    addItemDecoration(dividerItemDecoration)
                }
            setHasFixedSize(true)
            adapter = itemsAdapter
        }
    }

    /**
     * Both the stored selected id and the selection itself are updated before the event is logged.
     */
    private fun selectCar(selectedId: Int, forceClose: Boolean = true) {
        garageViewModel.setSelectedCarId(selectedId)
        garageViewModel.selectCar(selectedId)

        // The analytics event is logged only if the id is found in the currently loaded list.
        val selectedCar = garageViewModel.cars.value?.firstOrNull { it.id == selectedId }
        selectedCar?.let {
            EventLogger.logEvent(
                MyGarageChooseCar(
                    brand = it.brand,
                    model = it.model,
                    year = it.year,
                    fuelType = it.fuelType
                )
            )
        }

        // The reload path passes false so the garage stays open after selecting the car.
        if (forceClose) {
            activity?.finish()
        }
    }

    /**
     * Nothing happens for the ad row; for a car, deletion runs only after the user confirms the
     * dialog.
     */
    private fun deleteCarAt(pos: Int) {
        getCarIdAt(pos)?.let {
            val dialog = ConfirmDeleteMyCarDialogFragment()
            dialog.onConfirm = {
                EventLogger.logEvent(MyGarageDeleteCar())
                garageViewModel.deleteCar(it.orZero())
            }
            activity?.supportFragmentManager?.let { it1 -> dialog.show(it1, dialog.tag) }
        }
    }

    /**
     * The VIN is left blank in every row, and the display name joins brand, model and year with
     * spaces.
     */
    private fun submitCars(data: List<CarInfoItem>) {
        val finalList: MutableList<Any> = data.map { car ->
            GarageAdapter.Model(
                id = car.id,
                displayName = "${car.brand} ${car.model} ${car.year}",
                vin = "",
                logo = car.logo,
                selected = car.selected
            )
        }.toMutableList()

        // The ad goes after the first car, or alone when there are no cars
        if (finalList.isEmpty()) {
            nativeAd?.let { finalList.add(it) }
        } else {
            nativeAd?.let { finalList.add(1, it) }
        }

        (binding.rvListMyGarage.adapter as? MultiTypeAdapter)?.run {
            items = finalList
            // The whole list is redrawn because items are replaced wholesale with no diffing.
            notifyDataSetChanged()
        }
    }

    private fun showInfoDialog() {
        // Unlike the delete dialog, which uses the activity's manager, this one is shown with the
        // parent fragment manager.
        val dialog = InfoMyGarageDialogFragment()
        dialog.show(parentFragmentManager, dialog.tag)
    }

    companion object
}
