/*
 * Fills the instruction step texts inside expandable layouts and underlines the link phrase; both
 * public steps go through setStepText.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView
import app.resources.StringResources
import app.resources.ViewIds
import com.skydoves.expandablelayout.ExpandableLayout

/** Step 1 of every tab: its text, with the link text underlined. */
fun ExpandableLayout.setupFirstStep() {
    setStepText(ViewIds.txtHowToStep1All, StringResources.step1_content, StringResources.step1_link_text)
}

/** Step 2 of the Bluetooth tab: its text, with the link text underlined. */
fun ExpandableLayout.setupSecondStep() {
    setStepText(ViewIds.txtHowToStep2Bl, StringResources.step2_content, StringResources.step2_link_text)
}

private fun ExpandableLayout.setStepText(textId: Int, contentRes: Int, linkRes: Int) {
    // Returns quietly if the expanded part has no view with that id.
    val textView = secondLayout.findViewById<TextView>(textId) ?: return
    val content = context.getString(contentRes)
    val link = context.getString(linkRes)
    val text = SpannableString(content)
    // Only the first occurrence is underlined: content "Open the guide here" with link "guide"
    // gives start 9, so the span covers 9 to 14.
    val start = content.indexOf(link)
    // A link that does not appear in the content leaves the text plain instead of failing.
    if (link.isNotEmpty() && start >= 0) {
        text.setSpan(UnderlineSpan(), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView.text = text
}
