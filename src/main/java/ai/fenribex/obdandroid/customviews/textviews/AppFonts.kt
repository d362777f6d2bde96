package ai.fenribex.obdandroid.customviews.textviews

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Sets the app font [fontId] (a FontIds id) on a text view, bold when [bold]. When the font can't
 * be loaded the view keeps the system font.
 */
internal fun TextView.applyAppFont(fontId: Int, bold: Boolean = false) {
    val font = runCatching { ResourcesCompat.getFont(context, fontId) }.getOrNull() ?: return
    typeface = if (bold) Typeface.create(font, Typeface.BOLD) else font
}
