/*
 * Lists cars by display name only, using the same create-and-bind flow as the other item adapters.
 * Each row wraps an inflated binding, and bind sets the name and routes a tap on the whole row to
 * the listener.
 */
package app.adapters

import ai.fenribex.obdandroid.features.databinding.ItemChoooseCarItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.store.ItemViewHolder

class CarItemAdapter : BaseItemAdapter() {
    // Click listener
    interface OnCarItemClickListener {
        fun onCarItemClick(car: Model)
    }

    // Data class cho item
    data class Model(
        val displayName: String,
    )

    /**
     * While this is null, taps do nothing.
     */
    var listener: OnCarItemClickListener? = null

    private fun notifyClick(item: Model, view: View) {
        listener?.onCarItemClick(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        val binding = ItemChoooseCarItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Throws ClassCastException if the item is not this adapter's Model.
        bind(holder as ItemViewHolder, item as Model)
    }

    fun bind(holder: ItemViewHolder, item: Model) {
        val binding = holder.binding as? ItemChoooseCarItemBinding
        // Each bind sets a new click lambda, so a recycled row reports the item it now shows.
        binding?.apply {
            // Set click listener cho toàn bộ item
            root.setOnClickListener { view ->
                notifyClick(item, view)
            }
            txtCarName.text = item.displayName
        }
    }
}
