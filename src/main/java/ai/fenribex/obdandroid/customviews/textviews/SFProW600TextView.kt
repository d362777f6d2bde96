package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import app.resources.FontIds
import androidx.appcompat.widget.AppCompatTextView

/** Semi-bold (600) text in the app's sf_pro_display_semi_bold font. */
class SFProW600TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_semi_bold)
    }
}
