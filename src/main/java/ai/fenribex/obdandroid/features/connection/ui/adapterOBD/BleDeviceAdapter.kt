/*
 * Binds BleDevice rows in a MultiType list. onCreateViewHolder inflates the shared dialog item
 * layout and caches its views in BleDeviceViewHolder, and onBindViewHolder casts to that holder
 * and passes the row to bindItem. bindItem turns the device state into a connected flag, which
 * chooses the card, title and action-icon styling, while the full state chooses the description
 * color and the icon tint. Tapping a connected row calls listener.onFirstAction. Tapping any other
 * row asks the listener, through ConnectCallbackDefaults, to connect over BLE using the item's
 * address and name.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import com.drakeet.multitype.ItemViewBinder
import ai.fenribex.obdandroid.data.AppPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.helpers.confirmClick
import co.solvaza.library.extension.tintImageView
import ai.fenribex.obdandroid.features.connection.model.BleDevice
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.connection.model.ConnectionState
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * Registered for BleDevice items. Every row bound by this binder reports taps to the same
 * ConnectCallback instance.
 */
class BleDeviceAdapter constructor(
    private val listener: ConnectCallback,
    private val preferences: AppPreferences
) : ItemViewBinder<BleDevice, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: BleDevice) {
        // The cast works only because this binder's onCreateViewHolder always returns a
        // BleDeviceViewHolder. A holder from any other binder would throw ClassCastException here.
        bindItem(holder as BleDeviceViewHolder, item as BleDevice)
    }

    fun bindItem(holder: BleDeviceViewHolder, item: BleDevice) {
        val context = holder.itemView.context
        val tintColor = ContextCompat.getColor(context, Color2.stroke_color)
        // Only CONNECTED counts as connected. RECENTLY, NOT_CONNECT and CONNECT_ERROR all get the
        // unconnected styling below.
        val connected = item.state == ConnectionState.CONNECTED

        holder.cardView.run {
            // Both branches set a value because RecyclerView reuses holders. Without the
            // transparent case, a row reused after a connected device would keep the filled card.
            setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    when (connected) {
                        true -> Color2.recently_device_state_text
                        false -> Color2.transparent
                    }
                )
            )
            setStrokeColor(tintColor)
        }

        holder.titleView.text = item.name
        holder.descriptionView.text = item.state.label

        holder.titleView.setTextColor(
            ContextCompat.getColor(
                context,
                when (connected) {
                    true -> Color2.connected_device_text
                    false -> Color2.not_connect_device_text
                }
            )
        )

        // This is an expression over an enum, so it must stay exhaustive. A new ConnectionState
        // will not compile until it gets a color here, and the same resource also tints the type
        // icon below.
        val stateColorRes = when (item.state) {
            ConnectionState.CONNECTED -> Color2.connected_device_state_text
            ConnectionState.RECENTLY -> Color2.recently_device_state_text
            ConnectionState.NOT_CONNECT -> Color2.not_connect_device_state_text
            ConnectionState.CONNECT_ERROR -> Color2.connect_error_state_text
        }
        holder.descriptionView.setTextColor(ContextCompat.getColor(context, stateColorRes))
        holder.connectTypeIcon.setImageResource(
            when (item.connectType == ConnectType.WIFI) {
                true -> DrawableIds.ic_wifi
                else -> DrawableIds.ic_bluetooth
            }
        )

        holder.connectTypeIcon.tintImageView(context, stateColorRes, true)

        holder.actionImage.run {
            setImageResource(DrawableIds.ic_disconnect_action)
            // The disconnect icon shows only on a connected row, which is the one case where a tap
            // calls onFirstAction.
            visibility = if (!connected) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // connected is captured when the row is bound. A state change therefore only changes what
        // a tap does after the row is bound again.
        holder.itemView.confirmClick {
            if (connected) {
                listener.onFirstAction()
            } else {
                // the third parameter keeps its default value
                ConnectCallback.ConnectCallbackDefaults.connectWithDefaults(listener, ConnectType.BLE, item.address, 0, item.name, 0x4, null)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BleDeviceViewHolder {
        // attachToRoot is false so RecyclerView can attach the view itself. parent only supplies
        // the layout params.
        val itemView = inflater.inflate(
            LayoutIds.fragment_connect_bottom_list_dialog_item,
            parent,
            false
        )
        return BleDeviceViewHolder(itemView)
    }

    inner class BleDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val cardView: MaterialCardView = itemView.findViewById(ViewIds.cardView)
        internal val titleView: TextView = itemView.findViewById(ViewIds.text)
        internal val descriptionView: TextView = itemView.findViewById(ViewIds.des)
        internal val connectTypeIcon: AppCompatImageView = itemView.findViewById(ViewIds.imgConnectType)
        internal val actionImage: AppCompatImageView = itemView.findViewById(ViewIds.imgAction)
    }
}
