/*
 * Base screen for a direct store: onCreate reads the launch extras, may show a loading dialog
 * until product details arrive, and builds a DirectStorePresenter from the subclass's adapter,
 * recycler view and product ids. The presenter sends purchase and SKU updates back to the abstract
 * hooks. The extras drive the impression event sent in onCreate and the close event sent in
 * onDestroy. Callers write the extras through putStoreExtras, using the same keys that
 * readIntentExtras reads.
 */
package co.solvaza.library.views.directStore

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.SkuItemAdapter
import co.solvaza.library.extension.applyWindowInsets
import co.solvaza.library.extension.dismissDialog
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.showErrorDialog
import co.solvaza.library.managers.AppDataStore
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.StoreListManager
import co.solvaza.library.managers.sendEventWithTracking
import co.solvaza.library.objects.DsCloseEvent
import co.solvaza.library.objects.DsImpEvent
import co.solvaza.library.objects.RemoteConfigLoadedEvent
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.android.billingclient.api.Purchase
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.LoadingDSDialog

/**
 * Common direct store activity.
 */
abstract class CommonDirectStoreActivity<T : ViewBinding>(clazz: Class<T>) :
    CommonBaseActivity<T>(clazz) {
    /**
     * Returning null skips creating the presenter, so the store is never initialised and onDestroy
     * sends no presenter status event.
     */
    abstract fun getStoreAdapter(): SkuItemAdapter?
    open fun shouldShowLoadingDialog(): Boolean = false
    open fun getStoreConfigId(): String = StoreConfigItem.getDefaultConfigId()
    open fun getActivityName(): String = this.javaClass.simpleName
    abstract fun getProductIds(): String
    abstract fun getSubscriptionIds(): String
    abstract fun isBackgroundEnabled(): Boolean
    /**
     * A non-null view has nested scrolling turned off before it is passed to the presenter.
     */
    abstract fun getStoreRecyclerView(): RecyclerView?
    abstract fun onPurchasesUpdated(purchaseList: MutableList<*>)
    abstract fun onSkuDetailsLoaded(fullSkuDetail: List<*>?, showingSkuDetail: List<*>?)
    /**
     * The loading dialog's dismiss listener calls this on success. The default shows an error
     * dialog whose callback runs onCloseWhenError, and it does nothing once the activity is
     * finishing or destroyed.
     */
    open fun showStoreOrFinish() {
        if (isDestroyed || isFinishing) {
            return
        }
        showErrorDialog {
            onCloseWhenError()
        }
    }

    /**
     * The AppDataStore is built with this activity on the first getManagerInstance call.
     */
    private val managerLazy2: Lazy<AppDataStore> = lazy {
        AppDataStore(this)
    }

    /**
     * Nullable, but only a true value triggers the RemoteConfigLoadedEvent in onCreate.
     */
    private var atLaunch: Boolean? = null
    private var autoShow: Boolean = false
    /**
     * When null, neither the impression event nor the close event is sent.
     */
    private var dsCondition: String? = null
    private var extraInfo: Map<String, Any> = mapOf()

    private var presenter: StoreListManager? = null

    /**
     * Missing extras become false, null and an empty map. A KEY_EXTRA_INFO value that is not a
     * HashMap fails the safe cast and also gives an empty map.
     */
    private fun readIntentExtras() {
        atLaunch = intent.getBooleanExtra("KEY_AT_LAUNCH", false)
        autoShow = intent.getBooleanExtra("KEY_IS_AUTO_SHOW", false)
        dsCondition = intent.getStringExtra("KEY_DS_CONDITION")
        val map = this.intent?.extras?.get("KEY_EXTRA_INFO") as? HashMap<String, Any>
        extraInfo = map?.toMap() ?: mapOf()
    }

    /**
     * Sends a DsCloseEvent and is called from onDestroy.
     */
    private fun sendFlowStartedEvent() {
        dsCondition?.let {
            val event = DsCloseEvent(it, extraInfo)
            logMessageWithDefaults(event.toString())
            sendEventWithTracking(event)
        }
    }

    /**
     * Sends the DsImpEvent once, during onCreate.
     */
    private fun sendFlowEvent() {
        dsCondition?.let { flow ->
            val event = DsImpEvent(flow, extraInfo)
            logMessageWithDefaults(event.toString())
            sendEventWithTracking(event)
        }
    }

    /**
     * Sends nothing when no presenter was created or when it has no status event.
     */
    private fun postPresenterResult() {
        presenter?.statusEvent?.let { event ->
            sendEventWithTracking(event)
        }
    }

    /**
     * Removes the loading dialog both by its fragment tag and through the held holder, then calls
     * dismissDialog.
     */
    open fun onCloseWhenError(isCLoseActivity: Boolean = true) {
        if (isDestroyed || isFinishing) {
            return
        }
        supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)?.let {
            (it as LoadingDSDialog).dismissAllowingStateLoss()
        }
        // Dismiss the held dialog only when it is attached and not being removed
        fragmentCreators[LoadingDSDialog::class.java.simpleName]?.let { holder ->
            val current = holder.fragment
            // A holder whose fragment is null, not added or being removed is skipped, so the
            // dismiss below never targets a detached dialog.
            if (current == null || !current.isAdded || current.isRemoving) null
            else current as? LoadingDSDialog
        }?.dismiss()
        dismissDialog()
        if (isCLoseActivity) {
            // The activity finishes only if no product details have loaded. A list of three items
            // keeps it open, while a null or empty value finishes it.
            val loadingCheck = getPresenter().productDetailsLiveData.value
            if (loadingCheck.isNullOrEmpty()) {
                finish()
            }
        }
    }

    /**
     * Shows nothing when loading is disabled or the details are already non-empty.
     */
    private fun showLoadingDialogIfNeeded() {
        if (!shouldShowLoadingDialog()) {
            return
        }

        // already have data, no need to show loading dialog
        val loadingCheck = getPresenter().productDetailsLiveData.value
        if (!loadingCheck.isNullOrEmpty()) {
            return
        }

        // addFragment registers the creator under this key, and the fragmentCreators lookups below
        // use the same key.
        val key = LoadingDSDialog::class.java.simpleName
        addFragment(key, null) {
            LoadingDSDialog()
        }

        // The first non-empty list that arrives while the tagged dialog exists closes the dialog
        // with false, so the activity stays open.
        getPresenter().productDetailsLiveData
            .observe(this) { listSku ->
                if (listSku.isNotEmpty()) {
                    val fragment = supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)
                    if (fragment != null) {
                        if (isDestroyed || isFinishing) {
                            return@observe
                        }
                        onCloseWhenError(false)
                    }
                }
            }
        // Recreate the held dialog when it is missing or being removed
        val loadingDialog = fragmentCreators[LoadingDSDialog::class.java.simpleName]?.let { holder ->
            val current = holder.fragment
            // A holder with no fragment, or with one being removed, gets a new instance from its
            // creator.
            if (current == null || current.isRemoving) {
                holder.fragment = holder.creator()
            }
            holder.fragment as? LoadingDSDialog
        }
        loadingDialog?.run {
            val fm = supportFragmentManager
            // Any instance already shown under the tag is dismissed first, so only one copy is
            // visible.
            fm.findFragmentByTag(LoadingDSDialog.TAG)?.let {
                (it as LoadingDSDialog).dismiss()
            }
            // Success goes to showStoreOrFinish. Failure goes to onCloseWhenError, which may
            // finish the activity.
            setDismissListener { isSuccess ->
                if (isSuccess) {
                    showStoreOrFinish()
                } else onCloseWhenError()
            }
            // Shown under TAG so the by-tag lookups in this class can find it.
            show(fm, LoadingDSDialog.TAG)
            this@CommonDirectStoreActivity.applyWindowInsets()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowInsets()
        // The extras must be read first, because the events and the presenter below use atLaunch,
        // autoShow, dsCondition and extraInfo.
        readIntentExtras()

        if (atLaunch == true) {
            sendEventWithTracking(RemoteConfigLoadedEvent(getManagerInstance().isRemoteConfigLoaded))
        }
        // An exception while setting up the dialog is printed, and onCreate continues.
        try {
            showLoadingDialogIfNeeded()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        sendFlowEvent()

        // A null dsCondition is passed to the presenter as an empty string.
        getStoreAdapter()?.let { adapter ->
            presenter = DirectStorePresenter(
                this,
                getPresenter(),
                adapter,
                isBackgroundEnabled(),
                this.getStoreConfigId(),
                getStoreRecyclerView()?.also {
                    it.isNestedScrollingEnabled = false
                },
                this.javaClass.simpleName,
                this.getActivityName(),
                this.autoShow,
                dsCondition ?: "",
                extraInfo
            ).also {
                // The presenter starts loading the store only after it has been built with all its
                // arguments.
                it.initStore(getProductIds(), getSubscriptionIds())
            }
        }
    }

    override fun onDestroy() {
        // Both events are sent before super.onDestroy tears the activity down.
        sendFlowStartedEvent()
        postPresenterResult()
        super.onDestroy()
    }

    /**
     * An inner class, so it can call the enclosing activity's abstract hooks.
     */
    protected inner class DirectStorePresenter(
        activity: CommonBaseActivity<*>, mBillingManager: BillingManager,
        adapter: SkuItemAdapter, backgroundStore: Boolean, configId: String,
        recyclerView: RecyclerView?, displayChange: String, activityName: String,
        autoShow: Boolean, flow: String,
        extraInfo: Map<String, Any>
    ) : StoreListManager(
        activity, mBillingManager, adapter, backgroundStore,
        configId, recyclerView, displayChange, activityName,
        autoShow, flow, extraInfo
    ) {
        override fun onPurchasesUpdated(purchaseList: List<Purchase>) {
            // Copied into a mutable list to match the hook's parameter type.
            this@CommonDirectStoreActivity.onPurchasesUpdated(purchaseList.toMutableList())
        }

        override fun onSkuInfoUpdated(
            fullSkuDetails: List<SkuInfo>,
            showingSkuDetails: List<SkuInfo>
        ) {
            this@CommonDirectStoreActivity.onSkuDetailsLoaded(
                fullSkuDetails,
                showingSkuDetails
            )
        }
    }

    fun getManagerInstance(): AppDataStore = managerLazy2.value

    companion object {
        /**
         * JvmStatic lets Java callers use it without the Companion reference. Passing extraInfo as
         * a HashMap uses the Serializable putExtra overload, which matches the HashMap cast in
         * readIntentExtras.
         */
        @JvmStatic
        fun putStoreExtras(
            intent: Intent, atLaunch: Boolean, autoShow: Boolean, flow: String,
            extraInfo: HashMap<String, Any> = hashMapOf()
        ): Intent {
            intent.putExtra("KEY_AT_LAUNCH", atLaunch)
            intent.putExtra("KEY_IS_AUTO_SHOW", autoShow)
            intent.putExtra("KEY_DS_CONDITION", flow)
            intent.putExtra("KEY_EXTRA_INFO", extraInfo)
            return intent
        }
    }
}
