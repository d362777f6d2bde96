/*
 * Fills SkuItemAdapter's hooks with the item_ds_setting layout, a SkuViewHolder, and a drawItem
 * that passes one row's values to bindDisplay. The trial name shows whenever trial_info is
 * non-null. A product counts as purchased only when its sku has a purchases list that is not
 * empty; a null list counts as not purchased.
 */
package app.store

import android.view.View
import app.base.BaseViewHolder
import app.base.SkuItemAdapter
import app.offer.SkuViewHolder
import app.resources.LayoutIds
import co.solvaza.library.objects.SkuInfo

/**
 * The products of the store screen (item_ds_setting): name, price and description of each; a
 * product already bought shows as purchased in place of its price.
 */
class StoreSkuAdapter : SkuItemAdapter() {

    override fun getLayoutId(): Int = LayoutIds.item_ds_setting

    override fun createViewHolder(v: View): BaseViewHolder = SkuViewHolder(v)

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
        (holder as SkuViewHolder).bindDisplay(
            showTrialName = trial_info != null,
            displayName = title,
            price = formattedDescription,
            description = description,
            isPurchaseName = item.sku.purchases?.isNotEmpty() == true
        )
    }
}
