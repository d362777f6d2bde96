package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import app.resources.FontIds
import androidx.appcompat.widget.AppCompatButton

/** Bold (700) button text in the app's sf_pro_display_semi_bold font. */
class SFProW700ButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle) :
    AppCompatButton(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_semi_bold, bold = true)
    }
}
