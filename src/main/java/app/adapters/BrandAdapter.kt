/*
 * Renders car brands as list rows on top of the shared item adapter base. onCreateViewHolder wraps
 * a freshly inflated row binding in a holder, and onBindViewHolder hands each item to bind, which
 * shows the name and logo and routes a tap on the row to the listener.
 */
package app.adapters

import ai.fenribex.obdandroid.features.databinding.ItemChoooseBrandBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.resources.DrawableIds
import app.store.ItemViewHolder
import com.bumptech.glide.Glide

class BrandAdapter : BaseItemAdapter() {
    // Click listener
    interface OnBrandClickListener {
        fun onBrandClick(brand: Model)
    }

    // Data class cho item
    data class Model(
        val displayName: String,
        val logo: String,
        val hasModel: Boolean
    )

    /**
     * While this is null, a tap on a row is ignored.
     */
    var listener: OnBrandClickListener? = null

    private fun notifyClick(item: Model, view: View) {
        listener?.onBrandClick(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemViewHolder {
        val binding = ItemChoooseBrandBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Throws ClassCastException if the item is not this adapter's Model.
        bind(holder as ItemViewHolder, item as Model)
    }

    fun bind(holder: ItemViewHolder, item: Model) {
        val binding = holder.binding as? ItemChoooseBrandBinding
        // A binding of another type is left untouched. Glide loads the logo at 300 by 200 pixels
        // and shows the default car logo until it arrives.
        binding?.apply {
            // Set click listener cho toàn bộ item
            root.setOnClickListener { view ->
                notifyClick(item, view)
            }

            // Set brand name
            txtCarName.text = item.displayName

            // Load logo using Glide
            Glide.with(imgCarLogo.context)
                .load(item.logo)
                .placeholder(DrawableIds.ic_logo_car_default)
                .override(300, 200)
                .into(imgCarLogo)
        }
    }
}
