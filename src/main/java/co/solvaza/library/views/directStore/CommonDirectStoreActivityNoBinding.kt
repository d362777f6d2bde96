/*
 * Base activity for a direct store screen that fills its list through a StoreListManager subclass
 * and logs store events. In onCreate it reads the intent extras, logs an impression event and,
 * only when the subclass supplies an adapter, builds a DirectStoreHandler whose purchase and SKU
 * callbacks are passed back to the abstract onPurchaseListReady and onSkuDetailsReady. An optional
 * loading dialog is registered as a fragment creator, shown in onStart while product details are
 * empty, and dismissed once the billing manager's product details LiveData gets a non-empty value.
 * On destroy it logs a close event and the handler's status event.
 */
package co.solvaza.library.views.directStore

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.base.SkuItemAdapter
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.onDirectStoreShown
import co.solvaza.library.extension.showErrorDialog
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.StoreListManager
import co.solvaza.library.objects.DsCloseEvent
import co.solvaza.library.objects.DsImpEvent
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.RemoteConfigLoadedEvent
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivityNoBinding
import co.solvaza.library.views.customs.LoadingDSDialogNoBinding
import com.android.billingclient.api.Purchase

abstract class CommonDirectStoreActivityNoBinding : CommonBaseActivityNoBinding() {

    companion object

    /**
     * Set by loadIntentExtras during onCreate and read when the handler is built, so these
     * defaults apply only before that.
     */
    private var autoShow: Boolean = false
    private var dsCondition: String? = null

    private var extraInfo: Map<String, Any> = mapOf()
    private var atLaunch: Boolean? = null
    /**
     * Stays null when getDirectAdapter returns null, and then sendPurchaseSummary logs nothing.
     */
    private var storePresenter: StoreListManager? = null

    abstract fun getPurchaseManager(): BillingManager
    abstract fun getDirectAdapter(): SkuItemAdapter?
    abstract fun shouldUseFullList(): Boolean
    abstract fun getStoreRecyclerView(): RecyclerView?
    abstract fun onSkuDetailsReady(
        fullSkuDetails: List<SkuInfo>,
        showingSkuDetails: List<SkuInfo>,
    )

    abstract fun onPurchaseListReady(purchaseList: List<Purchase>?)
    open fun getStoreConfigKey(): String = StoreConfigItem.getDefaultConfigId()

    open fun getActivityName(): String = javaClass.simpleName

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it dismisses the loading
     * dialog and finishes the activity when the product details value is null or empty.
     */
    open fun finishIfNoProducts() {
        if (isDestroyed || isFinishing) {
            return
        } else {
            // findLoadingDialog may return a freshly created fragment, and the isAdded check means
            // only a dialog that is actually attached gets dismissed.
            findLoadingDialog()?.takeIf { it.isAdded }?.dismiss()
            val productDetails = BaseApplication.instance.billingManager.productDetailsLiveData.value
            if (productDetails.isNullOrEmpty()) {
                finish()
            }
        }
    }

    open fun scheduleDismissLoading() {
        if (isDestroyed || isFinishing) {
            return
        } else {
            // The error dialog's callback runs finishIfNoProducts, so the screen closes only if
            // products are still missing.
            showErrorDialog {
                finishIfNoProducts()
            }
        }
    }

    /**
     * Subclasses return true to register the loading dialog in onCreate and show it in onStart.
     */
    open fun isLoadingDialogEnabled() = false

    // Returns the registered loading dialog, recreating it when missing or being removed
    private fun findLoadingDialog(): LoadingDSDialogNoBinding? {
        // Returns null when no creator was registered under the dialog's class name, which is the
        // case whenever isLoadingDialogEnabled is false.
        val holder = getFragmentCreators()[LoadingDSDialogNoBinding::class.java.simpleName] ?: return null
        // A fragment that is being removed is replaced, so callers never get an instance that is
        // being torn down.
        if (holder.fragment == null || holder.fragment?.isRemoving == true) {
            holder.fragment = holder.creator()
        }
        return holder.fragment as? LoadingDSDialogNoBinding
    }

    val manager by lazy { AppDataStore(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (atLaunch == true) {
            EventLogger.logEventWithTracking(RemoteConfigLoadedEvent(manager.isRemoteConfigLoaded))
        }

        // Errors while registering the dialog or its observer are printed, and onCreate carries on
        // with the store setup.
        try {
            if (isLoadingDialogEnabled()) {
                registerFragment(LoadingDSDialogNoBinding::class.java.simpleName, null) {
                    LoadingDSDialogNoBinding()
                }
                // The observer is bound to this activity's lifecycle. It dismisses only when the
                // list is non-empty, a dialog is attached under its tag, and the activity is still
                // alive.
                BaseApplication.instance.billingManager.productDetailsLiveData.observe(this) { productDetails ->
                    if (productDetails.isNotEmpty() && supportFragmentManager.findFragmentByTag(
                            LoadingDSDialogNoBinding.getTag()
                        ) != null && !isDestroyed && !isFinishing
                    ) {
                        findLoadingDialog()?.takeIf { it.isAdded }?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run before sendShowEvent, because the impression event is sent only when
        // dsCondition has been read from the intent.
        loadIntentExtras()
        sendShowEvent()
        val adapter = getDirectAdapter()
        adapter?.let { recyclerAdapter ->
            val purchaseManager: BillingManager = getPurchaseManager()
            val fullList: Boolean = shouldUseFullList()
            val storeConfigKey: String = getStoreConfigKey()
            val recyclerView: RecyclerView? = getStoreRecyclerView()
            recyclerView?.let {
                it.isNestedScrollingEnabled = false
            }
            val TAG: String = javaClass.simpleName
            val activityName: String = getActivityName()
            val autoShow: Boolean = autoShow
            // A missing condition is passed to the handler as an empty string.
            val dsCondition = dsCondition ?: ""
            val extraInfo = extraInfo
            storePresenter =
                DirectStoreHandler(
                    recyclerAdapter,
                    purchaseManager,
                    fullList,
                    storeConfigKey,
                    recyclerView,
                    TAG,
                    activityName,
                    autoShow,
                    dsCondition,
                    extraInfo
                )
            // Starts the store with the store config and IAP JSON held by the application
            // instance.
            storePresenter?.initStore(
                BaseApplication.instance.storeConfigJson,
                BaseApplication.instance.iapJson
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadIntentExtras() {
        atLaunch = intent.getBooleanExtra("KEY_AT_LAUNCH", false)
        autoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        intent?.extras.let {
            // Only a HashMap under KEY_EXTRA_INFO is used and copied into a Map. A missing extra
            // or a value of any other type leaves an empty map.
            extraInfo = (it?.get("KEY_EXTRA_INFO") as? HashMap<String, Any>)?.toMap() ?: mapOf()
        }
    }

    /**
     * Logs a DsCloseEvent, but only when the intent carried a condition.
     */
    private fun sendLaunchEvent() {
        val dsCondition = dsCondition
        dsCondition?.let {
            val event = DsCloseEvent(it, extraInfo)
            event.toString().logMessageWithDefaults()
            EventLogger.logEventWithTracking(event)
        }
    }

    private fun sendShowEvent() {
        val dsCondition = dsCondition
        dsCondition?.let {
            val event = DsImpEvent(it, extraInfo)
            event.toString().logMessageWithDefaults()
            EventLogger.logEventWithTracking(event)
        }
    }

    /**
     * Logs only when the handler exists and its statusEvent is non-null.
     */
    private fun sendPurchaseSummary() =
        storePresenter?.statusEvent?.let {
            EventLogger.logEventWithTracking(it)
        }

    override fun onDestroy() {
        // Both events are logged before super.onDestroy so that they use this activity's final
        // state.
        sendLaunchEvent()
        sendPurchaseSummary()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The dialog is shown only when it is enabled and no product details have been loaded yet,
        // for example on a restart before the billing data arrives.
        if (isLoadingDialogEnabled() &&
            BaseApplication.instance.billingManager.productDetailsLiveData.value.isNullOrEmpty()
        ) {
            val loadingDialog = findLoadingDialog()
            if (loadingDialog != null) {
                // Any dialog already attached under the tag is dismissed first, so the new show
                // does not add a second copy.
                val shownDialog = supportFragmentManager.findFragmentByTag(LoadingDSDialogNoBinding.getTag())
                if (shownDialog != null) {
                    (shownDialog as LoadingDSDialogNoBinding).dismiss()
                }
                // A true flag leads to the error dialog path. False finishes the activity right
                // away if there are still no products.
                loadingDialog.setDismissListener { finishAffinity ->
                    if (finishAffinity) scheduleDismissLoading() else {
                        this.finishIfNoProducts()
                    }
                }
                loadingDialog.show(supportFragmentManager, LoadingDSDialogNoBinding.getTag())
                BaseApplication.instance.onDirectStoreShown(this)
            }
        }
    }

    /**
     * Passes all its constructor arguments to StoreListManager, with this activity as the first
     * one, and only overrides the two update callbacks.
     */
    private inner class DirectStoreHandler(
        adapter: SkuItemAdapter,
        purchaseManager: BillingManager,
        fullList: Boolean,
        storeConfigKey: String,
        recyclerView: RecyclerView?,
        TAG: String,
        activityName: String,
        autoShow: Boolean,
        dsCondition: String,
        extraInfo: Map<String, Any>,
    ) : StoreListManager(
        this@CommonDirectStoreActivityNoBinding,
        purchaseManager,
        adapter,
        fullList,
        storeConfigKey,
        recyclerView,
        TAG,
        activityName,
        autoShow,
        dsCondition,
        extraInfo
    ) {
        /**
         * Relays the updated purchases to the subclass unchanged.
         */
        override fun onPurchasesUpdated(purchaseList: List<Purchase>) {
            this@CommonDirectStoreActivityNoBinding.onPurchaseListReady(purchaseList)
        }

        /**
         * Passes on both the full SKU list and the subset that is shown, so the subclass can tell
         * them apart.
         */
        override fun onSkuInfoUpdated(
            fullSkuDetails: List<SkuInfo>,
            showingSkuDetails: List<SkuInfo>,
        ) {
            this@CommonDirectStoreActivityNoBinding.onSkuDetailsReady(
                fullSkuDetails,
                showingSkuDetails
            )
        }

    }
}
