/*
 * Binds garage cars to rows of a MultiType list. onCreateViewHolder inflates one ItemCarBinding
 * per row. onBindViewHolder sets the name, shows the check only when selected is true, and loads
 * the logo string through Glide with the default car logo as placeholder. It then sets a click
 * that reports the bound item. The listener is read when the tap happens, so one set after binding
 * still works.
 */
package ai.fenribex.obdandroid.features.home

import ai.fenribex.obdandroid.features.databinding.ItemCarBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 * A car of the garage in the home footer's list: brand logo, name and a check on the selected
 * car; a tap reports the car to the click listener.
 */
class CarItemBuilder : ItemViewBinder<CarItemBuilder.Item, CarItemBuilder.ViewHolder>() {

    data class Item(
        val id: Int,
        val name: String,
        val description: String,
        val logo: String,
        val selected: Boolean?
    )

    interface ClickListener {
        fun onItemClick(model: Item)
    }

    class ViewHolder(val binding: ItemCarBinding) : RecyclerView.ViewHolder(binding.root)

    private var clickListener: ClickListener? = null

    fun setOnItemClick(listener: ClickListener) {
        clickListener = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemCarBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Item) {
        holder.binding.txtCarName.text = item.name
        // selected is nullable, and null counts as not selected. INVISIBLE rather than GONE keeps
        // the check's space in the row.
        holder.binding.imgCheck.visibility = if (item.selected == true) View.VISIBLE else View.INVISIBLE
        Glide.with(holder.binding.imgCarLogo)
            .load(item.logo)
            .placeholder(DrawableIds.ic_logo_car_default)
            .into(holder.binding.imgCarLogo)
        // Set again on each bind, so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(item) }
    }
}
