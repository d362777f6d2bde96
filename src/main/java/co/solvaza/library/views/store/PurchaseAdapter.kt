/*
 * drawItem receives a product's prepared texts and flags and only places them. It fills the three
 * text views of PurchaseViewHolder and sets the row's selected state and opacity; a view id
 * missing from the layout leaves that view untouched.
 */
package co.solvaza.library.views.store

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import app.resources.ViewIds

/**
 * The rows of the library's store screen: each product's name, price and description in the given
 * row layout.
 */
class PurchaseAdapter(
    items: ArrayList<Any?>,
    private val layoutId: Int,
) : SkuItemAdapter(items) {
    override fun getLayoutId(): Int = layoutId

    override fun createViewHolder(v: View): BaseViewHolder = PurchaseViewHolder(v)

    override fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        item: co.solvaza.library.objects.SkuInfo,
        formattedDescription: String,
        period: String,
        title: String,
        description: String,
        is_promoted: Boolean,
        trial_info: String?,
        has_discount: Boolean,
        non_consumable: Boolean,
        fnmIsClickLocked: Boolean,
        fnmShouldHighlight: Boolean,
    ) {
        val row = holder as PurchaseViewHolder
        row.title?.text = title
        // The price view shows formattedDescription, not a raw price.
        row.price?.text = formattedDescription
        // Trial info, when present, replaces the description.
        row.description?.text = trial_info ?: description
        // Selected only when highlighting is on and the product is promoted. For example, a
        // promoted row with highlighting off stays unselected.
        row.itemView.isSelected = fnmShouldHighlight && is_promoted
        // A click-locked row is drawn at half opacity.
        row.itemView.alpha = if (fnmIsClickLocked) 0.5f else 1f
    }

    class PurchaseViewHolder(view: View) : BaseViewHolder(view) {
        val title: AppCompatTextView? = view.findViewById(ViewIds.skuTextView)
        val price: AppCompatTextView? = view.findViewById(ViewIds.priceTextView)
        val description: AppCompatTextView? = view.findViewById(ViewIds.descriptionTextView)
    }
}
