/*
 * An image view that tints itself once, at construction, with a color read from its XML
 * attributes. The color is the initColor attribute; if that attribute is not set, it falls back to
 * transparent. The typed array is recycled even when tinting fails.
 */
package co.solvaza.library.views.customs

import app.resources.Color2
import app.resources.StyleableResources
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.solvaza.library.extension.getColorCompat
import co.solvaza.library.extension.tintImageView

class AppImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        applyInitColor(context, attrs)
    }

    private fun applyInitColor(context: Context, attrs: AttributeSet?) {
        // Views created in code with a null AttributeSet skip tinting entirely and keep whatever
        // image colors they have.
        attrs ?: return

        with(context.obtainStyledAttributes(attrs, StyleableResources.AppImageView, 0, 0)) {
            try {
                tintImageView(
                    this@AppImageView,
                    context,
                    getColor(
                        StyleableResources.AppImageView_initColor,
                        getColorCompat(context, Color2.transparent)
                    ),
                    false
                )
            } finally {
                // Recycling in finally returns the TypedArray even if tinting throws, and it must
                // not be read after this point.
                recycle()
            }
        }
    }
}
