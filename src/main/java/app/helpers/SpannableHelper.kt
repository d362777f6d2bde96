/*
 * Builds styled text by searching a SpannableStringBuilder for a key string and attaching a
 * colour, font or clickable span over each match, with each single-range setter checking bounds
 * first. The *Occurrences loops and addClickableKeywords call a single-range setter per match,
 * search again from one past the last match start, and return the same builder, so calls can be
 * chained on one builder. colorKeywords alone works on a fresh copy of the text. Fonts are loaded
 * through TedPermissionProvider.context.
 */
package app.helpers

import ai.fenribex.obdandroid.features.helpusgrow.CustomTypefaceSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import co.solvaza.library.extension.recordException2
import com.gun0912.tedpermission.provider.TedPermissionProvider

object SpannableHelper {

    fun setColorSpan(
        builder: SpannableStringBuilder,
        @ColorInt color: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // start in 0..end already implies 0 <= start <= end, and together with end <= length this
        // accepts, e.g., (2, 5) on a 5-char text but drops (3, 6). An out-of-range request is
        // skipped silently and the builder is returned as it was.
        if (start in 0..end && end <= builder.length && start <= end) {
            builder.setBuilderSpanSafely(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    fun colorKeywords(
        spannable: Spannable,
        paths: Array<String>,
        @ColorInt color: Int
    ): Spannable {
        // toString() drops any spans already on the input, so the result carries only the keyword
        // colours, and the input spannable itself is left untouched.
        var builder = spannable.toString().let { SpannableStringBuilder().append(it) }
        paths.forEach {
            builder = colorAllOccurrences(builder, color, it)
        }
        return SpannableString.valueOf(builder)
    }

    fun colorAllOccurrences(
        builder: SpannableStringBuilder,
        @ColorInt color: Int,
        keyText: String
    ): SpannableStringBuilder {
        var string = builder.toString()
        var start = string.indexOf(keyText)
        while (start >= 0) {
            setColorSpan(builder, color, start, start + keyText.length)
            string = builder.toString()
            // The search restarts from start + 1 rather than past the match, so overlapping
            // matches each get a span: "aaa" with key "aa" is coloured over 0..2 and 1..3.
            start = string.indexOf(keyText, start + 1)
        }
        return builder
    }


    fun setFontSpan(
        builder: SpannableStringBuilder,
        @FontRes fontResId: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        // The font is resolved on every call from TedPermissionProvider.context rather than a
        // caller's context. When getFont returns null, no span is set.
        val typeface = ResourcesCompat.getFont(TedPermissionProvider.context, fontResId)
        if (start >= 0 && end <= builder.length && start <= end && typeface != null) {
            builder.setSpan(
                CustomTypefaceSpan(typeface),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    fun applyFontToOccurrences(
        builder: SpannableStringBuilder,
        @FontRes fontResId: Int,
        keyText: String
    ): SpannableStringBuilder {
        var string = builder.toString()
        var start = string.indexOf(keyText)
        while (start >= 0) {
            setFontSpan(builder, fontResId, start, start + keyText.length)
            string = builder.toString()
            start = string.indexOf(keyText, start + 1)
        }
        return builder
    }


    /**
     * updateDrawState does not call super, so the drawn colour and underline come only from the
     * fields given here, not from the paint's link defaults.
     */
    class ClickableKeywordSpan(
        private val color: Int,
        private val underline: Boolean,
        private val clickListener: () -> Unit
    ) : ClickableSpan(){

        override fun onClick(widget: View) {
            clickListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                color = this@ClickableKeywordSpan.color
                isUnderlineText = underline
            }
        }
    }



    fun setClickSpan(
        builder: SpannableStringBuilder,
        @ColorInt color: Int,
        start: Int,
        end: Int,
        clickListener: () -> Unit,
        underline: Boolean
    ): SpannableStringBuilder {
        val clickableSpan =  ClickableKeywordSpan(color, underline, clickListener )
        // Unlike setColorSpan, this calls setSpan directly, so any exception it throws reaches the
        // caller.
        if (start >= 0 && end <= builder.length && start <= end) {
            builder.setSpan(
                clickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Every occurrence, overlapping ones included, gets its own span, and all of them share the
     * same clickListener. underline defaults to true.
     */
    fun addClickableKeywords(
        builder: SpannableStringBuilder,
        @ColorInt color: Int,
        keyText: String,
        clickListener: () -> Unit,
        underline: Boolean = true
    ): SpannableStringBuilder {
        var string = builder.toString()
        var start = string.indexOf(keyText)
        while (start >= 0) {
            setClickSpan(builder, color, start, start + keyText.length, clickListener, underline)
            string = builder.toString()
            start = string.indexOf(keyText, start + 1)
        }
        return builder
    }


    fun SpannableString.setSpanSafely(
        what: Any,
        start: Int,
        end: Int,
        flags: Int
    ) {
        // Any exception from setSpan goes to recordException2() and is swallowed, leaving the text without that
        // span.
        try {
            setSpan(what, start, end, flags)
        } catch (e: Exception) {
            e.recordException2()
        }
    }

    /**
     * Applies the same record-and-swallow handling as setSpanSafely to builders. setColorSpan sets
     * its colour span through this method.
     */
    fun SpannableStringBuilder.setBuilderSpanSafely(
        what: Any,
        start: Int,
        end: Int,
        flags: Int
    ) {
        try {
            setSpan(what, start, end, flags)
        } catch (e: Exception) {
            e.recordException2()
        }
    }

}
