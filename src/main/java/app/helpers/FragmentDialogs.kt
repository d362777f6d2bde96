/*
 * Fragment and View extensions that build pop-ups, choosers, tooltips and navigation calls on top
 * of PopUpHelper, ActionChooserHelper and TooltipDialog, attaching dialogs to the fragment's
 * childFragmentManager. Button callbacks receive the DialogFragment. The confirm dialog dismisses
 * it before running the callback, while the rating, sorry and two-button dialogs run the callback
 * first and dismiss afterwards. The sorry dialog styles its text through SpannableHelper, and
 * navigateTo goes through navigateWithExtras. The tooltip helper stores a shown flag in
 * AppPreferences and schedules its own dismissal on a lifecycle-bound coroutine.
 */
package app.helpers

import ai.fenribex.obdandroid.customviews.tooltip.TooltipDialog
import ai.fenribex.obdandroid.customviews.tooltip.enums.TooltipMaskShape
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.utils.ActionChooserHelper
import ai.fenribex.obdandroid.utils.PopUpHelper
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.RawIds
import app.resources.FontIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.tooltip.ToolTipKey
import app.ui.ChooserAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * okBtnStr and cancelBtnStr default to localized strings that getString resolves when the call
 * runs, so the fragment must be attached if they are omitted. integer is handed to setIcon
 * unchanged, including null.
 */
fun Fragment.showConfirmDialog(
    title: String? = null,
    content: String = "",
    integer: Int? = null,
    gravity: Int = Gravity.START,
    okClick: (DialogFragment) -> Unit,
    cancelClick: (DialogFragment) -> Unit,
    okBtnStr: String = getString(StringResources.msg_yes),
    cancelBtnStr: String = getString(StringResources.msg_cancel)
) {
    PopUpHelper
        .PopUpBuilder(childFragmentManager)
        .setStyle(PopUpHelper.PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS)
        .setTitle(title)
        .setIcon(integer)
        .setContent(content)
        .setContentGravity(gravity)
        .setPositiveButton(okBtnStr) {
            dismissAndRunPositive(okClick, it)
        }
        .setNegativeButton(cancelBtnStr) {
            dismissAndRunCancel(cancelClick, it)
        }
        .show()
}

/**
 * The dialog is dismissed first, so the callback runs after dismiss() has already been called on
 * the DialogFragment it receives.
 */
private fun dismissAndRunPositive(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    it.dismiss()
    function.invoke(it)
}

private fun dismissAndRunCancel(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    it.dismiss()
    function.invoke(it)
}


/**
 * Builds a vertical three-button rating prompt. Each button runs its callback before dismiss() is
 * called, so the callback still gets a DialogFragment that has not yet been asked to close.
 */
fun Fragment.showRatingDialog(
    posClick: (DialogFragment) -> Unit,
    negaClick: (DialogFragment) -> Unit,
    skipClick: (DialogFragment) -> Unit
) {
    PopUpHelper
        .PopUpBuilder(childFragmentManager)
        .setStyle(PopUpHelper.PopUpStyle.STYLE_2_VERTICAL_BUTTONS)
        .setIcon(DrawableIds.ic_car)
        .setSecondaryIcon(RawIds.ic_5_star)
        .setTitle(
            getString(StringResources.rating_content)
        )
        .setCancelable(true)
        .setNegativeButtonColor(Color2.btn_rating_yes)
        .setPositiveButton(getString(StringResources.msg_yes)) {
            runThenDismissPositive(posClick, it)
        }
        .setNegativeButtonColor(Color2.btn_rating_no)
        .setNegativeButton(getString(StringResources.msg_no)) {
            runThenDismissNegative(negaClick, it)
        }
        .setNeutralButtonColor(Color2.btn_rating_not_now)
        .setNeutralButton(getString(StringResources.not_now)) {
            runThenDismissSkip(skipClick, it)
        }
        .show()
}

private fun runThenDismissPositive(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    function.invoke(it)
    it.dismiss()
}

private fun runThenDismissNegative(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    function.invoke(it)
    it.dismiss()
}

private fun runThenDismissSkip(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    function.invoke(it)
    it.dismiss()
}


/**
 * The whole message is set in the semi-bold font, and every occurrence of the support email in it
 * becomes a link that calls emailClick.
 */
fun Fragment.showSorryDialog(
    closeClick: (DialogFragment) -> Unit,
    emailClick: () -> Unit,
) {
    // Using the whole message as keyText makes applyFontToOccurrences match once at index 0. Its
    // next search starts at index 1 and finds no further full copy of the text, so exactly one
    // semi-bold span covers the message.
    val string = this.getString(StringResources.rating_sorry)
    val builder = SpannableStringBuilder(string)
    SpannableHelper.applyFontToOccurrences(builder, FontIds.sf_pro_display_semi_bold, string)
    // The email link span is added only when the fragment has a context. Without one, the text
    // carries only the font span.
    context?.let {
        val color = ContextCompat.getColor(it, Color2.color_promoted)
        SpannableHelper.addClickableKeywords(
            builder,
            color,
            this.getString(StringResources.metaverse_suport_email),
            emailClick
        )
    }
    PopUpHelper
        .PopUpBuilder(childFragmentManager)
        .setStyle(PopUpHelper.PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS)
        .setImage(RawIds.ic_sorry_user)
        .setSpannableContent(builder)
        .setPositiveButtonColor(Color2.btn_rating_no)
        .setPositiveButton(getString(StringResources.msg_close)) {
            runThenDismissClose(closeClick, it)
        }
        .show()

}

private fun runThenDismissClose(function: (DialogFragment) -> Unit, it: DialogFragment) {
    function.invoke(it)
    it.dismiss()
}

// Shows the tooltip once per key (or always when forced) and dismisses it after the delay.
fun View.showTooltipOnce(
    appPreferences: AppPreferences,
    toolTip: ToolTipKey,
    text: String,
    window: Window?,
    dismissDelay: Long = 10000L,
    lifecycleOwner: LifecycleOwner,
    force: Boolean = false

) {
    // The enum constant's name is the preferences key, so each ToolTipKey is tracked separately,
    // and renaming a constant resets its shown state.
    val key = toolTip.name
    if (appPreferences.isShowed(key).not() || force){
        // With a null window no dialog is built and nothing is shown. Because the apply block
        // below is then skipped, the key stays unmarked and a later call tries again.
        val toolTipDialog = window?.let {
            TooltipDialog.Builder(it)
                .textContentLayout(LayoutIds.custom_tooltip)
                .closeButtonId(ViewIds.imgToolTipClose)
                .onContentLoadedListener { contentView, tooltip, index ->
                    setTooltipText(
                        text, contentView, tooltip, index
                    )

                }.build()
        }

        toolTipDialog?.showTextTooltipDialog(
            this, TooltipMaskShape.CIRCLE
        )

        toolTipDialog?.apply {

            // Dismissal waits dismissDelay ms (10000 by default, i.e. 10 s) on the owner's
            // lifecycleScope. If that lifecycle is destroyed first, the coroutine is cancelled and
            // dismissTooltipDialog is not called from here.
            lifecycleOwner.lifecycleScope.launch {

                delay(dismissDelay)

                dismissTooltipDialog()

            }

            // The key is marked as soon as the tooltip is shown, not when the user closes it. With
            // force the tooltip shows again and the key is marked again.
            appPreferences.setShowed(key)
        }
    }
}

private fun setTooltipText(
    text: String, contentView: View, tooltip: TooltipDialog, index: Int
) {
    // The layout given to textContentLayout must contain txtToolTipText, because the !! throws a
    // NullPointerException when findViewById returns null.
    contentView.findViewById<TextView>(ViewIds.txtToolTipText)!!.text = text
}

fun Fragment.startActivityWithBundle(
    bundle: Bundle?,
    activity: Class<*>,
){
    // Without a context no intent is created and the call does nothing. A null bundle starts the
    // activity with no extras.
    val intent=  this.context?.let {
        Intent(it,activity)
    }
    if (bundle!=null && intent!=null ){
        intent.putExtras(bundle)
    }
    if (intent!=null)
        startActivity(intent)
}

fun Fragment.navigateTo(
    directions: NavDirections,
    navOptions: NavOptions? = null,
) {
    // The call goes through navigateWithExtras, so a direction whose action is missing on the
    // current destination is ignored instead of reaching NavController.navigate.
    findNavController().navigateWithExtras(
        direction = directions,
        navOptions = navOptions
    )
}

fun Fragment.openActivity(
    activity: Class<*>
) {
    // The call does nothing when the fragment has no host activity.
    this.activity?.let {
        it.navigateTo(activity)
    }
}


fun Fragment.showActionChooser(
    title: String = "",
    content: String = "",
    actions: List<ChooserAction>,
    showRadio: Boolean = false,
    itemFont: Typeface? = null,
    action: (ChooserAction) -> Unit
) {
    // actions is copied into a new ArrayList, so the builder gets its own list rather than the
    // caller's. Each item click forwards the chosen ChooserAction to action.
    ActionChooserHelper
        .ActionChooserBuilder(childFragmentManager)
        .setPopUpBackground(DrawableIds.bg_round_pop_up)
        .setTitle(title)
        .setTitleColorResId(Color2.colorTitle)
        .setContent(content)
        .setContentColorResId(Color2.colorSubTitle)
        .setActions(ArrayList(actions))
        .setShowRadioButton(showRadio)
        .setItemFontTypeface(itemFont)
        .setPositiveButton(getString(StringResources.msg_confirm))
        .setItemClick {
            action.invoke(it)
        }
        .build()
}


/**
 * Only the positive button has a callback, and it runs before dismiss() is called. Cancel just
 * dismisses.
 */
fun Fragment.showTwoButtonDialog(
    title: String?,
    content: String,
    posClick: (DialogFragment) -> Unit,
    posBtnTitle: String,
) {

    PopUpHelper
        .PopUpBuilder(childFragmentManager)
        .setStyle(PopUpHelper.PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS)
        .setTitle(title)
        .setContent(content)
        .setPositiveButton(posBtnTitle) {
            runThenDismissCustom(posClick, it)
        }
        .setNegativeButton(getString(StringResources.cancel)) {
            dismissOnly(it)
        }
        .show()
}

private fun runThenDismissCustom(
    function: (DialogFragment) -> Unit,
    it: DialogFragment
) {
    function.invoke(it)
    it.dismiss()
}

private fun dismissOnly(
    it: DialogFragment
) {
    it.dismiss()
}

/**
 * Reuses showPopUp with the connect-failed title and the error icon. An empty error gives empty
 * content.
 */
fun Fragment.showConnectError(error: String = "") {


    showPopUp(
        getString(StringResources.connect_failed),
        error,
        integer = DrawableIds.ic_error
    )
}


/**
 * Both content and builder are passed to the pop-up; with the defaults, content is empty and the
 * spannable is null. The single button has the literal label "OK" and only dismisses.
 */
fun Fragment.showPopUp(
    title: String? = null,
    content: String = "",
    builder: SpannableStringBuilder? = null,
    integer: Int? = null,
    gravity: Int = Gravity.START,
) {

    PopUpHelper
        .PopUpBuilder(childFragmentManager)
        .setStyle(PopUpHelper.PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS)
        .setTitle(title)
        .setIcon(integer)
        .setContent(content)
        .setSpannableContent(builder)
        .setContentGravity(gravity)
        .setPositiveButton("OK") {
            dismissDialog(it)
        }
        .show()
}

private fun dismissDialog(it: DialogFragment) {
    it.dismiss()
}
