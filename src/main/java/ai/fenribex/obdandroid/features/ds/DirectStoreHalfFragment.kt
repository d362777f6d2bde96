/*
 * Shows a store as a bottom sheet set to 60% of the screen height, with a product list, a benefit
 * list from remote config and a watch-ads button. Store loading is handed to the nested
 * PurchaseSkuListener, which extends BaseStoreScreen and passes purchase and product callbacks
 * back to the fragment. Any non-empty purchase update closes the sheet. The watch-ads button runs
 * the callback stored by setOnWatchAdsCallback and then closes the sheet, so the caller should set
 * that callback before the sheet is shown.
 */
package ai.fenribex.obdandroid.features.ds

import app.ui.AdsController
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.FragmentDirectStoreHalfOneBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.SkuInfo
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.setOnClickConfirm
import javax.inject.Inject
import app.offer.SkuListAdapter
import app.offer.StringListAdapter
import app.resources.LayoutIds
import app.resources.StoreFlags
import app.store.BaseStoreScreen

@AndroidEntryPoint
class DirectStoreHalfFragment :
    Hilt_DirectStoreHalfFragment<FragmentDirectStoreHalfOneBinding>() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsController


    /**
     * Stays null unless a caller sets it, in which case tapping watch-ads only closes the sheet.
     */
    private var onWatchAdsCallback: (() -> Unit)? = null

    override val layoutId: Int
        get() = LayoutIds.fragment_direct_store_half_one

    companion object {
        fun newInstance(): DirectStoreHalfFragment = DirectStoreHalfFragment()
    }

    private fun dismissFragment() {
        // The state-loss variant does not throw when called after the host has saved its state,
        // for example when a purchase result arrives late.
        dismissAllowingStateLoss()
    }

    private fun handleWatchAds() {
        // The callback runs first, while the fragment is still attached to its host.
        onWatchAdsCallback?.invoke()
        dismissFragment()
    }

    override fun onStart() {
        // Sizing happens before super.onStart, which shows the dialog, so the sheet first appears
        // at the adjusted height.
        adjustBottomSheetHeight()
        super.onStart()
    }

    override fun setupBinding() {
        super.setupBinding()
        binding.lifecycleOwner = this
        // A clickable root takes touches on empty areas of the sheet instead of passing them to
        // the views behind it.
        binding.root.isClickable = true
    }

    override fun setupViews() {
        super.setupViews()

        // Setup Store
        val storeAdapter = SkuListAdapter()
        // Page name and dsName are both the class's simple name, and no extra parameters are sent.
        PurchaseSkuListener(
            fragment = this,
            storeAdapter = storeAdapter,
            billingClientManager = billingClientManager,
            allowSelection = StoreFlags.allowSelection,
            recyclerView = binding.rvDirectStore.apply { isNestedScrollingEnabled = false },
            pageName = DirectStoreHalfFragment::class.java.simpleName,
            dsName = DirectStoreHalfFragment::class.java.simpleName,
            params = emptyMap()
        ).apply {
            bind()
        }

        // Setup Benefit
        context?.run {
            val benefitAdapter = StringListAdapter(this, LayoutIds.item_benefit_view_one, true)
            binding.rvDirectStoreBenefit.adapter = benefitAdapter
            benefitAdapter.replaceItems(RemoteConfigValues.dSBenefitList)
        }

        binding.btnWatchAds.setOnClickConfirm { handleWatchAds() }
    }

    private fun adjustBottomSheetHeight() {
        val window = dialog?.window
        activity?.let { hostActivity ->
            val dialogHeight = (hostActivity.resources.displayMetrics.heightPixels * 0.6).toInt() // 60%

            // design_bottom_sheet is the Material container view of a bottom-sheet dialog. If the
            // dialog or that view is missing, no height is applied.
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = dialogHeight
                bottomSheet.layoutParams = layoutParams
                // Making the peek height equal to the full height means the collapsed state
                // already shows the whole sheet.
                behavior.peekHeight = dialogHeight // Initial height
            }
        }
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // A transparent window background means only the sheet layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Links BaseStoreScreen to this fragment with fixed settings: alternate config on, tracking
     * off and an empty dsCondition. A null dsName becomes an empty string.
     */
    class PurchaseSkuListener(
        private val fragment: DirectStoreHalfFragment,
        storeAdapter: SkuListAdapter,
        billingClientManager: BillingManager,
        allowSelection: Boolean,
        recyclerView: RecyclerView,
        pageName: String,
        dsName: String?,
        params: Map<String, Any> = emptyMap()
    ) : BaseStoreScreen(
        fragment = fragment,
        mBillingClientManager = billingClientManager,
        directStoreAdapter = storeAdapter,
        allowSelection = allowSelection,
        useAlternateConfig = true,
        recyclerView = recyclerView,
        pageName = pageName,
        dsName = dsName.orEmpty(),
        trackingEnabled = false,
        dsCondition = "",
        extraInfo = params
    ) {
        override fun submitItems(purchaseList: List<Purchase>) {
            fragment.onPurchasesUpdated(purchaseList)
        }

        override fun showSkuList(
            fullSkuDetails: List<SkuInfo>,
            showingSkuDetails: List<SkuInfo>
        ) {
            fragment.onSkuDetailsLoaded(fullSkuDetails, showingSkuDetails)
        }
    }

    fun onPurchasesUpdated(purchaseList: List<Purchase>) {
        // An empty list leaves the sheet open.
        if (purchaseList.isNotEmpty()) {
            dismissFragment()
        }
    }

    fun onSkuDetailsLoaded(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        showingSkuDetail.filter { it.sku.skuDetails.productType == "subs" }
        showingSkuDetail.find { it.sku.skuDetails.productType == "inapp" }
    }


    /**
     * Passing null clears a callback that was set earlier.
     */
    fun setOnWatchAdsCallback(callback: (() -> Unit)?) {
        this.onWatchAdsCallback = callback
    }

}
