/*
 * Drives a store list of in-app products: it observes the billing manager's purchase and
 * product-detail LiveData, combines them with the store and item configuration strings, and pushes
 * the result into the SKU adapter. initStore must be called to register those observers, set the
 * click handlers and attach the adapter to the RecyclerView; until an observer fires, iapItems
 * stays empty. Each emission re-parses the configs, rebuilds the list, and reports to the subclass
 * through onPurchasesUpdated or onSkuInfoUpdated. Item clicks start a purchase through
 * launchPurchase, and highlight callbacks consume a purchase.
 */
package co.solvaza.library.managers

import app.analytics.NetworkState
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.SkuItemAdapter
import co.solvaza.library.extension.isNull
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.recordException2
import co.solvaza.library.objects.DirectStoreStatus
import co.solvaza.library.objects.DsIapStatusEvent
import co.solvaza.library.objects.FirebaseStatus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.android.billingclient.api.Purchase

abstract class StoreListManager(
    private val activity: ComponentActivity,
    private val billingClientManager: BillingManager,
    private val directStoreAdapter: SkuItemAdapter,
    private val enableHighlightExist: Boolean,
    dsType: String,
    private val recyclerView: RecyclerView?,
    private val pageName: String,
    private val dsName: String,
    private val navigatedFromSplashScreen: Boolean,
    private val dsCondition: String,
    private val trackingExtraInfo: Map<String, Any>,
) {
    /**
     * Starts at the default type and is replaced by the constructor argument in init.
     */
    private var dsType: String = StoreConfigItem.defaultStoreType()
    private var itemConfig: String = ""
    private var storeConfig: String = ""
    private var iapItems: List<IAPItem> = listOf()

    private val networkType = NetworkState.describeNetwork(activity)
    /**
     * Computed from the constructor argument at construction time, before init runs.
     */
    private val isFreshInstall = dsType == StoreConfigItem.defaultStoreType()
    /**
     * Set after each product-detail emission that gets past the early return; null until then.
     */
    var statusEvent: DsIapStatusEvent? = null

    init {
        this.dsType = dsType
    }

    // Consumes the item's first purchase and drops it from the item's purchases once consumed.
    private fun consumePurchase(skuInfo: SkuInfo) {
        // Only the first recorded purchase is consumed; an item with no purchases does nothing.
        skuInfo.sku.purchases?.getOrNull(0)?.let { skuPurchase ->
            billingClientManager.checkPurchaseState(skuPurchase)
                .observe(activity) { purchaseConsumed ->
                    "consume result: $purchaseConsumed".logMessageWithDefaults()
                    if (purchaseConsumed!!) {
                        // Removing by token keeps other purchases of the same item and stops the
                        // consumed one from being consumed again before the reload.
                        skuInfo.sku.purchases = skuInfo.sku.purchases?.filter {
                            it.purchaseToken != skuPurchase.purchaseToken
                        }?.toMutableList()
                        billingClientManager.resetAndReload()
                    }
                }
        }
    }

    // Starts a purchase unless the item is already acknowledged or a lifetime item is owned.
    private fun launchPurchase(skuInfo: SkuInfo) {
        try {
            // Any acknowledged purchase on this item blocks a new purchase.
            val acknowledgedPurchases = skuInfo.sku.purchases?.filter { it.isAcknowledged }
            if (acknowledgedPurchases.isNullOrEmpty()) {
                val purchases = billingClientManager.purchasesLiveData.value ?: listOf()
                // True when some current purchase contains a product that iapItems marks as
                // lifetime; iapItems comes from the latest setConfigs call.
                val hasActiveLifeTime = purchases
                    .stream().anyMatch {
                        iapItems.stream()
                            .anyMatch { iapItem ->
                                it.products.contains(iapItem.item) && iapItem.isLifetime
                            }
                    }
                if (!hasActiveLifeTime) {
                    val accountId =
                        purchases.stream().filter { it.isAcknowledged }
                            .findFirst().orElse(null)
                    // The last product id of the first acknowledged purchase, or null when there
                    // is none, is passed to the billing flow.
                    val accountIdSet =
                        if (accountId?.products.isNullOrEmpty()) null
                        else accountId?.products?.last()

                    billingClientManager.launchBillingFlow(activity, skuInfo.sku, accountIdSet)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the checks or the billing launch are caught here and not rethrown.
            e.fillInStackTrace()
        }
    }

    abstract fun onPurchasesUpdated(purchases: List<Purchase>)
    abstract fun onSkuInfoUpdated(unfiltered: List<SkuInfo>, list: List<SkuInfo>)

    /**
     * Both observers call this on every emission, so the parsed item list always matches the
     * config strings passed to initStore.
     */
    private fun setConfigs(index: String, items: String) {
        storeConfig = index
        itemConfig = items
        iapItems = IAPItem.parseList(items)
    }

    fun initStore(storeConfig: String, itemConfig: String): StoreListManager {
        try {
            billingClientManager.purchasesLiveData.observe(activity) {
                try {
                    setConfigs(storeConfig, itemConfig)
                    val safeTarget = iapItems
                    val safePurchases = it ?: listOf()

                    // Unlocks first on each emission, so the adapter is locked only while a
                    // lifetime purchase is still present.
                    directStoreAdapter.setClickLocked(false)

                    for (purchase in safePurchases) {
                        val availableProducts =
                            safeTarget.filter { !isNull(it) && !isNull(it.item) }
                        // Locks when a purchase contains a configured product that the billing
                        // manager reports as lifetime.
                        val hasLifetime = availableProducts.any { item ->
                            purchase.products.any { !isNull(it) && it == item.item } && billingClientManager.isLifetime(
                                item.item
                            )
                        }
                        if (hasLifetime) {
                            directStoreAdapter.setClickLocked(true)
                        }
                    }

                    directStoreAdapter.notifyDataSetChanged()
                    // The adapter is refreshed before the subclass is told about the purchases.
                    onPurchasesUpdated(it!!)
                } catch (e: Exception) {
                    e.fillInStackTrace()
                    RuntimeException(e.message).recordException2()
                }
            }

            billingClientManager.productDetailsLiveData.observe(activity) {
                try {
                    setConfigs(storeConfig, itemConfig)
                    val safeIndex = iapItems
                    val safeStoreConfig = it ?: listOf()
                    // With no parsed items or no config strings, nothing is shown and statusEvent
                    // keeps its previous value.
                    if (safeIndex.isEmpty() || isNull(itemConfig) || isNull(storeConfig)) {
                        return@observe
                    }

                    // The default type picks the alternate layout when isFreshInstall is true, the
                    // regular type picks the regular layout, and any other type is looked up by
                    // name.
                    val currentStore = if (dsType == StoreConfigItem.defaultStoreType()) {
                        if (isFreshInstall) {
                            StoreConfigItem.parseAlternate(storeConfig)
                        } else {
                            StoreConfigItem.parseRegular(storeConfig)
                        }
                    } else if (dsType == StoreConfigItem.regularStoreType()) {
                        StoreConfigItem.parseRegular(storeConfig)
                    } else {
                        StoreConfigItem.parseForType(storeConfig, dsType)
                    }

                    // Pairs each product detail with the first IAPItem whose item equals its
                    // productId; details with no match are dropped.
                    val skuArray = safeStoreConfig.mapNotNull { sku ->
                        if (isNull(sku) || isNull(sku.skuDetails)) return@mapNotNull null
                        val item =
                            safeIndex.filter { !isNull(it) }.firstOrNull { item ->
                                item.item == sku.skuDetails.productId
                            }
                        item?.let { iapItem ->
                            SkuInfo(sku, iapItem)
                        }
                    }

                    val storeSet = currentStore?.items?.asSequence()
                    // The first product id of each current purchase, appended after the configured
                    // ids.
                    val purchaseItemArray =
                        billingClientManager.purchasesLiveData.value.orEmpty()
                            .map {
                                if (isNull(it) || it.products.isEmpty()) null
                                else it.products.first()
                            }.asSequence()

                    // Configured products first, then owned ones, each resolved to its SkuInfo
                    val filteredSkuInfoList = (storeSet ?: sequenceOf())
                        .plus(purchaseItemArray)
                        .filterNotNull()
                        .mapNotNull { productId ->
                            skuArray.filter {
                                !isNull(it.sku) && !isNull(it.sku.skuDetails)
                            }.firstOrNull {
                                it.sku.skuDetails.productId == productId
                            }
                        }
                        .filter {
                            !isNull(it) && !isNull(it.iapItem)
                        }
                        .map { skuInfo ->
                            skuInfo.iapItem?.promotedStoreConfig =
                                !isNull(skuInfo.sku) && !isNull(skuInfo.sku.skuDetails)
                                        && skuInfo.sku.skuDetails.productId.contains(
                                    currentStore?.promoted.orEmpty()
                                )
                            skuInfo
                        }.toList()

                    directStoreAdapter.replaceItems(filteredSkuInfoList)
                    // The subclass gets both the full matched list and the ordered display list.
                    onSkuInfoUpdated(skuArray, filteredSkuInfoList)

                    // serverItem counts every product detail received, including those with no
                    // matching IAPItem.
                    statusEvent = DsIapStatusEvent(
                        configItem = storeSet?.count() ?: 0,
                        configDetailItem = safeIndex.size,
                        showItem = filteredSkuInfoList.size,
                        serverItem = it!!.size,
                        firebaseStatus = FirebaseStatus.NONE,
                        storeStatus = when {
                            // Config [a, b] that resolves to two entries gives SUCCESS; one entry
                            // gives FAIL; none gives EMPTY. Owned products count too, so config
                            // [a, b] plus an owned a resolves to three entries and gives FAIL.
                            storeSet != null &&
                                    storeSet.count() == filteredSkuInfoList.size -> DirectStoreStatus.SUCCESS
                            filteredSkuInfoList.isNotEmpty() -> DirectStoreStatus.FAIL
                            else -> DirectStoreStatus.EMPTY
                        },
                        dsCondition = dsCondition
                    )
                } catch (e: Exception) {
                    e.fillInStackTrace()
                    RuntimeException(e.message).recordException2()
                }
            }

            // Tracking info is set before each purchase launch so the billing manager can attach
            // it to that flow.
            directStoreAdapter.setClickListener { v, skuInfo ->
                billingClientManager.setTrackingInfo(
                    pageName, dsName, navigatedFromSplashScreen, dsCondition, networkType,
                    trackingExtraInfo.mapValues { it.value.toString() }
                )
                launchPurchase(skuInfo)
            }

            // Consume-on-highlight is registered only when highlighting is enabled.
            if (enableHighlightExist) {
                directStoreAdapter.setItemCallback { v, skuInfo ->
                    consumePurchase(skuInfo)
                }
            }

            // With no RecyclerView, the observers and handlers are still registered, but nothing
            // attaches the adapter.
            recyclerView?.also {
                // Keeps an existing layout manager and falls back to a vertical list.
                it.layoutManager = it.layoutManager ?: LinearLayoutManager(
                    it.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                directStoreAdapter.setHighlightEnabled(enableHighlightExist)
                it.adapter = directStoreAdapter
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
            RuntimeException(e.message).recordException2()
        }

        // Returns this so construction and initStore can be chained.
        return this
    }

}
