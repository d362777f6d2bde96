package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import app.resources.FontIds
import com.google.android.material.textfield.TextInputLayout

/** Text input layout whose hint and error texts are in the app's regular (400) font. */
class SFProW400TextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle) :
    TextInputLayout(context, attrs, defStyleAttr) {
    init {
        runCatching { ResourcesCompat.getFont(context, FontIds.sf_pro_display_regular) }.getOrNull()?.let { typeface = it }
    }
}
