package ai.fenribex.obdandroid.customviews.radiobutton

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import app.resources.FontIds

/** Radio button in a regular (400) font; the app ships no Pr Sans, so its regular font stands in. */
class PrSansW400RadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.radioButtonStyle) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {
    init {
        runCatching { ResourcesCompat.getFont(context, FontIds.sf_pro_display_regular) }.getOrNull()
            ?.let { typeface = Typeface.create(it, Typeface.NORMAL) }
    }
}
