/*
 * A view holder that keeps the data binding whose root it displays.
 */
package app.store

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    val binding: ViewDataBinding,
    ) : RecyclerView.ViewHolder(binding.root)
