/*
 * Finds a view by its resource id name and reads the value a custom gauge draws, by catching its
 * text calls on a recording canvas.
 */
package ai.fenribex.obdandroid.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/** The view of that id name on this screen. */
internal fun <T : View> Activity.view(name: String): T =
    findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

/** The reading a gauge draws: its largest text, the number the user reads on it. */
internal fun gaugeValue(view: View): String {
    val texts = mutableListOf<Pair<Float, String>>()
    // The bitmap only gives the canvas a surface. Text is recorded with its size instead of drawn,
    // and only the String overload of drawText is caught.
    val canvas = object : Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)) {
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts += paint.textSize to text
        }
    }
    view.draw(canvas)
    // The text drawn with the largest paint size wins. A view that draws no text makes maxBy
    // throw.
    return texts.maxBy { it.first }.second
}
