/*
 * Keeps its own list of benefits. updateData copies the given list into items and redraws every
 * row, and onBindViewHolder reads items by position. Nothing shows until setUpRecyclerView runs,
 * because that call both attaches a vertical LinearLayoutManager and sets this adapter on the
 * list.
 */
package app.optiona

import ai.fenribex.obdandroid.features.databinding.ItemBenefitDsABinding
import ai.fenribex.obdandroid.features.ds.optiona.BenefitOptionA
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The benefits of premium on direct-store option A: one row (item_benefit_ds_a) per benefit, icon and text. */
class BenefitAdapter : RecyclerView.Adapter<BenefitAdapter.ViewHolder>() {

    private val items = mutableListOf<BenefitOptionA>()

    class ViewHolder(val binding: ItemBenefitDsABinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows this adapter in the list, as a vertical list. */
    fun setUpRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    /** Replaces the rows with these benefits. */
    fun updateData(list: List<BenefitOptionA>) {
        items.clear()
        // The entries are copied into items rather than the caller's list being kept, so later
        // changes to that list do not reach the rows until updateData runs again.
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBenefitDsABinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item.text
        // item.icon is a drawable resource id and is passed straight to setImageResource.
        holder.binding.icon.setImageResource(item.icon)
    }
}
