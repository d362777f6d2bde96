/*
 * Supplies the store screen's setup to its base class: the billing manager as presenter, a
 * StoreSkuAdapter on rvDirectStore, and product and subscription id strings from remote config.
 * When SKU details load, it builds the terms text from the subscription SKUs and the first in-app
 * SKU. Content setup starts network monitoring, so losing connectivity opens the no-network
 * screen.
 */
package ai.fenribex.obdandroid.features.setting

import app.base.SkuItemAdapter
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivityStoreBinding
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.SkuInfo
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.NetworkMonitor
import app.store.StoreSkuAdapter

@AndroidEntryPoint
class StoreActivity : Hilt_StoreActivity<ActivityStoreBinding>(ActivityStoreBinding::class.java) {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    override fun getPresenter(): BillingManager = billingClientManager

    override fun getStoreAdapter(): SkuItemAdapter {
        return StoreSkuAdapter()
    }

    override fun getStoreRecyclerView(): RecyclerView {
        return binding.rvDirectStore
    }

    override fun getProductIds(): String {
        // The id string is the second component of the remote-config pair.
        return RemoteConfigValues.STORE_CONFIG.second.checkNotNullValue()
    }

    override fun getSubscriptionIds(): String {
        return RemoteConfigValues.IAP_ITEM_CONFIG.second.checkNotNullValue()
    }

    override fun isBackgroundEnabled(): Boolean = false

    override fun onSkuDetailsLoaded(
        fullSkuDetail: List<*>?,
        showingSkuDetail: List<*>?
    ) {
        // Keeps only SkuInfo elements, and a null list becomes empty. With no SKUs, the terms text
        // is still built, from an empty subscription list and a null in-app SKU.
        val showingSkuDetail = showingSkuDetail.orEmpty().filterIsInstance<SkuInfo>()
        val subscriptionSkus = showingSkuDetail.filter { skuInfo ->
            skuInfo.sku.skuDetails.productType == "subs"
        }
        // Only the first in-app SKU feeds the terms text; any others are ignored.
        val inappSkus = showingSkuDetail.firstOrNull { skuInfo ->
            skuInfo.sku.skuDetails.productType == "inapp"
        }
        binding.layoutTermPolicy.termTextView.text =
            RemoteConfigValues.getTermText(subscriptionSkus, inappSkus)
    }

    override fun onPurchasesUpdated(purchaseList: MutableList<*>) {
    }

    override fun initContent(savedInstanceState: Bundle?) {
        startCollectingNetworkState()
        setContentView(binding.root)
        binding.lifecycleOwner = this

        bindClickListeners()
    }

    fun startCollectingNetworkState() {
        val networkService = NetworkMonitor(this)
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // Until then, each Lost value opens a no-network screen.
        lifecycleScope.launch {
            networkService.observeNetworkState().collect(NetworkStateEmitter(this@StoreActivity))
        }
    }

    private fun bindClickListeners() {
        binding.imgBack.setOnSingleClickListener { onBackClicked() }

        binding.layoutTermPolicy.termAndConditionsView.setOnSingleClickListener {
            openTermsPage()
        }
        binding.layoutTermPolicy.privacyPolicyView.setOnSingleClickListener {
            openPrivacyPage()
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun openTermsPage() {
        val url = "http://company.example/terms-of-use/"
        openLinkChooser(url, "Term And Conditions")
    }

    private fun openPrivacyPage() {
        val url = "http://company.example/privacy-policy/"
        openLinkChooser(url, "Privacy And Policy")
    }
}
