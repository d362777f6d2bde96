/*
 * Shows purchase options as a list with one selected row. A click on a row's root view goes
 * through onItemClicked, which stores the row in selectedPosition, redraws the list and passes the
 * position and item to clickListener. drawItem forwards each row to bindItem, which decides
 * whether that row is selected and hands the values to SkuViewHolder.bindPurchase.
 */
package app.offer

import android.view.View
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import co.solvaza.library.objects.SkuInfo
import app.resources.LayoutIds

class SkuListAdapter : SkuItemAdapter() {

    /**
     * -1 means the user has not picked a row yet, so bindItem falls back to a default row.
     */
    private var selectedPosition: Int = -1
    private var selectable: Boolean = false

    companion object {
        private fun onItemClicked(holder: SkuViewHolder, adapter: SkuListAdapter, view: View){
            holder.bindingAdapterPosition.apply {
                // A holder that has no adapter position reports -1, and the click is then ignored.
                val currentPosition = takeIf { it != -1 } ?: return

                adapter.updateSelection(currentPosition)

                adapter.listItem.getOrNull(currentPosition)?.let {
                    adapter.clickListener?.invoke(currentPosition, it)
                }
            }
        }
    }
    /**
     * Clicking the row that is already selected leaves the list untouched, but onItemClicked still
     * reports the click.
     */
    private fun updateSelection(newPosition: Int) {
        if (selectedPosition == newPosition) {
            return
        }

        val oldPosition = selectedPosition
        selectedPosition = newPosition

        if (oldPosition != -1) {
            notifyDataSetChanged() // Update old selection
        }
        if (selectedPosition != -1) {
            notifyDataSetChanged() // Update new selection
        }
    }

    override fun getLayoutId(): Int = LayoutIds.item_ds_v1
    override var isClickable: Boolean
        get() = selectable
        set(value) {
            selectable = value
        }

    override fun createViewHolder(view: View): SkuViewHolder {
        return SkuViewHolder(view).apply {
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports its current row.
            itemRoot?.setOnClickListener { onItemClicked(this, this@SkuListAdapter, it) }
        }
    }

    override fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        item: SkuInfo,
        purchasedName: String,

        priceString: String,
        titleName: String,
        descriptionName: String,
        showTrialName: Boolean,
        offerDiscount: String?,
        isPurchaseName: Boolean,
        discountName: Boolean,
        showNewTag: Boolean,
        enableOffer: Boolean
    ) {
        // Values are passed on under other names: purchasedName becomes price and priceString
        // becomes subscriptionPeriod.
        this.bindItem(
            price = purchasedName,
            enableOffer = enableOffer,
            showTrialName = showTrialName,
            subscriptionPeriod = priceString,
            displayName = titleName,
            description = descriptionName,
            position = position,
            discountName = discountName,
            item = item,
            offerDiscount = offerDiscount,
            isPurchaseName = isPurchaseName,
            showNewTag = showNewTag,
            holder = holder as SkuViewHolder
        )
    }


    fun bindItem(
        holder: SkuViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        showTrialName: Boolean,
        offerDiscount: String?,
        isPurchaseName: Boolean,
        discountName: Boolean,
        showNewTag: Boolean,
        enableOffer: Boolean
    ) {
        // Determine selection state
        val hasTrialItem = listItem.any { (it as SkuInfo).isTrial }
        // Without a user choice, the first row is selected when any item is a trial and the third
        // row otherwise. With no trial item and fewer than three rows, no row is selected.
        val isSelected = if (selectedPosition != -1) {
            selectedPosition == position
        } else {
            if (hasTrialItem) position == 0 else position == 2
        }

        // The trial layout is used only when the discount flag is set and an offer discount string
        // exists.
        val showTrialView = discountName && offerDiscount != null
        // Falls back to an empty status when getPurchaseState() returns null.
        val skuStatus = item.sku.getPurchaseState()?.name ?: ""
        holder.bindPurchase(
            showTrialView,
            isPurchaseName,
            description,
            skuStatus,
            displayName,
            price,
            isSelected
        )

        // The same isSelected flag also drives the checkbox and the background in bindPurchase.
        holder.setHighlight(isSelected,holder.titleView, holder.priceView, holder.trialButton)
    }
}
