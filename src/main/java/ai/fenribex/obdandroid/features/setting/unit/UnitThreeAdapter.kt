/*
 * Renders one unit row with a title and three choices, highlights the choice whose label equals
 * the stored value, and reports taps through a UnitChangeListener. The dialog's MultiTypeAdapter
 * routes Model items here, and the dialog sets the listener when it registers this adapter.
 */
package ai.fenribex.obdandroid.features.setting.unit

import ai.fenribex.obdandroid.features.databinding.ItemUnitThreeBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.ItemViewHolder
import app.base.BaseItemAdapter

class UnitThreeAdapter : BaseItemAdapter() {
    /**
     * Read at tap time, not at bind time, so a listener set after binding still receives taps;
     * while it is null, a tap only moves the highlight.
     */
    private var listener: UnitChangeListener? = null

    override fun onBindViewHolder(v: RecyclerView.ViewHolder, item: Any) {
        // Expects only ItemViewHolder holders and Model items; anything else makes these casts
        // throw a ClassCastException.
        bindItem((v as ItemViewHolder), (item as Model))
    }

    fun bindItem(holder: ItemViewHolder, item: Model) {
        (holder.binding as? ItemUnitThreeBinding)?.apply {
            txtUnitFirst.isSelected = item.valueFirst == item.valueSelected
            txtUnitSecond.isSelected = item.valueSecond == item.valueSelected
            txtUnitThird.isSelected = item.valueThird == item.valueSelected

            txtUnitTitle.text = item.title
            txtUnitFirst.text = item.valueFirst
            txtUnitSecond.text = item.valueSecond
            txtUnitThird.text = item.valueThird

            // Each click notifies the listener first and then moves the highlight on the views
            // directly, leaving the Model as it was.
            txtUnitFirst.setOnClickListener {
                listener?.onUnitChanged(item.id, item.valueFirst)
                txtUnitFirst.isSelected = true
                txtUnitSecond.isSelected = false
                txtUnitThird.isSelected = false
            }
            txtUnitSecond.setOnClickListener {
                listener?.onUnitChanged(item.id, item.valueSecond)
                txtUnitSecond.isSelected = true
                txtUnitFirst.isSelected = false
                txtUnitThird.isSelected = false
            }
            txtUnitThird.setOnClickListener {
                listener?.onUnitChanged(item.id, item.valueThird)
                txtUnitThird.isSelected = true
                txtUnitFirst.isSelected = false
                txtUnitSecond.isSelected = false
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        return ItemViewHolder(ItemUnitThreeBinding.inflate(inflater, parent, false))
    }

    fun setListener(listener: UnitChangeListener) {
        this.listener = listener
    }

    data class Model(
        val id: String,
        val title: String,
        val valueFirst: String,
        val valueSecond: String,
        val valueThird: String,
        val valueSelected: String
    )
}
