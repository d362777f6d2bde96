/*
 * Lists discounted SKUs and tracks one selected row. selectedIndex stays -1 until a row is tapped,
 * and until then position 2 counts as selected, both in getSelection and in each row's checked
 * state. A tap on a holder's rpItemView goes through bindSelection to selectItem, which stores the
 * index and redraws the list. drawItem expects holders made by createViewHolder and forwards every
 * value to drawDiscountItem.
 */
package ai.fenribex.obdandroid.features.ds.discount

import android.view.View
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import app.helpers.clickWithDebounce
import app.helpers.firstItemText
import app.helpers.lastItemText
import app.resources.LayoutIds
import co.solvaza.library.objects.SkuInfo

class DiscountAdapter : SkuItemAdapter() {

    private var clickableEnabled: Boolean = false
    /**
     * -1 means the user has not picked a row.
     */
    private var selectedIndex = -1

    /**
     * For example, with two items and no selection, getOrNull(2) gives null, so the method returns
     * null rather than throwing.
     */
    fun getSelection(): Pair<Int, SkuInfo>? {
        // Without a user selection the third item is the default choice.
        val index = if (selectedIndex == -1) 2 else selectedIndex
        return (listItem.getOrNull(index) as? SkuInfo)?.let {
            index to it
        }
    }

    /**
     * The flag is only stored and read here.
     */
    override var isClickable: Boolean
        get() = clickableEnabled
        set(value) { clickableEnabled = value }

    override fun createViewHolder(
        view: View,
    ): DiscountViewHolder = DiscountViewHolder(view).apply {
        // The click handler is attached once per holder, and the position is read when the tap
        // happens, so recycled holders report their current row.
        rpItemView?.clickWithDebounce {
            bindSelection(this)
        }
    }

    override fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        skuItem: SkuInfo,
        skuPrice: String,
        skuPeriod: String,
        skuTitle: String,
        skuDesc: String,
        purchased: Boolean,
        discountString: String?,
        isPromotedIndex: Boolean,
        isAutoRenewable: Boolean,
        isSingleItem: Boolean,
        enableSingleItem: Boolean,
    ) {
        // Any holder not built by createViewHolder would throw ClassCastException here.
        val currentHolder = holder as DiscountViewHolder
        drawDiscountItem(
            currentHolder,
            position,
            skuItem,
            skuPrice,
            skuPeriod,
            skuTitle,
            skuDesc,
            purchased,
            discountString,
            isPromotedIndex,
            isAutoRenewable,
            isSingleItem,
            enableSingleItem,
        )
    }

    fun drawDiscountItem(
        holder: DiscountViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        purchased: Boolean,
        discountString: String?,
        isPromotedIndex: Boolean,
        isAutoRenewable: Boolean,
        isSingleItem: Boolean,
        enableSingleItem: Boolean
    ) {
        // For example, with selectedIndex -1 only row 2 is checked; after a tap on row 0, only row
        // 0 is checked.
        val isCheck = if (selectedIndex != -1) selectedIndex == position else position == 2
        // An empty string is used when the SKU has no purchase state.
        val skuType = item.sku.getPurchaseState()?.name ?: ""
        // Arguments are positional: isPromotedIndex fills the holder's first flag, which controls
        // the purchased label, and the last and first item texts become the original and offer
        // prices.
        holder.bindDetails(
            isPromotedIndex,
            description,
            skuType,
            displayName,
            item.sku.skuDetails.lastItemText(),
            item.sku.skuDetails.firstItemText(),
            isCheck
        )
        holder.applyPromotedColor(isCheck)
    }

    override fun getLayoutId(): Int = LayoutIds.item_discount_ds_v1

    private fun bindSelection(currentHolder: DiscountViewHolder) {
        // NO_POSITION (-1) means the holder is not bound to a row, so the tap is ignored.
        if (currentHolder.bindingAdapterPosition == -1) return
        selectItem(currentHolder.bindingAdapterPosition)
    }

    fun selectItem(newIndex: Int) {
        // Tapping the row that is already selected does nothing.
        if (selectedIndex == newIndex) return
        val oldSelected = selectedIndex
        // The whole list is redrawn, so the previously checked row, including the default row 2,
        // repaints as unchecked.
        selectedIndex = newIndex
        if (oldSelected != -1) {
            notifyDataSetChanged()
        }
        if (selectedIndex != -1) {
            notifyDataSetChanged()
        }
    }
}
