/*
 * A MultiType binder: each holder inflates the row layout without attaching it, and each bind
 * copies the five FaultCode fields into their text views and wires the search button.
 */
package faultcodelist

import ai.fenribex.obdandroid.features.databinding.ItemResultItemBinding
import ai.fenribex.obdandroid.features.faultcodes.FaultCode
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * One fault code of the result list (item_result_item): code, DTC status, control unit, status
 * and description. Tapping search hands the code to onItemClickListener.
 */
class FaultCodeViewBinder : ItemViewBinder<FaultCode, FaultCodeViewBinder.ViewHolder>() {

    interface OnClickListener {
        fun onClick(faultCode: String)
    }

    /**
     * Read when the button is tapped, not at bind time, so a listener set after rows are bound
     * still gets the taps; while it is null, taps do nothing.
     */
    var onItemClickListener: OnClickListener? = null

    class ViewHolder(val binding: ItemResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemResultItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: FaultCode) {
        with(holder.binding) {
            faultCode.text = item.faultCode
            dtcStatus.text = item.dtcStatus
            controlUnit.text = item.controlUnit
            status.text = item.status
            desc.text = item.desc
            // The click listener is replaced on every bind, so a recycled row reports the code of
            // the item it shows now, not its previous one.
            search.setOnClickListener { onItemClickListener?.onClick(item.faultCode) }
        }
    }
}
