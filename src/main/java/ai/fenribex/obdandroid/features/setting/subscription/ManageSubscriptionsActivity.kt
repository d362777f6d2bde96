/*
 * Lists the user's purchased subscriptions and sends them to cancel, to cancellation help, or to
 * the policy pages. On view ready, it parses the remote IAP item config and joins the billing
 * manager's current product details with those items by product id into SkuInfo objects. Only
 * non-"inapp" products with purchases reach SubscriptionAdapter. Whether that list is empty
 * decides how the cancel controls look. The companion-object click handlers take the activity as
 * an argument and read its skuInfos field, so they act on whatever loadSubscriptions last stored.
 */
package ai.fenribex.obdandroid.features.setting.subscription

import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivitySubscriptionBinding
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.extension.parseJsonArray
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.openSubscriptions
import javax.inject.Inject
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources

@AndroidEntryPoint
class ManageSubscriptionsActivity : Hilt_ManageSubscriptionsActivity<ActivitySubscriptionBinding>() {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var subscriptionManager: AdsManager

    @Inject
    lateinit var productManager: QuotaManager

    /**
     * Filled by loadSubscriptions from the parsed remote config, then searched by item name
     * against each product's productId to attach config data to a product.
     */
    private var iapItems: List<IAPItem> = emptyList()
    /**
     * The purchased subscriptions shown in the list; the cancel handler branches on its size.
     */
    private var skuInfos: List<SkuInfo> = emptyList()

    override fun onViewReady() {
        // Must run before the mapping below, because it is what fills iapItems; if the order were
        // reversed, every find would search an empty list and each iapItem would be null.
        loadSubscriptions()
        binding.btnCancelSubscription.setOnClickListener { onCancelSubscriptionClick(this, it) }
        binding.btnHowToCancel.setOnClickListener { onHowToCancelClick(this, it) }
        binding.imgBack.setOnClickListener { onBackClick(this, it) }
        binding.layoutTermPolicy.apply {
            termAndConditionsTextView.setOnRippleCompleteListener { openTermsOfUse(this@ManageSubscriptionsActivity, it) }
            privacyPolicyTextView.setOnRippleCompleteListener { openPrivacyPolicy(this@ManageSubscriptionsActivity, it) }
        }
        // Reads the LiveData's current value once instead of observing it, so products that arrive
        // later do not change the term text.
        val value = billingClientManager.productDetailLiveData.value
        // This local shadows the field and covers every product, purchased or not, so the term
        // text is built from all offers rather than only owned ones.
        val skuInfos = value?.map {
            SkuInfo(
                sku = it,
                iapItem = iapItems.find { iapItem -> iapItem.item == it.skuDetails.productId },
            )
        }
        // With a null billing value, subs falls back to an empty list and iapPremium to null; if
        // several "inapp" products exist, only the first is used.
        val subs = skuInfos?.filter { it.sku.skuDetails.productType == "subs" } ?: emptyList()
        val iapPremium = skuInfos?.find { it.sku.skuDetails.productType == "inapp" }
        binding.layoutTermPolicy.termTextView.text = RemoteConfigValues.getTermText(subs, iapPremium)
        super.onViewReady()
    }

    private fun loadSubscriptions() {
        val adapter = SubscriptionAdapter()
        // The config is a pair whose second part is stringified and parsed as a JSON array, then
        // serialised again for IAPItem.parseList.
        val normalSkuItems = RemoteConfigValues.IAP_ITEM_CONFIG.second.toString().parseJsonArray()
        iapItems = IAPItem.parseList(normalSkuItems.toString())
        // Drops one-time "inapp" products so only subscription-type products can be listed.
        val skuInfo = billingClientManager.productDetailLiveData.value?.filter {
            it.skuDetails.productType != "inapp"
        }
        val subs = skuInfo?.map {
            SkuInfo(
                sku = it,
                iapItem = iapItems.find { iapItem -> iapItem.item == it.skuDetails.productId },
            )
        }
        // Keeps entries with a non-empty purchase list, then keeps only the first entry for each
        // distinct purchase list, so two products reporting the same purchases appear once; a null
        // billing value ends as an empty list.
        this.skuInfos = subs?.asSequence()?.filter { it.sku.purchases != null }?.filter { it.sku.purchases?.isNotEmpty() == true }?.distinctBy { it.sku.purchases }?.toList() ?: emptyList()
        updateViewState(this.skuInfos.isEmpty())
        adapter.replaceItems(this.skuInfos.toMutableList())
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listView.adapter = adapter
    }

    /**
     * True means there is nothing to manage: the empty message shows, the list hides, both cancel
     * views are disabled, and the icon, how-to-cancel text and term text switch to the disabled
     * look; false reverses each of these.
     */
    private fun updateViewState(isNotSubscription: Boolean) {
        binding.txtNoManageSubscription.visibility = if (isNotSubscription) View.VISIBLE else View.GONE
        binding.listView.visibility = if (!isNotSubscription) View.VISIBLE else View.GONE
        binding.btnCancelSubscription.isEnabled = !isNotSubscription
        binding.btnCancelSubscriptionView.isEnabled = !isNotSubscription
        val imgResId = if (isNotSubscription) DrawableIds.ic_arrow_right_disable else DrawableIds.ic_how_to_cancel
        binding.btnHowToCancelView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this@ManageSubscriptionsActivity, imgResId), null, null, null,
        )
        val color =
            if (isNotSubscription) {
                getColorCompat(this@ManageSubscriptionsActivity, Color2.manage_subs_disabled)
            } else {
                getColorCompat(this@ManageSubscriptionsActivity, Color2.text_how_to_cancel)
            }
        binding.btnHowToCancelView.setTextColor(color)
        binding.layoutTermPolicy.apply {
            termTextView.setTextColor(
                getColorCompat(
                    this@ManageSubscriptionsActivity,
                    if (isNotSubscription) {
                        Color2.manage_subs_disabled
                    } else {
                        Color2.item_term_policy_term
                    },
                ),
            )
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_subscription
    }

    companion object {
        private fun openTermsOfUse(
            activity: ManageSubscriptionsActivity,
            view: RippleView,
        ) {
            openLinkChooser(activity, "http://app.example/terms-of-use/", "Term And Conditions")
        }

        private fun openPrivacyPolicy(
            activity: ManageSubscriptionsActivity,
            view: RippleView,
        ) {
            openLinkChooser(activity, "http://app.example/privacy-policy/", "Privacy And Policy")
        }

        private fun onCancelSubscriptionClick(
            activity: ManageSubscriptionsActivity,
            view: View,
        ) {
            // A product id is passed only when exactly one subscription is listed; with zero or
            // several, null is passed.
            activity.openSubscriptions(if (activity.skuInfos.size == 1) activity.skuInfos.first().sku.skuDetails.productId else null)
        }

        private fun onHowToCancelClick(
            activity: ManageSubscriptionsActivity,
            view: View,
        ) {
            val title = activity.getString(StringResources.how_to_remove_subscription)
            openLinkChooser(
                activity,
                "https://support.google.com/googleplay/answer/7018481?hl=en&co=GENIE.Platform%3DAndroid",
                title,
            )
        }

        private fun onBackClick(
            activity: ManageSubscriptionsActivity,
            view: View,
        ) {
            activity.finish()
        }
    }
}
