package ai.fenribex.obdandroid.customviews.textviews

import android.content.Context
import android.util.AttributeSet
import app.resources.FontIds
import com.google.android.material.textfield.TextInputEditText

/** Regular (400) editable text in the app's sf_pro_display_regular font. */
class SFProW400TextInputEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    TextInputEditText(context, attrs, defStyleAttr) {
    init {
        applyAppFont(FontIds.sf_pro_display_regular)
    }
}
