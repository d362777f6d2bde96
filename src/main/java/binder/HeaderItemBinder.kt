/*
 * A multitype binder for a stateless header row. HeaderItem is a single object, so every header
 * put in a list is the same value. onBindViewHolder sets nothing, so the row shows only what
 * item_freeze_frame_header itself holds.
 */
package binder

import ai.fenribex.obdandroid.features.databinding.ItemFreezeFrameHeaderBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The column titles above the freeze-frame values (item_freeze_frame_header). */
class HeaderItemBinder : ItemViewBinder<HeaderItemBinder.HeaderItem, HeaderItemBinder.ViewHolder>() {

    object HeaderItem

    class ViewHolder(val binding: ItemFreezeFrameHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemFreezeFrameHeaderBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: HeaderItem) {}
}
