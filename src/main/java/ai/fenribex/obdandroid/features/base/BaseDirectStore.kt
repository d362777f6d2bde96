/*
 * Adapts the library's direct-store activity to this app: each library hook returns either an
 * overridable property or a remote-config value, so a screen overrides only what differs. When the
 * library reports loaded products, the shown ones are split by Play Billing product type to build
 * the terms. setupView fills the benefit list before handing over to initContent.
 */
package ai.fenribex.obdandroid.features.base

import ai.fenribex.obdandroid.data.RemoteConfigValues
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.SkuItemAdapter
import app.offer.StringListAdapter
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.Purchase

/**
 * Base of the direct-store screens (store, DirectStoreOne, options A and B, the day-1 and day-2
 * offers): the library's direct store shown through the screen's view binding, with the products
 * of the remote store config, the benefit list of the remote config, and the terms text built
 * once the products are shown.
 *
 * Screens name their parts either as the library's hooks (getPresenter, getStoreAdapter,
 * getStoreRecyclerView, onPurchasesUpdated, usesSlideTransition) or as the properties below
 * (presenterManager, initStoreAdapter, rvStore, updateListPurchase, shouldSlideTransition); each
 * hook falls back to its other name.
 */
abstract class BaseDirectStore<T : ViewBinding>(clazz: Class<T>) :
    CommonDirectStoreActivity<T>(clazz) {

    /** The screen's binding, inflated from its binding class by the library base. */
    val binding: T
        get() = viewbinding

    /**
     * Defaults to the application's single billing manager; getPresenter returns this.
     */
    open val presenterManager: BillingManager
        get() = BaseApplication.instance.billingManager

    open val shouldSlideTransition: Boolean
        get() = false

    /** The store config that lists this screen's products. */
    open val storeConfigKey: String
        get() = StoreConfigItem.getDefaultConfigId()

    /**
     * Null by default, so the library gets no product list view unless a screen overrides this or
     * getStoreRecyclerView.
     */
    open val rvStore: RecyclerView?
        get() = null

    /** The list that shows the benefits of premium. */
    open val rvDirectStore: RecyclerView?
        get() = null

    /** The view that shows the subscription terms. */
    open val tvPrivacyPolicy: AppCompatTextView?
        get() = null

    open fun initStoreAdapter(): SkuItemAdapter? = null

    open fun initListAdapter(): StringListAdapter? = null

    /**
     * Called with the purchases of onPurchasesUpdated; does nothing by default.
     */
    open fun updateListPurchase(purchaseList: List<Purchase>) {}

    /** Sets up the screen's own views, once the binding is there. */
    open fun initContent(savedInstanceState: Bundle?) {}

    /**
     * A screen that overrides getListAdapter directly bypasses initListAdapter entirely.
     */
    open fun getListAdapter(): StringListAdapter? = initListAdapter()

    open fun getRecyclerView(): RecyclerView? = rvDirectStore

    open fun getDescriptionView(): AppCompatTextView? = tvPrivacyPolicy

    override fun getPresenter(): BillingManager = presenterManager

    override fun usesSlideTransition(): Boolean = shouldSlideTransition

    override fun getStoreConfigId(): String = storeConfigKey

    override fun getStoreAdapter(): SkuItemAdapter? = initStoreAdapter()

    override fun getStoreRecyclerView(): RecyclerView? = rvStore

    override fun onPurchasesUpdated(purchaseList: MutableList<*>) {
        // The library hands over an untyped list; anything that is not a Purchase is dropped
        // before the screen sees it.
        updateListPurchase(purchaseList.filterIsInstance<Purchase>())
    }

    /**
     * Both ids are the second element of their remote-config pair, turned into a string.
     */
    override fun getProductIds(): String = RemoteConfigValues.STORE_CONFIG.second.toString()

    override fun getSubscriptionIds(): String = RemoteConfigValues.IAP_ITEM_CONFIG.second.toString()

    override fun isBackgroundEnabled(): Boolean = false

    /** The terms text follows the products shown: every subscription and the first in-app item. */
    override fun onSkuDetailsLoaded(fullSkuDetail: List<*>?, showingSkuDetail: List<*>?) {
        // A null list counts as empty, so the terms are then built from no subscriptions and no
        // in-app item.
        val shown = showingSkuDetail.orEmpty().filterIsInstance<SkuInfo>()
        // "subs" and "inapp" are Play Billing's product type names; every subscription is passed,
        // but only the first in-app product.
        getDescriptionView()?.text = RemoteConfigValues.getTermText(
            shown.filter { it.sku.skuDetails.productType == "subs" },
            shown.firstOrNull { it.sku.skuDetails.productType == "inapp" }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The adapter gets the benefit items even when no list view is supplied; it is then just
        // not shown.
        getListAdapter()?.let { adapter ->
            getRecyclerView()?.adapter = adapter
            adapter.replaceItems(RemoteConfigValues.dSBenefitList)
        }
        // Runs last, so the screen's own setup sees the benefit list already attached.
        initContent(savedInstanceState)
    }
}
