/*
 * Connects a billing manager's purchase and product-detail LiveData to a list adapter for an
 * in-app store screen. After construction, bind() must be called to register the observers and
 * click handlers. Each product-detail update builds the ordered item list from the store config
 * and the parsed IAP items. Each purchase update locks clicks when a lifetime product is owned,
 * then hands the purchases to the subclass. A click either starts a billing flow or opens
 * subscription management, and a long click, when selection is allowed, consumes the item's first
 * purchase.
 */
package app.store

import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.base.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.NetworkState
import app.base.SkuItemAdapter
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.logMessage
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

abstract class BaseStoreScreen {

    private val lifecycleOwner: LifecycleOwner
    /**
     * Picks which parse branch buildSkuItems uses. It starts at the default type, so the default
     * branch is taken until the value changes.
     */
    private var currentStoreType = StoreConfigItem.defaultStoreType()
    private val billingManager: BillingManager
    private val adapter: SkuItemAdapter
    private val activity: AppCompatActivity
    private val allowSelection: Boolean
    private val useAlternateConfig: Boolean
    /**
     * Holds the config text that StoreConfigItem parses. The activity constructor reads it from
     * RemoteConfigValues, and the fragment constructor reads it from the application's
     * storeConfigJson.
     */
    private val promoConfigName: String
    private val skuConfig: String
    private val recyclerView: RecyclerView?
    private val pageName: String
    private val dsName: String
    private val trackingEnabled: Boolean
    private val dsCondition: String
    private val deviceInfo: String
    private val trackingExtraInfo: Map<String, Any>

    /**
     * Parsed once at construction. It is used to match product ids to IAP entries and to find
     * lifetime products.
     */
    private val iapItems: List<IAPItem>

    constructor(
        activity: BaseActivity<*>,
        mBillingClientManager: BillingManager,
        directStoreAdapter: SkuItemAdapter,
        allowSelection: Boolean,
        useAlternateConfig: Boolean,
        recyclerView: RecyclerView?,
        pageName: String,
        dsName: String,
        trackingEnabled: Boolean,
        dsCondition: String,
        extraInfo: Map<String, Any>
    ) {
        // The activity serves as the lifecycle owner for every observer and as the host for
        // billing flows.
        lifecycleOwner = activity
        this.activity = activity
        this.billingManager = mBillingClientManager
        this.adapter = directStoreAdapter
        this.allowSelection = allowSelection
        this.useAlternateConfig = useAlternateConfig
        promoConfigName = RemoteConfigValues.STORE_DISCOUNT_CONFIG.second.checkNotNullValue()
        skuConfig = BaseApplication.getInstance().iapJson
        this.recyclerView = recyclerView
        this.pageName = pageName
        this.dsName = dsName
        this.trackingEnabled = trackingEnabled
        this.dsCondition = dsCondition
        deviceInfo = NetworkState.describeNetwork(activity)
        trackingExtraInfo = extraInfo
        iapItems = IAPItem.parseList(skuConfig)
    }

    constructor(
        fragment: Fragment,
        mBillingClientManager: BillingManager,
        directStoreAdapter: SkuItemAdapter,
        allowSelection: Boolean,
        useAlternateConfig: Boolean,
        recyclerView: RecyclerView?,
        pageName: String,
        dsName: String,
        trackingEnabled: Boolean,
        dsCondition: String,
        extraInfo: Map<String, Any>
    ) {
        lifecycleOwner = fragment
        // The fragment must already be attached to an AppCompatActivity when this runs, because a
        // null or other host makes this cast throw.
        activity = fragment.activity as AppCompatActivity
        this@BaseStoreScreen.billingManager = mBillingClientManager
        this.adapter = directStoreAdapter
        this.allowSelection = allowSelection
        this.useAlternateConfig = useAlternateConfig
        promoConfigName = BaseApplication.getInstance().storeConfigJson
        skuConfig = BaseApplication.getInstance().iapJson
        this.recyclerView = recyclerView
        this.pageName = pageName
        this.dsName = dsName
        this.trackingEnabled = trackingEnabled
        this.dsCondition = dsCondition
        deviceInfo = NetworkState.describeNetwork(fragment.requireActivity())
        this.trackingExtraInfo = extraInfo
        iapItems = IAPItem.parseList(skuConfig)
    }

    /**
     * Call this once after construction. It returns this so it can be chained, and the observers
     * stop when lifecycleOwner is destroyed.
     */
    fun bind(): BaseStoreScreen {
        billingManager.purchasesLiveData.observe(lifecycleOwner, ::updatePurchaseState)
        billingManager.productDetailsLiveData.observe(lifecycleOwner, ::buildSkuItems)

        adapter.setClickListener { index, item ->
            onItemClick(index, item)
        }

        // Long clicks, and so consuming purchases, are wired only when selection is allowed. Row
        // highlighting below follows the same flag.
        if (allowSelection) {
            adapter.setItemCallback { index, item ->
                onItemLongClick(index, item)
            }
        }

        recyclerView?.let {
            // An existing layout manager is kept. A vertical LinearLayoutManager is created only
            // when none is set.
            val lm = it.layoutManager
                ?: LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.layoutManager = lm

            adapter.setHighlightEnabled(allowSelection)
            it.adapter = adapter
        }

        return this
    }

    private fun updatePurchaseState(purchases: List<Purchase>) {
        // A purchase counts as lifetime when any of its product ids equals the item of an IAPItem
        // marked isLifetime. For example, a purchase with products ["a"] and an entry "a" that is
        // lifetime gives true.
        val hasActiveLifetimeSku = purchases.firstOrNull { purchase ->
            iapItems.any {
                purchase.products.any { sku -> sku == it.item } && it.isLifetime
            }
        } != null
        adapter.setClickLocked(hasActiveLifetimeSku)
        // This is a full refresh, because the lock state applies to every row and not to one item.
        adapter.notifyDataSetChanged()

        submitItems(purchases)
    }

    private fun buildSkuItems(skuDetails: List<AugmentedSkuDetails>) {
        // The default type parses alternate or regular config depending on useAlternateConfig, and
        // the regular type parses regular config. Any other type is parsed for itself. A null
        // result leaves no configured products, so only purchased ones can show.
        val storeType = if (currentStoreType == StoreConfigItem.defaultStoreType()) {
            if (useAlternateConfig) {
                StoreConfigItem.parseAlternate(promoConfigName)
            } else {
                StoreConfigItem.parseRegular(promoConfigName)
            }
        } else if (currentStoreType == StoreConfigItem.regularStoreType()) {
            StoreConfigItem.parseRegular(promoConfigName)
        } else {
            StoreConfigItem.parseForType(promoConfigName, currentStoreType)
        }

        // Pairs each product detail with the IAP entry that has the same product id, or with null
        // when there is none.
        val items = skuDetails
            .map { sku ->
                SkuInfo(sku, iapItems.find {
                    it.item == sku.skuDetails.productId
                })
            }

        val promoSkuList = storeType?.items ?: emptyList()
        // Only the first product id of each purchase is used. A purchase with no products yields
        // null, which matches no item and is dropped by mapNotNull.
        val purchasesSkuList = billingManager.purchasesLiveData.value?.map {
            if (it.products.isNotEmpty()) it.products[0] else null
        } ?: emptyList()


        // Configured products first, then already purchased ones, in that order
        val skuList = (promoSkuList + purchasesSkuList).distinct()
            .mapNotNull { sku -> items.find { it.sku.skuDetails.productId == sku } }
            .onEach { item ->
                item.iapItem?.let {
                    // An item is promoted when its product id contains the config's promoted text.
                    // For example, promoted "annual" marks "pro_annual".
                    it.promotedStoreConfig = item.sku.skuDetails.productId.contains(
                        storeType?.promoted ?: ""
                    )
                }
            }
            .toMutableList()

        // With several one-time products, drop the first one that has no purchase
        if (skuList.count { it.sku.skuDetails.productType == BillingClient.SkuType.INAPP } > 1) {
            // For example, [one-time A purchased, one-time B unpurchased, subscription C] has two
            // one-time products, so B is removed. Only the first match is removed.
            val item = skuList.find {
                it.sku.skuDetails.productType == BillingClient.SkuType.INAPP &&
                        it.sku.purchases.isNullOrEmpty()
            }

            if (item != null) {
                skuList.remove(item)
            }
        }

        // The adapter gets the filtered, ordered list. The subclass gets both the full mapped list
        // and that displayed list.
        adapter.replaceItems(skuList)
        showSkuList(items, skuList)
    }

    abstract fun showSkuList(originList: List<SkuInfo>, displayList: List<SkuInfo>)

    private fun onItemClick(position: Int, item: SkuInfo) {
        // Tracking info is set before every purchase attempt. Extra values are turned into strings
        // with toString.
        billingManager.setTrackingInfo(
            pageName, dsName, trackingEnabled, dsCondition, deviceInfo, trackingExtraInfo.mapValues { it.value.toString() }
        )

        purchaseSku(item)
    }

    private fun onItemLongClick(position: Int, item: SkuInfo) {
        consumePurchase(item)
    }

    private fun purchaseSku(item: SkuInfo) {
        // If no purchase on this item is auto-renewing, a new purchase flow starts. Otherwise the
        // subscription management screen opens.
        val purchases = item.sku.purchases?.filter { it.isAutoRenewing }
        if (purchases.isNullOrEmpty()) {
            val purchaseData = billingManager.purchasesLiveData.value ?: emptyList()
            // If a lifetime product is already owned, the click does nothing.
            val hasActiveLifetimeSku = purchaseData.firstOrNull { purchase ->
                iapItems.any {
                    purchase.products.any { sku -> sku == it.item } && it.isLifetime
                }
            } != null
            if (hasActiveLifetimeSku) {
                return
            }
            // The first auto-renewing purchase, if any, supplies the old product id for
            // launchBillingFlow, using its last product. Otherwise oldSku is null.
            val hasActiveSubscription = purchaseData.firstOrNull { it.isAutoRenewing }

            val oldSkus = hasActiveSubscription?.products
            val oldSku = oldSkus?.lastOrNull()
            billingManager.launchBillingFlow(activity, item.sku, oldSku)
            return
        }

        // When the management screen returns, the application's own billing manager instance is
        // reset and reloaded.
        val launchResult = activity
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                BaseApplication.getInstance().billingManager.resetAndReload()
            }

        val intent = billingManager
            .buildSubscriptionManagementIntent(item.sku.skuDetails.productId)
        launchResult.launch(intent)
    }

    private fun consumePurchase(item: SkuInfo) {
        // Only the first purchase of the item is checked. The result LiveData is observed with the
        // same lifecycle owner.
        item.sku.purchases?.getOrNull(0)?.let {
            billingManager.checkPurchaseState(it).observe(lifecycleOwner) { success ->
                logMessage("consume result: $success")
                if (success) {
                    val currentPurchases = item.sku.purchases
                    // This removes the purchase with the matching token. For example, tokens [t1,
                    // t2] consumed at t1 leave [t2]. A reload then follows.
                    item.sku.purchases = currentPurchases?.filter { purchased ->
                        purchased.purchaseToken != it.purchaseToken
                    }?.toMutableList()

                    billingManager.resetAndReload()
                }
            }
        }
    }

    abstract fun submitItems(item: List<Purchase>)
}
