/*
 * Supplies SkuItemAdapter's three hooks: the row layout id, a holder that binds that layout, and
 * drawItem. drawItem fills one row from the values it is handed.
 */
package app.optionb

import ai.fenribex.obdandroid.features.databinding.ItemDsOptionBBinding
import android.view.View
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import app.resources.LayoutIds
import co.solvaza.library.objects.SkuInfo

/**
 * The products of direct-store option B (item_ds_option_b): name, price and description, with the
 * trial text in place of the description for a product that starts with a trial. The promoted
 * product is shown checked; a tap on a row goes to the store's click listener.
 */
class OptionBAdapter : SkuItemAdapter() {

    class OptionBViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * ItemDsOptionBBinding.bind expects a view inflated from item_ds_option_b, so
         * createViewHolder must be given a view of that layout.
         */
        val binding: ItemDsOptionBBinding = ItemDsOptionBBinding.bind(view)
    }

    override fun getLayoutId(): Int = LayoutIds.item_ds_option_b

    override fun createViewHolder(v: View): BaseViewHolder = OptionBViewHolder(v)

    override fun drawItem(
        holder: BaseViewHolder,
        position: Int,
        item: SkuInfo,
        formattedDescription: String,
        period: String,
        title: String,
        description: String,
        is_promoted: Boolean,
        trial_info: String?,
        has_discount: Boolean,
        non_consumable: Boolean,
        fnmIsClickLocked: Boolean,
        fnmShouldHighlight: Boolean
    ) {
        // The cast holds because createViewHolder always builds an OptionBViewHolder. Any other
        // holder type would throw ClassCastException.
        with((holder as OptionBViewHolder).binding) {
            txtTitle.text = title
            txtPrice.text = formattedDescription
            txtDescription.text = description
            // trial_info chooses the layout. A non-null value shows linearTrial and hides
            // linearNonTrial, even when it is empty, in which case the trial text is blank. A null
            // value does the reverse. orEmpty keeps null out of the text view.
            txtDescriptionTrial.text = trial_info.orEmpty()
            linearTrial.visibility = if (trial_info != null) View.VISIBLE else View.GONE
            linearNonTrial.visibility = if (trial_info != null) View.GONE else View.VISIBLE
            // This is set on every bind, so a recycled row never keeps the check state of an
            // earlier row.
            itemCheckBox.isChecked = is_promoted
        }
    }
}
