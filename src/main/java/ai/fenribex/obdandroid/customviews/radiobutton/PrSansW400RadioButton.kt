package ai.fenribex.obdandroid.customviews.radiobutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import ai.fenribex.obdandroid.customviews.textviews.applyAppFont
import app.resources.FontIds

/** Radio button in a regular (400) font; the app ships no Pr Sans, so its regular font stands in. */
class PrSansW400RadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_regular)
    }
}
