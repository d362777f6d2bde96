package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import app.resources.FontIds
import androidx.appcompat.widget.AppCompatTextView

/** Bold (700) text in the app's sf_pro_display_semi_bold font. */
class SFProW700TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_semi_bold, bold = true)
    }
}
