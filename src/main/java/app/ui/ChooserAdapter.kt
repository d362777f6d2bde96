/*
 * Shows ChooserAction rows in a RecyclerView and calls itemClick when a row is tapped. When a new
 * list is submitted, the diff matches rows by type and compares them by full equality, so a
 * changed name or selection redraws only the affected row. Each holder keeps the item it last
 * bound, so the click listener, set once when the holder is created, always reports the item shown
 * at that moment.
 */
package app.ui

import ai.fenribex.obdandroid.features.databinding.ItemChooserActionBinding
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds

internal class ChooserAdapter(
    private val itemClick: (ChooserAction) -> Unit,
    private val showRadio: Boolean,
    private val typeface: Typeface?
) : ListAdapter<ChooserAction, ChooserAdapter.ChooserViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ChooserViewHolder, position: Int) {
        holder.bind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooserViewHolder {
        return ChooserViewHolder(
            ItemChooserActionBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(LayoutIds.item_chooser_action, parent, false)
            )
        )
    }


    inner class ChooserViewHolder(private val binding: ItemChooserActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind before the row is displayed, so a tap always finds an item to report.
         */
        private lateinit var currentItem: ChooserAction

        init {
            binding.llItem.setOnClickListener {
                itemClick(currentItem)
            }
            // Radio visibility depends only on the adapter-wide flag, so it is set once per holder
            // rather than on every bind.
            if (showRadio) {
                binding.rb.visibility = View.VISIBLE
            } else {
                binding.rb.visibility = View.GONE
            }
        }

        fun bind(position: Int, item: ChooserAction) {
            currentItem = item
            binding.tvItem.text = item.name
            // A null typeface leaves the layout's own font in place.
            typeface?.let {
                binding.tvItem.typeface = it
            }
            binding.rb.isChecked = item.selected
            // the last row has no divider
            if (currentList.size - 1 != position) {
                // With five items, positions 0 to 3 take this branch and show a divider; position
                // 4 takes the else branch.
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ChooserAction>() {

                override fun areItemsTheSame(
                    oldItem: ChooserAction,
                    newItem: ChooserAction
                ): Boolean {
                    // Rows are identified by type alone, so two actions with the same type count
                    // as the same row, even if their names or data differ.
                    return oldItem.type == newItem.type
                }

                override fun areContentsTheSame(
                    oldItem: ChooserAction,
                    newItem: ChooserAction
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
