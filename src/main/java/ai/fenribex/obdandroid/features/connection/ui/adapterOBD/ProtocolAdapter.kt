/*
 * Binds a ProtocolItem as one fixed-style row in the connection list, reusing the device item
 * layout. Each bind sets the title, hides the description, shows a car icon, paints the card
 * stroke and root background with the protocol setting color, and shows the action icon. Unlike
 * the device binders, nothing depends on connection state, so only the title text changes between
 * items. A tap logs a TapProtocolDataPopupConnect event through EventLogger and then calls
 * listener.onDisconnect.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import com.drakeet.multitype.ItemViewBinder
import ai.fenribex.obdandroid.management.TapProtocolDataPopupConnect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.EventLogger
import com.google.android.material.card.MaterialCardView
import app.helpers.onClick
import ai.fenribex.obdandroid.features.connection.model.ProtocolItem
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

class ProtocolAdapter constructor(
    private val listener: ConnectCallback
) : ItemViewBinder<ProtocolItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ProtocolItem) {
        // The cast relies on onCreateViewHolder always returning ProtocolViewHolder.
        bindItem(holder as ProtocolViewHolder, item as ProtocolItem)
    }

    fun bindItem(holder: ProtocolViewHolder, item: ProtocolItem) {
        holder.titleView.run {
            text = item.title
            gravity = Gravity.CENTER_VERTICAL
        }
        // The description is removed from layout for protocol rows, so the title is the only text
        // on the row.
        holder.descriptionView.visibility = View.GONE
        holder.connectTypeIcon.run {
            setImageResource(DrawableIds.ic_car)
        }
        val context = holder.itemView.context
        val settingColor = ContextCompat.getColor(
            context,
            Color2.protocol_setting_color
        )
        // One color goes to both the card stroke and the root background, so the border and the
        // fill match.
        holder.cardView.setStrokeColor(settingColor)
        holder.rootView.setBackgroundColor(settingColor)

        val titleColor = ContextCompat.getColor(context, Color2.connected_color)
        holder.titleView.setTextColor(titleColor)
        // Always visible here, while the device binders show it only for connected rows.
        holder.actionImage.visibility = View.VISIBLE

        // The event is logged before the listener runs, so it is recorded even if onDisconnect
        // throws.
        holder.itemView.onClick {
            EventLogger.logEventWithTracking(TapProtocolDataPopupConnect())
            listener.onDisconnect()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProtocolViewHolder {
        // This is the same item layout the device binders inflate, so every id the holder looks
        // up, including rootView, must exist in it.
        val itemView = inflater.inflate(
            LayoutIds.fragment_connect_bottom_list_dialog_item,
            parent,
            false
        )
        return ProtocolViewHolder(itemView)
    }

    inner class ProtocolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val cardView: MaterialCardView = itemView.findViewById(ViewIds.cardView)
        internal val rootView: View = itemView.findViewById(ViewIds.rootView)
        internal val actionView = itemView.findViewById<View>(ViewIds.imgAction)
        internal val titleView: TextView = itemView.findViewById(ViewIds.text)
        internal val descriptionView: TextView = itemView.findViewById(ViewIds.des)
        internal val connectTypeIcon: AppCompatImageView = itemView.findViewById(ViewIds.imgConnectType)
        internal val actionImage: AppCompatImageView = itemView.findViewById(ViewIds.imgAction)
    }
}
