/*
 * Shows plain String items as section headers in the connection list. onCreateViewHolder inflates
 * the header layout into HeaderViewHolder, and onBindViewHolder casts to that holder and writes
 * the string into its single TextView.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds

class HeaderAdapter : ItemViewBinder<String, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {
        // The cast holds because this binder creates only HeaderViewHolder instances.
        bindHeader(holder as HeaderViewHolder, item as String)
    }

    fun bindHeader(holder: HeaderViewHolder, headerText: String) {
        holder.headerText.text = headerText
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
        // This uses the header layout rather than the device item layout, so its holder only looks
        // up the header view.
        val itemView = inflater.inflate(
            LayoutIds.fragment_connect_bottom_list_dialog_header,
            parent,
            false
        )
        return HeaderViewHolder(itemView)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val headerText: TextView = itemView.findViewById(ViewIds.header)
    }

}
