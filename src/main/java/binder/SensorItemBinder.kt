/*
 * A multitype binder that inflates one item_freeze_frame row per SensorItem. On each bind it
 * copies the item's three strings into the row's text views as they are, with no formatting or
 * unit handling of its own.
 */
package binder

import ai.fenribex.obdandroid.features.databinding.ItemFreezeFrameBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** One value of the freeze frame (item_freeze_frame): sensor name, PID and value with its unit. */
class SensorItemBinder : ItemViewBinder<SensorItemBinder.SensorItem, SensorItemBinder.ViewHolder>() {

    /**
     * As with any data class, equality compares all three strings, so two readings with the same
     * name, pid and value are equal.
     */
    data class SensorItem(val name: String, val pid: String, val value: String)

    class ViewHolder(val binding: ItemFreezeFrameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemFreezeFrameBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: SensorItem) {
        with(holder.binding) {
            txtItemDisplayName.text = item.name
            txtItemPid.text = item.pid
            txtItemValue.text = item.value
        }
    }
}
