/*
 * Shows each unit setting as a row with a title and two choices, highlights the choice equal to
 * the stored selection, and reports taps. Rows are inflated in onCreateViewHolder and filled by
 * bindItem through onBindViewHolder. All rows share the one listener given to setListener.
 */
package ai.fenribex.obdandroid.features.setting.unit

import app.base.BaseItemAdapter
import ai.fenribex.obdandroid.features.databinding.ItemUnitTwoBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.ItemViewHolder

class UnitAdapter : BaseItemAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the base adapter passes another holder or item
        // type.
        holder as ItemViewHolder
        item as Model
        bindItem(holder, item)
    }

    fun bindItem(holder: ItemViewHolder, item: Model) {
        val binding = holder.binding as? ItemUnitTwoBinding
        binding?.apply {
            txtUnitTitle.text = item.title
            txtUnitFirst.text = item.valueFirst
            // A choice is highlighted only when its text equals valueSelected exactly; with values
            // "km/h" and "mph", a selection of "mph" highlights the second.
            txtUnitFirst.isSelected = item.valueFirst == item.valueSelected
            txtUnitSecond.isSelected = item.valueSecond == item.valueSelected
            txtUnitSecond.text = item.valueSecond
            // Model is immutable and is not updated here, so after reporting, the highlight is
            // flipped by hand; a later rebind with the same Model brings back its stored
            // selection.
            txtUnitFirst.setOnClickListener {
                listener?.onUnitChanged(item.id, item.valueFirst)
                txtUnitFirst.isSelected = true
                txtUnitSecond.isSelected = false
            }
            txtUnitSecond.setOnClickListener {
                listener?.onUnitChanged(item.id, item.valueSecond)
                txtUnitSecond.isSelected = true
                txtUnitFirst.isSelected = false
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val binding = ItemUnitTwoBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * While this is null, taps still move the highlight but report nothing.
     */
    private var listener: UnitChangeListener? = null
    fun setListener(listener: UnitChangeListener?) {
        this.listener = listener
    }

    data class Model(
        val id: String,
        val title: String,
        val valueFirst: String,
        val valueSecond: String,
        val valueSelected: String
    )
}
