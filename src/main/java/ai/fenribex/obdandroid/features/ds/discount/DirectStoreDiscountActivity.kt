/*
 * Shows a discounted store screen: a benefit list from remote config, a SKU list driven by an
 * anonymous BaseStoreScreen over a DiscountAdapter, and a terms text rebuilt whenever the shown
 * SKUs change. The reward button reads the adapter's current selection, which falls back to
 * position 2, and passes it to the adapter's click listener. Close, back and any non-empty
 * purchase list all end in loadStoreAndOpenMain. That method parses the store config on the IO
 * dispatcher, refreshes the billing manager's SKU list, waits 500 ms and then starts MainActivity
 * through startFreshTask.
 */
package ai.fenribex.obdandroid.features.ds.discount

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreDiscountBinding
import ai.fenribex.obdandroid.features.home.MainActivity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.helpers.clearFlags
import app.helpers.clickWithDebounce
import app.helpers.startFreshTask
import app.helpers.systemBarColor
import app.offer.StringListAdapter
import app.resources.LayoutIds
import app.resources.StoreFlags
import app.resources.StringResources
import app.store.BaseStoreScreen
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.android.billingclient.api.Purchase
import com.andexert.library.RippleView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DirectStoreDiscountActivity : Hilt_DirectStoreDiscountActivity<ActivityDirectStoreDiscountBinding>() {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun getLayoutId(): Int = LayoutIds.activity_direct_store_discount

    override fun onViewReady() {
        super.onViewReady()
        setupWindow()
        // One adapter instance is shared by the store screen and the reward button, so the
        // selection read on click belongs to the list that is actually displayed.
        val adapter = DiscountAdapter()
        setupSkuList(adapter)
        with(binding) {
            rvDirectStoreBenefit.adapter = StringListAdapter(
                this@DirectStoreDiscountActivity,
                layoutResId = LayoutIds.item_benefit_view_one,
                isShowIcon = true
            ).apply {
                replaceItems(RemoteConfigValues.dSBenefitList)
            }
            termAndConditionsTextView.setOnRippleCompleteListener(::openTermsPage)
            privacyPolicyTextView.setOnRippleCompleteListener(::openPrivacyPage)
            closeButton.clickWithDebounce(::onCloseClicked)
            // With no tap yet, the selection is position 2; if the list has fewer than three SKUs,
            // getSelection returns null and no listener is invoked.
            getRewardButton.clickWithDebounce {
                adapter.getSelection()?.let {
                    adapter.clickListener?.invoke(
                        it.first,
                        it.second
                    )
                }
                    ?: getString(StringResources.re_select_item)
            }
        }
    }

    private fun onCloseClicked() {
        loadStoreAndOpenMain()
    }

    /**
     * Back does not call super, so the activity is not simply finished; it takes the same
     * refresh-and-restart path as the close button.
     */
    override fun onBackPressed() {
        loadStoreAndOpenMain()
    }

    /** Refreshes the store SKUs in the background, then restarts into the main screen. */
    private fun loadStoreAndOpenMain() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The config pair's second value is turned into a string and parsed; items from
                // every config entry are flattened and passed through distinct, so a SKU listed
                // under two entries reaches updateSkuList once.
                val storeData = StoreConfigItem.parseList(RemoteConfigValues.STORE_CONFIG.second.toString())
                billingClientManager.updateSkuList(storeData.flatMap { it.items }.distinct())
            }
            // The pause starts only after the IO block returns; if the activity is destroyed
            // first, lifecycleScope cancels the coroutine and MainActivity is never started.
            delay(500)
            withContext(Dispatchers.Main) {
                this@DirectStoreDiscountActivity.startFreshTask(
                    Intent(
                        this@DirectStoreDiscountActivity,
                        MainActivity::class.java
                    )
                )
            }
        }
    }

    private fun setupWindow() = window.apply {
        clearFlags()
        systemBarColor()
    }

    private fun openTermsPage(rippleView: RippleView) {
        openLinkChooser(
            "http://appmaker.example/terms-of-use/",
            "Term And Conditions"
        )
    }

    private fun openPrivacyPage(rippleView: RippleView) {
        openLinkChooser(
            "http://appmaker.example/privacy-policy/",
            "Privacy And Policy"
        )
    }

    private fun setupSkuList(
        adapter: DiscountAdapter
    ) {
        // Constructor arguments are positional; the two overrides route owned purchases to
        // handlePurchases and the displayed SKUs to updateTermText, and bind() starts the screen.
        object : BaseStoreScreen(
            this,
            billingClientManager,
            adapter,
            StoreFlags.allowSelection,
            true,
            binding.rvDirectStore.apply {
                /**
                 * The list does not run its own nested scrolling, so it scrolls with its parent
                 * layout.
                 */
                isNestedScrollingEnabled = false
            },
            DirectStoreDiscountActivity::class.java.simpleName,
            DirectStoreDiscountActivity::class.java.simpleName,
            false,
            "",
            emptyMap()
        ) {
            override fun submitItems(purchaseList: List<Purchase>) {
                handlePurchases(purchaseList)
            }

            override fun showSkuList(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>) {
                updateTermText(showingSkuDetails)
            }
        }.bind()
    }

    private fun handlePurchases(purchaseList: List<Purchase>) {
        // An empty purchase list leaves the user on this screen; any purchase triggers the exit
        // path.
        if (purchaseList.isNotEmpty()) {
            loadStoreAndOpenMain()
        }
    }

    private fun updateTermText(showingSkuDetail: List<SkuInfo>) {
        // Every subscription is kept, but only the first in-app SKU is used; for example, [subs A,
        // inapp B, inapp C, subs D] gives subs [A, D] and in-app B, or null when there is none.
        val subSkuList = showingSkuDetail.filter { it.sku.skuDetails.productType == "subs" }
        val inAppSkuList = showingSkuDetail.firstOrNull { it.sku.skuDetails.productType == "inapp" }
        binding.termTextView.text = RemoteConfigValues.getTermText(subSkuList, inAppSkuList)
    }
}
