/*
 * Binds a Header, a one-string data class, by inflating the header layout for each holder and
 * setting its title text on each bind.
 */
package faultcodelist

import ai.fenribex.obdandroid.features.databinding.ItemResultHeaderBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The title row of a section of the fault-code list (item_result_header). */
class HeaderViewBinder : ItemViewBinder<HeaderViewBinder.Header, HeaderViewBinder.ViewHolder>() {

    /**
     * Being a data class, two headers are equal exactly when their titles are equal.
     */
    data class Header(val title: String)

    class ViewHolder(val binding: ItemResultHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemResultHeaderBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Header) {
        holder.binding.resultHeader.text = item.title
    }
}
