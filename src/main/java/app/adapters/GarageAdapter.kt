/*
 * Shows saved cars as selectable rows, each bound from a Model. The base adapter creates a holder
 * per row from the inflated binding and passes each item to onBindViewHolder. Its bind marks the
 * row selected, sets the name and shows or hides the logo. It sends the Model to the listener once
 * the row's tap passes through ClickConfirmHelper.
 */
package app.adapters

import ai.fenribex.obdandroid.features.databinding.ItemListMyGarageBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.store.ItemViewHolder
import com.bumptech.glide.Glide
import app.resources.DrawableIds
import app.helpers.ClickConfirmHelper

class GarageAdapter : BaseItemAdapter()  {

    // Click listener
    interface OnCarSelectedListener {
        fun onCarSelected(car: Model)
    }

    // Data class cho item
    data class Model(
        val id: Int,
        val displayName: String,
        val vin: String,
        val logo: String,
        val selected: Boolean
    )

    var listener: OnCarSelectedListener? = null

    private fun notifyClick(item: Model) {
        listener?.onCarSelected(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        val binding = ItemListMyGarageBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        bind(holder as ItemViewHolder, item as Model)
    }

    fun bind(holder: ItemViewHolder, item: Model) {
        val binding = holder.binding as? ItemListMyGarageBinding
        binding?.apply {
            // Set selected state
            root.isSelected = item.selected

            // The handler is registered through ClickConfirmHelper rather than as a plain click
            // listener, so that helper decides whether and when notifyClick runs.
            ClickConfirmHelper.confirmClick(root) {
                notifyClick(item)
            }
            txtCarName.text = item.displayName
            // INVISIBLE keeps the check mark's space reserved in the row, while the logo below
            // uses GONE to drop its space.
            imgCheck.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE

            // Set brand logo
            imgCarLogo.visibility = if (item.logo.isNotEmpty()) View.VISIBLE else View.GONE
            // With an empty logo no Glide request is made. Otherwise the logo loads at 500 by 500
            // pixels behind the default placeholder.
            if (item.logo.isNotEmpty()) {
                Glide.with(imgCarLogo.context)
                    .load(item.logo)
                    .placeholder(DrawableIds.ic_logo_car_default)
                    .override(500, 500)
                    .into(imgCarLogo)
            }

        }
    }
}
