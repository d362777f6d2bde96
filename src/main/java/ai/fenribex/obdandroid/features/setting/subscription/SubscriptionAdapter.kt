/*
 * Renders one row per purchased subscription for the manage-subscriptions screen. drawItem
 * receives the price, period, name and offer flags in the base SkuItemAdapter's signature and
 * forwards them under new names to bindSubscriptionItem. That method fills the name, description,
 * start date and next date of the row. The next date is the latest purchase time plus the
 * free-trial period, or plus the subscription period when there is no trial, and
 * SubscriptionPeriodUtils computes it.
 */
package ai.fenribex.obdandroid.features.setting.subscription

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import billing.getFreeTrialPeriod
import billing.getSubscriptionPeriod
import co.solvaza.library.objects.SkuInfo
import app.helpers.formatDate
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class SubscriptionAdapter : SkuItemAdapter() {
    init {
        // Rows only display purchase data, so taps are turned off for the whole adapter.
        isClickable = false
    }

    /**
     * Each child view is looked up once when the holder is built, and the getters expose them to
     * bindSubscriptionItem.
     */
    class SubscriptionViewHolder(view: View) : BaseViewHolder(view) {
        private val itemSubsView: View = itemView.findViewById(ViewIds.item_subs_view)
        private val skuIconView: AppCompatImageView = itemView.findViewById(ViewIds.skuIcon)
        private val skuTextView: AppCompatTextView = itemView.findViewById(ViewIds.skuTextView)
        private val descriptionTextView: AppCompatTextView = itemView.findViewById(ViewIds.descriptionTextView)
        private val priceNextTextView: AppCompatTextView = itemView.findViewById(ViewIds.priceNextTextView)
        private val subsSinceTimeTextView: AppCompatTextView = itemView.findViewById(ViewIds.subsSinceTimeTextView)

        fun getDescriptionView(): AppCompatTextView = descriptionTextView

        fun getPriceNextView(): AppCompatTextView = priceNextTextView

        fun getSkuTextViewValue(): AppCompatTextView = skuTextView

        fun getSubsSinceView(): AppCompatTextView = subsSinceTimeTextView
    }

    override fun createViewHolder(view: View): SubscriptionViewHolder {
        return SubscriptionViewHolder(view)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.item_subcription
    }

    override fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        sku: SkuInfo,
        itemPrice: String,
        itemPeriod: String,
        itemName: String,
        itemDesc: String,
        hasFreeTrialOffer: Boolean,
        nextPrice: String?,
        hasIntroOffer: Boolean,
        canUseFreeTrialOffer: Boolean,
        isSubs: Boolean,
        isYearlySub: Boolean,
    ) {
        // The cast relies on holders coming from createViewHolder; any other BaseViewHolder type
        // would throw ClassCastException.
        val subscriptionHolder = holder as SubscriptionViewHolder
        bindSubscriptionItem(
            holder = subscriptionHolder,
            position = position,
            item = sku,
            price = itemPrice,
            subscriptionPeriod = itemPeriod,
            displayName = itemName,
            description = itemDesc,
            hasFreeTrialOffer = hasFreeTrialOffer,
            nextPrice = nextPrice,
            isPlaExists = hasIntroOffer,
            canUseFreeTrialOffer = canUseFreeTrialOffer,
            isSubscribed = isSubs,
            isYearly = isYearlySub,
        )
    }

    fun bindSubscriptionItem(
        holder: SubscriptionViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        hasFreeTrialOffer: Boolean,
        nextPrice: String?,
        isPlaExists: Boolean,
        canUseFreeTrialOffer: Boolean,
        isSubscribed: Boolean,
        isYearly: Boolean,
    ) {
        holder.getSkuTextViewValue().text = displayName
        // Example: description "7 days free" with a usable trial and a non-null nextPrice becomes
        // "7 days free then"; if nextPrice is null or the trial cannot be used, it stays
        // unchanged.
        val originPrice =
            if (canUseFreeTrialOffer && nextPrice != null) {
                description.plus(" then")
            } else {
                description
            }
        holder.getDescriptionView().text = holder.itemView.context.getString(StringResources.price_subscription, originPrice, price, displayName.lowercase())
        holder.getDescriptionView().text = originPrice
        // Uses the last purchase in the list. With no purchases, the time falls back to -1L, and
        // that value is both formatted as the start date and used as the base for the next date.
        val purchase = item.sku.purchases?.lastOrNull()
        val skuDetail = item.sku.skuDetails
        val currentPurchaseDate = purchase?.purchaseTime ?: -1L
        val freeTrialPeriod = getFreeTrialPeriod(skuDetail)
        // A non-empty trial period takes precedence. For example, trial "P3D" with period "P1M"
        // gives the purchase time plus three days. "P1W" has three characters but no matching
        // unit, so the next date equals the purchase date.
        val priceText = freeTrialPeriod.ifEmpty { getSubscriptionPeriod(skuDetail) }
        val expDate =
            SubscriptionPeriodUtils.addSubscriptionPeriod(
                fromDate = currentPurchaseDate,
                period = priceText,
            )
        holder.getPriceNextView().text =
            formatDate(expDate)
        holder.getSubsSinceView().text = formatDate(currentPurchaseDate)
    }
}
