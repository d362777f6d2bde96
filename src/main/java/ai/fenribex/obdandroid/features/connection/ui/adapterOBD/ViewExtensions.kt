/*
 * Two RecyclerView helpers: one turns off nested scrolling and overscroll on a ViewGroup's first
 * direct RecyclerView child, and the other fixes its size and widens the item view cache.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

fun ViewGroup.disableNestedScrolling() {
    children.firstOrNull { it is RecyclerView }?.apply {
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}

fun RecyclerView.optimizeRecyclerView() {
    setHasFixedSize(true)
    setItemViewCacheSize(20)
}
