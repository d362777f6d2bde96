/*
 * A text view whose htmlText XML attribute is converted from HTML and set as its text while the
 * view is being constructed. Both constructors call the same helper. The text is left untouched
 * when the attribute is absent or the conversion returns null.
 */
package co.solvaza.library.views.customs

import app.resources.StyleableResources
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.extension.fromHtml

class AppTextView : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyHtmlText(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        applyHtmlText(context, attributeSet)
    }

    private fun applyHtmlText(context: Context, attrs: AttributeSet?) {
        attrs ?: return

        with(context.obtainStyledAttributes(attrs, StyleableResources.AppTextView, 0, 0)) {
            try {
                // This runs after the superclass has applied attributes such as android:text, so a
                // non-null htmlText result replaces that text.
                getString(StyleableResources.AppTextView_htmlText)?.fromHtml()?.let {
                    text = it
                }
            } finally {
                recycle()
            }
        }
    }
}
