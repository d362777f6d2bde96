/*
 * A text view that takes a string resource with phrases wrapped in double asterisks, removes the
 * markers and shows each wrapped phrase in bold, in the highlight color and in a semi-bold font.
 * Span positions are found by matching the raw string and then shifting each match back by the
 * asterisks already removed before it.
 */
package ai.fenribex.obdandroid.features.helpusgrow

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources.Color2
import app.resources.FontIds

class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Resolved once, at construction, from the view's context.
     */
    private val highlightColor = ContextCompat.getColor(context, Color2.white)
    private val boldTypeface by lazy {
        // Lazy, so the font loads on the first setStyledText call; if getFont returns null, the
        // view's current typeface is used instead.
        ResourcesCompat.getFont(context, FontIds.sf_pro_display_semi_bold) ?: typeface
    }

    fun setStyledText(@StringRes resId: Int) {
        val raw = context.getString(resId)
        text = applyBoldSpans(raw)
    }

    private fun applyBoldSpans(input: String): SpannableString {
        // Non-greedy, so "**a** and **b**" gives two matches rather than one match spanning both.
        val regex = "\\*\\*(.+?)\\*\\*".toRegex()
        // Removes every double asterisk, matched or not; the spans are then placed on this cleaned
        // text.
        val cleaned = input.replace("**", "")
        val spannable = SpannableString(cleaned) // Use cleaned text to apply spans correctly

        var offset = 0
        regex.findAll(input).forEach { match ->
            val content = match.groupValues[1]
            // For "**a** b **cd**", the second match starts at raw index 8; after one match offset
            // is 4, so start is 4 and end is 6, which covers "cd" in "a b cd".
            val start = match.range.first - offset
            val end = start + content.length
            offset += 4 // Each match removes four asterisks before the following matches

            // All three spans are exclusive at both ends, so text typed at a boundary does not
            // take on the styling.
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(highlightColor),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                CustomTypefaceSpan(boldTypeface),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
