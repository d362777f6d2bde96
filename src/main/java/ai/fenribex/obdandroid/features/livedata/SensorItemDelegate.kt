/*
 * Binds ObdCommand entries to rows of a MultiType list. Each row shows the command's name, and a
 * tap hands that command to the listener. The listener is looked up when the tap happens, so it
 * may be set after binding; until one is set, taps do nothing. Each bind replaces the row's click
 * handler, so a recycled row reports the command it now shows.
 */
package ai.fenribex.obdandroid.features.livedata

import ai.fenribex.obdandroid.features.databinding.ItemSelectSensorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.github.eltonvs.obd.command.ObdCommand

/** A row of the sensor chooser: the sensor's name; a tap reports the sensor to the listener. */
class SensorItemDelegate : ItemViewBinder<SensorItemDelegate.Item, SensorItemDelegate.ViewHolder>() {

    data class Item(val obdCommand: ObdCommand)

    interface OnSensorClickListener {
        fun onSensorClicked(obdCommand: ObdCommand)
    }

    class ViewHolder(val binding: ItemSelectSensorBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnSensorClickListener? = null

    fun setOnSensorClickListener(listener: OnSensorClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSelectSensorBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Item) {
        holder.binding.txtItemSensorDisplayName.text = item.obdCommand.name
        holder.itemView.setOnClickListener { listener?.onSensorClicked(item.obdCommand) }
    }
}
