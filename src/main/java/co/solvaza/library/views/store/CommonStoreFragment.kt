/*
 * Base store screen that shows purchasable SKUs chosen by a store config key, a loading dialog
 * while product details are missing, and links to subscription terms. Subclasses provide two
 * BillingManager instances: productViewModel feeds the loading logic, while billingManager builds
 * the StoreViewModel and subscription management intents. setupViews first tries to show the
 * loading dialog, then creates the view model, the adapter and two LiveData observers. SKU lists
 * are filtered and ordered by the config, and purchase lists lock clicks. The loading dialog, the
 * error dialog and dismissLoading call each other through callbacks, and the dialog is held in the
 * base class's fragments lookup under its simple class name.
 */
package co.solvaza.library.views.store

import app.config.AppConfig
import app.resources.StringResources
import app.resources.LayoutIds
import app.resources.ViewIds
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.base.databinding.StoreFragmentBinding
import co.solvaza.library.extension.castTo
import co.solvaza.library.extension.dismissDialog
import co.solvaza.library.extension.fromHtml
import co.solvaza.library.extension.hideSoftKeyboard
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.extension.showErrorDialog
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.customs.LoadingDSDialog
import com.andexert.library.RippleView

abstract class CommonStoreFragment : CommonBaseFragment<StoreFragmentBinding>(StoreFragmentBinding::class.java) {
    abstract val productViewModel: BillingManager
    /**
     * setupViews dereferences this with !!, so a subclass must return a non-null manager before
     * views are set up.
     */
    open val billingManager: BillingManager?
        get() = null
    @get:LayoutRes
    open val purchaseItemLayout: Int
        get() = LayoutIds.item_purchase_store
    @get:LayoutRes
    open val subscriptionTermsLayout: Int
        get() = LayoutIds.subcription_terms_view
    /**
     * Read on every SKU list update and passed to IAPItem.parseList; storeConfigKey below goes to
     * StoreConfigItem.parse the same way.
     */
    open val iapKey: String
        get() = ""
    open val storeConfigKey: String
        get() = ""
    lateinit var viewModel: StoreViewModel
    /**
     * When false, showLoadingIfEmpty does nothing, so no loading dialog or empty-product handling
     * happens.
     */
    open val shouldShowLoading: Boolean
        get() = false

    /**
     * Runs the loading check again on each start, in addition to the call from setupViews; the
     * recreate step lets a repeated call reuse or rebuild the held dialog.
     */
    override fun onStart() {
        super.onStart()
        showLoadingIfEmpty()
    }

    private fun openPrivacyPolicy(button: RippleView) {
        openLinkChooser(requireContext(), AppConfig.privacyPolicyUrl(), "Open Privacy Policy")
    }

    private fun openTermsAndConditions(button: RippleView) {
        openLinkChooser(requireContext(), AppConfig.termsUrl(), "Open Term And Conditions")
    }

    /**
     * Acts only while product details are null or empty: registers the dialog creator, observes
     * product details to dismiss the dialog once a non-empty list arrives, then shows a fresh or
     * reused dialog.
     */
    private fun showLoadingIfEmpty() {
        if (shouldShowLoading) {
            val productDetails = productViewModel.productDetailsLiveData.value
            if (productDetails.isNullOrEmpty()) {
                LoadingDSDialog::class.java.simpleName.let {
                    addFragment(it, null) { LoadingDSDialog() }
                    productViewModel.productDetailsLiveData.observe(this) { item ->
                        activity?.let {
                            // The tag lookup and activity state checks keep dismissal away from a
                            // dialog that was never shown and from an activity that is going away.
                            if (item.isNotEmpty() && it.supportFragmentManager.findFragmentByTag(
                                    LoadingDSDialog.TAG
                                ) != null && !it.isDestroyed && !it.isFinishing
                            ) {
                                // Only a held dialog that is shown and not being removed is dismissed.
                                (fragments[LoadingDSDialog::class.java.simpleName]?.fragment as? LoadingDSDialog)
                                    ?.takeIf { it.isAdded && !it.isRemoving }?.dismissAllowingStateLoss()
                            }
                        }
                    }
                }
                // Recreate the loading dialog when it is missing or being removed
                val loadingDialog = fragments[LoadingDSDialog::class.java.simpleName]?.run {
                    // A held dialog still finishing a dismiss is swapped for a new instance from
                    // creator, so the dialog shown is never one on its way out.
                    if (fragment?.isRemoving == true) {
                        fragment = creator()
                    } else if (fragment == null) {
                        fragment = creator()
                    }
                    fragment as? LoadingDSDialog
                }
                if (loadingDialog != null) {
                    try {
                        activity?.let {
                            // Any dialog already attached under the tag is dismissed first, so a
                            // repeated call does not leave two loading dialogs stacked.
                            val dialog = it.supportFragmentManager.findFragmentByTag(LoadingDSDialog.TAG)
                            dialog?.apply {
                                if (!it.isDestroyed && !it.isFinishing) {
                                    (this as LoadingDSDialog).dismiss()
                                }
                            }
                            loadingDialog.apply {
                                // The dialog reports whether the user chose retry: retry opens the
                                // error dialog through showLoadingDialog, otherwise loading is
                                // torn down.
                                setDismissListener { isRetry ->
                                    if (isRetry) showLoadingDialog() else dismissLoading()
                                }
                                show(it.supportFragmentManager, LoadingDSDialog.TAG)
                                it.hideSoftKeyboard()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Inflates the terms layout straight into the binding's container; the layout must contain the
     * privacy, terms and text view ids, because each lookup is forced non-null.
     */
    private fun addSubscriptionTerms(@LayoutRes layoutId: Int) {
        binding?.let {
            LayoutInflater.from(context).inflate(
                layoutId,
                it.subscriptionTermsView,
                true,
            ).let {
                val privacyButton = it.findViewById<RippleView>(ViewIds.privacyPolicyTextView)!!
                val termButton = it.findViewById<RippleView>(ViewIds.termAndConditionsTextView)!!
                val termTextView = it.findViewById<AppCompatTextView>(ViewIds.termTextView)!!

                privacyButton.setOnRippleCompleteListener { openPrivacyPolicy(it) }
                termButton.setOnRippleCompleteListener { openTermsAndConditions(it) }
                val title = getString(StringResources.subscription_term)
                termTextView.text = title.fromHtml()
            }
        }
    }


    /**
     * Dismisses the held loading dialog, then any activity dialog, and pops the child back stack
     * only if products have still not loaded.
     */
    open fun dismissLoading() {
        activity?.let { activity ->
            if (!activity.isDestroyed && !activity.isFinishing) {
                LoadingDSDialog::class.java.simpleName.let {
                    (fragments[it]?.fragment as? LoadingDSDialog)
                        ?.takeIf { it.isAdded && !it.isRemoving }?.dismiss()
                }
                activity.dismissDialog()
                val productDetails = productViewModel.productDetailsLiveData.value
                // popBackStack is called only if the product details are still null or empty after the
                // dialogs close.
                if (productDetails.isNullOrEmpty()) {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }


    /**
     * Shows the activity's error dialog; its callback calls dismissLoading, closing the loop with
     * the loading dialog's retry listener.
     */
    open fun showLoadingDialog() {
        activity?.let {
            if (!it.isDestroyed && !it.isFinishing) {
                it.showErrorDialog {
                    dismissLoading()
                }
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        try {
            // Caught so that a failure while showing the loading dialog does not stop the adapter
            // and observers below from being set up.
            showLoadingIfEmpty()
        } catch (exception: Exception) {
            exception.fillInStackTrace()
        }
        binding?.let {
            val viewModelFactory = StoreViewModelFactory(
                requireActivity().application,
                billingManager!!
            )
            // viewModel is lateinit and assigned only here, so it must not be read before
            // setupViews runs.
            viewModel = ViewModelProvider(this, viewModelFactory)[StoreViewModel::class.java]
            it.listView.isNestedScrollingEnabled = false
            val dataBindingAdapter = PurchaseAdapter(
                arrayListOf(),
                purchaseItemLayout
            )
            dataBindingAdapter.attachToRecyclerView(it.listView)
            dataBindingAdapter.setClickListener { _, item ->
                when {
                    // A SKU with no auto-renewing purchase starts a purchase. Otherwise the
                    // subscription management intent, if any, is launched through the activity's
                    // launcher.
                    item.sku.purchases?.filter { it.isAutoRenewing }
                        .isNullOrEmpty() -> {
                        // While purchases hold clicks locked, tapping a SKU with no auto-renewing
                        // purchase does nothing.
                        if (!dataBindingAdapter.isClickLocked) {
                            viewModel.makePurchase(
                                requireActivity().castTo<Activity>(), item.sku
                            )
                        }
                    }
                    else -> {
                        billingManager?.apply {
                            buildSubscriptionManagementIntent(item.sku.skuDetails.productId)?.let {
                                requireActivity().castTo<CommonBaseActivity<*>>().getActivityResultLauncher().launch(
                                    it
                                )
                            }
                        }
                    }
                }
            }

            viewModel.skuDetailsLiveData().apply {
                observe(this@CommonStoreFragment) { item ->
                    logMessageWithDefaults("Sku list ${item.size}")
                    // For example, config items [a, b, c] with SKUs for a and c gives rows a then
                    // c: order follows the config, and keys with no matching SKU are dropped.
                    val configItem = StoreConfigItem.parse(storeConfigKey)
                    val iapItems = IAPItem.parseList(iapKey)
                    val selectedKeys = configItem?.items.orEmpty()
                    val selectedItems = selectedKeys.mapNotNull { itemKey ->
                        item.firstOrNull { it.skuDetails.productId == itemKey }
                    }
                    // Each shown SKU needs an IAPItem whose item equals its product id, because
                    // the lookup is forced non-null.
                    dataBindingAdapter.replaceItems(selectedItems.map { sku ->
                        SkuInfo(
                            sku,
                            iapItems.firstOrNull { it.item == sku.skuDetails.productId }!!
                        )
                    })
                }
            }

            viewModel.purchasesLiveData().apply {
                observe(this@CommonStoreFragment) { item ->
                    dataBindingAdapter.isClickLocked = item.any {
                        it.products.any { itExist ->
                            itExist.startsWith(AppConfig.skuPrefix())
                        }
                    }
                    // Full refresh so every row redraws with the new lock state, since the rows
                    // themselves did not change.
                    dataBindingAdapter.notifyDataSetChanged()
                }
            }

            // Added last, after the list and both observers are wired.
            addSubscriptionTerms(
                subscriptionTermsLayout
            )
        }
    }
}
