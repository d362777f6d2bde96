package app.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * Binds one item type of a MultiTypeAdapter list; items arrive untyped and each subclass casts them
 * to its own type.
 */
abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>()
