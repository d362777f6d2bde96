/*
 * Holds the views of one purchase-option row and fills them in. bindPurchase, which SkuListAdapter
 * calls, switches between a trial layout and a normal layout by toggling the two groups and the
 * title and price views. It marks selection through the checkbox and the container background.
 * bindDisplay colours the title, price, description and diamond icon by purchased state instead.
 * Every view is looked up by id once, and most lookups are nullable, so a layout without one of
 * those views skips it.
 */
package app.offer

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.base.BaseViewHolder
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.getDrawableCompat
import app.helpers.capitalizeWord
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.ViewIds

class SkuViewHolder(view: View) : BaseViewHolder(view) {
    val itemRoot = view.findViewById<View>(ViewIds.rpItemView)
    val titleView: AppCompatTextView? = view.findViewById(ViewIds.skuTitle)

    private val descView: AppCompatTextView? = view.findViewById(ViewIds.skuDesc)
    val priceView: AppCompatTextView? = view.findViewById(ViewIds.priceTextView)
    private val purchasedView: AppCompatTextView? = view.findViewById(ViewIds.purchasedTextView)
    private val containerLayout: ConstraintLayout? = view.findViewById(ViewIds.mainContainer)

    /**
     * Exposed so the adapter can pass it to setHighlight together with titleView and priceView.
     */
    val trialButton = view.findViewById<AppCompatTextView>(ViewIds.trialBtn)
    private val trialDescView = view.findViewById<AppCompatTextView>(ViewIds.trialDesc)
    private val normalGroup = view.findViewById<Group>(ViewIds.groupNormalView)
    private val trialGroup = view.findViewById<Group>(ViewIds.groupTrialView)

    private val checkBox: AppCompatCheckBox? = view.findViewById(ViewIds.itemCheckBox)
    private val diamondIcon = view.findViewById<AppCompatImageView>(ViewIds.diamondSettingDS)
    fun setHighlight(isSelected: Boolean, vararg views: AppCompatTextView?) {
        val context = itemView.context
        // The highlight color is resolved but not applied to the given views.
        context.getColorCompat(if (isSelected) Color2.color_promoted else Color2.item_ds_default)
    }

    fun bindDisplay(
        showTrialName: Boolean,
        displayName: String,
        price: String,
        description: String,
        isPurchaseName: Boolean
    ) {
        val context = itemView.context
        // A purchased item shows the purchased string in the price slot, and its title and price
        // take the purchased colours.
        priceView?.text = if (isPurchaseName) context?.getString(StringResources.purchased) else price
        val color = ContextCompat.getColor(context, if (isPurchaseName) Color2.purchasedColor else Color2.item_ds_setting_des)
        val colorSub = ContextCompat.getColor(context, if (isPurchaseName) Color2.purchasedSubColor else Color2.item_ds_setting_des)
        val colorSettingV2 = ContextCompat.getColor(context, if (isPurchaseName) Color2.purchasedColor else Color2.dimond_weeky_ds_setting)
        // Trial names are kept as given; other names go through capitalizeWord.
        val displayTitle = if (showTrialName) {
            displayName
        } else {
            displayName.capitalizeWord()
        }
        // A trial row shows the trial string with the price filled in. Otherwise an empty
        // description becomes "Auto-renewing".
        val displayDescription= if (showTrialName) {
            itemView.context?.getString(StringResources.try_3_day_free_then_00_00_week, price)
        } else {
            description.ifEmpty {  "Auto-renewing"  }
        }
        priceView?.setTextColor(color)



        titleView?.text = displayTitle
        titleView?.setTextColor(color)
        descView?.setTextColor(colorSub)
        diamondIcon?.setColorFilter(colorSettingV2)
        descView?.text = displayDescription
        // Purchased rows get the promoted background; other rows get the transparent resource.
        containerLayout?.background = context!!.getDrawableCompat(if (isPurchaseName) DrawableIds.bg_item_promoted else Color2.transparent)
    }

    fun bindPurchase(
        showTrialName: Boolean,
        isPurchaseName: Boolean,
        description: String,
        purchaseName: String,
        displayName: String,
        price: String,
        isChecked: Boolean
    ) {
        val displayTitle = if (showTrialName) {
            displayName
        } else {
            displayName.capitalizeWord()
        }
        // The trial and normal groups exclude each other. A trial row hides the normal group along
        // with the title and price views, and a normal row does the reverse.
        trialGroup?.visibility = if (showTrialName) View.VISIBLE else View.GONE
        normalGroup?.visibility = if (showTrialName) View.GONE  else View.VISIBLE
        titleView?.visibility = if (showTrialName) View.GONE  else View.VISIBLE
        priceView?.visibility = if (showTrialName) View.GONE  else View.VISIBLE
        titleView?.text = displayTitle
        // The trial text is filled in even while the trial group is hidden, so a rebind that
        // switches layout needs no extra call.
        trialDescView?.text = itemView.context?.getString(StringResources.try_3_day_free_then_00_00_week, price)

        priceView?.text = price

        // purchaseName is the purchase-state name from bindItem, or empty when that state is null.
        purchasedView?.visibility = when (isPurchaseName) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        purchasedView?.text = purchaseName



        checkBox?.isChecked = isChecked

        // Here selection, not purchase state, picks the background.
        containerLayout?.background = itemView.context.getDrawableCompat(if (isChecked) DrawableIds.bg_item_promoted else DrawableIds.bg_normal_item)

        descView?.text = description.ifEmpty {  "Auto-renewing"  }
    }
}
