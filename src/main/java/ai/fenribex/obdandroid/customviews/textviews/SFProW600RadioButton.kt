package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import app.resources.FontIds
import androidx.appcompat.widget.AppCompatRadioButton

/** Semi-bold (600) radio button text in the app's sf_pro_display_semi_bold font. */
class SFProW600RadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_semi_bold)
    }
}
