/*
 * Binds one discount SKU row. All child views are looked up once at construction and held as
 * nullable references, so a layout without one of them simply skips that part. bindDetails
 * receives already-computed strings and flags from the adapter. isCheck drives the checkbox, the
 * container background and the discount badge's selected state together, so a checked row changes
 * all three at once.
 */
package ai.fenribex.obdandroid.features.ds.discount

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseViewHolder
import app.helpers.capitalizeWord
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.ViewIds
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.getDrawableCompat

class DiscountViewHolder(view: View) : BaseViewHolder(view) {
    /**
     * Public so that the adapter can attach the row's tap handler.
     */
    val rpItemView: View? = view.findViewById(ViewIds.rpItemView)
    private val skuTitle: AppCompatTextView? = view.findViewById(ViewIds.skuTitle)
    private val skuDesc: AppCompatTextView? = view.findViewById(ViewIds.skuDesc)
    private val priceTextView: AppCompatTextView? = view.findViewById(ViewIds.priceTextView)
    private val purchasedTextView: AppCompatTextView? =
        view.findViewById(ViewIds.purchasedTextView)
    private val mainContainer: ConstraintLayout? = view.findViewById(ViewIds.mainContainer)
    private val itemCheckBox: AppCompatCheckBox? = view.findViewById(ViewIds.itemCheckBox)
    private val txtDiscountPercent: AppCompatTextView? =
        view.findViewById(ViewIds.txtDiscountPercent)
    private val historicalCostTextView: AppCompatTextView? =
        view.findViewById(ViewIds.historicalCostTextView)

    fun applyPromotedColor(isCheck: Boolean) {
        itemView.context.getColorCompat(
            if (isCheck) Color2.color_promoted else Color2.item_ds_default
        )
    }

    fun bindDetails(
        isAutoRenewable: Boolean,
        description: String,
        purchaseName: String,
        displayName: String,
        originalPrice: String,
        offerPrice: String,
        isCheck: Boolean
    ) {
        displayName.capitalizeWord().also { skuTitle ->
            this.skuTitle?.text = skuTitle
        }
        // The purchased label is visible only when the first flag is true, and it shows the
        // purchase-state name, which may be empty.
        purchasedTextView?.visibility =
            if (isAutoRenewable.not()) View.GONE else View.VISIBLE
        purchasedTextView?.text = purchaseName
        itemCheckBox?.isChecked = isCheck
        mainContainer?.background =
            itemView.context.getDrawableCompat(
                if (isCheck) DrawableIds.bg_item_promoted else DrawableIds.bg_discount_item
            )
        // An empty description falls back to "Auto-renewing".
        description.ifEmpty { "Auto-renewing" }.also {
            this.skuDesc?.text = it
        }
        // The badge text is chosen from the title alone: any name containing "week" in any case,
        // such as "Weekly Pro", gets "-43%", and every other name gets "-50%".
        txtDiscountPercent?.also {
            it.isSelected = isCheck
            it.text =
                if (displayName.lowercase().contains("week")) {
                    "-43%"
                } else {
                    "-50%"
                }
        }
        // The struck-through original price is only shown when an offer price differs from it.
        historicalCostTextView?.apply {
            visibility =
                if (offerPrice != originalPrice) View.VISIBLE
                else View.GONE
            // OR-ing the flags adds strike-through while keeping the flags already set on the
            // paint.
            paint.flags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = originalPrice
        }
        // The offer price is always shown, even when it equals the original price.
        priceTextView?.text = offerPrice
    }
}
