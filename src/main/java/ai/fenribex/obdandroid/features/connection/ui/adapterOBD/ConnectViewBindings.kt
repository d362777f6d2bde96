/*
 * Data-binding adapters that turn connection state from layout expressions into view properties:
 * label text and colors, ECU and OBD icons, progress and loading visibility, and the connect
 * button's label and background. Each is a top-level extension function that the binding framework
 * calls when its bound attributes change, and none keeps state between calls, so each result
 * depends only on the arguments of that call. Colors, strings and drawables are resolved from the
 * app's resource holders through the view's own context.
 */
@file:JvmName("ConnectViewBindings")

package ai.fenribex.obdandroid.features.connection.ui.adapterOBD

import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.extensions.orFalse
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources
import app.ui.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.mikhaellopez.circularprogressbar.CircularProgressBar

@BindingAdapter("connectLabelState")
fun TextView.setConnectionLabel(isConnected: Boolean?) {
    // A null state goes through orFalse, and only the connected case gets a trailing drawable;
    // otherwise drawable stays null.
    val drawableRes = if (isConnected.orFalse()) app.resources.DrawableIds.ic_connected else null
    val drawable = drawableRes?.let { ContextCompat.getDrawable(context, it) }

    val textValue = if (isConnected.orFalse()) {
        context.getString(StringResources.connected)
    } else {
        context.getString(StringResources.connect)
    }
    text = textValue
    // Only the end slot is set; passing null for the other three clears them, and a null end
    // drawable removes the connected icon again.
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}


/**
 * Bound to the attribute "val": true shows the bar, and false uses GONE so it takes no layout
 * space.
 */
@BindingAdapter("val", requireAll = false)
fun CircularProgressBar.setProgressVisible(isConnected: Boolean) {
    visibility = if (isConnected) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["isEcuConnected"], requireAll = false)
fun AppCompatImageView.setEcuIcon(isEcuConnected: Boolean) {
    val res = if (isEcuConnected) DrawableIds.ic_ecu_connected else DrawableIds.ic_ecu
    setImageResource(res)
}

@BindingAdapter(value = ["isInstructionExpand"])
fun AppCompatImageView.setInstructionIcon(isExpand: Boolean) {
    val res =
        if (isExpand) DrawableIds.ic_collapse_instruction else DrawableIds.ic_expand_instruction
    setImageResource(res)
}

@BindingAdapter(value = ["isEcuColor"], requireAll = false)
fun View.setConnectionColor(isEcuConnected: Boolean) {
    val color = if (isEcuConnected) {
        Color2.connected_color
    } else {
        Color2.not_connect_color
    }
    setBackgroundColor(ContextCompat.getColor(this.context, color))
}

@BindingAdapter(value = ["showLoading"], requireAll = false)
fun LottieAnimationView.setLoadingVisible(isLoading: Boolean) {
    visibility = if (isLoading) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter(value = ["isObdConnected"], requireAll = false)
fun AppCompatImageView.setObdIcon(isConnected: Boolean) {
    val color = if (isConnected) DrawableIds.ic_obd_connected else DrawableIds.ic_obd
    setImageResource(color)
}

@BindingAdapter(value = ["deviceName", "isConnected", "connectType"], requireAll = false)
fun TextView.setTitleText(title: String?, isConnected: Boolean?, connectType: String?) {
    // Only an explicit true counts as connected; false and a missing value both take the "please
    // connect" branch.
    if (isConnected == true) {
        // Wi-Fi shows its own type name in capitals. Any other type shows the device name, with
        // the Bluetooth type name in capitals used when that name is blank. For example,
        // deviceName "" with a non-Wi-Fi type gives the Bluetooth name in capitals.
        val type = if (connectType == ConnectType.WIFI.typeName) {
            ConnectType.WIFI.typeName.uppercase()
        } else {
            // A null title stays null here, because ifBlank is reached only through the safe call.
            title?.ifBlank { ConnectType.BLUETOOTH.typeName.uppercase() }
        }
        text = context.getString(StringResources.titleOBDAdapter, type)
        setTextColor(ContextCompat.getColor(context, Color2.color_obd_connected))
    } else {
        setText(StringResources.please_connect_to_obd)
        setTextColor(ContextCompat.getColor(context, Color2.color_obd_disconnect))
    }
}

@BindingAdapter(value = ["countCodes"], requireAll = false)
fun TextView.setWarningText(countCodes: Int) {
    // The count is passed as the format argument of the warning string.
    text = context.getString(StringResources.msg_founds_warning, countCodes)
}

@BindingAdapter(value = ["carInfo"], requireAll = false)
fun TextView.setCarInfo(carInfoItems: List<CarInfoItem>?) {
    // Only the first item marked selected is used; a null or empty list, or one with no selection,
    // leaves info null.
    val info = carInfoItems?.find { it.selected }

    val carInfo = StringBuilder()
    carInfo.append(info?.brand.orEmpty())
    carInfo.append(" ")
    carInfo.append(info?.model.orEmpty())
    var carName = carInfo.toString()
    // With neither brand nor model the builder holds just " ", which is blank, so the registration
    // prompt is shown. Brand "X" with no model gives "X ", which is not blank and is shown as it
    // is.
    if (carName.isBlank()) {
        carName = context.getString(StringResources.please_register_your_car)
    }
    text = carName
    // The selected item's logo URL, null when nothing is selected, goes to ViewUtils together with
    // the blue arrow drawable.
    with(ViewUtils) { loadCompoundDrawable(
        url = info?.logo,
        drawable = ContextCompat.getDrawable(
            context,
            DrawableIds.ic_arrow_right_blue
        )
    ) }
}

@BindingAdapter(value = ["isReady", "isRequestConnecting", "connectType"], requireAll = false)
fun AppCompatButton.setConnectButtonState(
    isReady: Boolean,
    isLoading: Boolean,
    connectType: String?,
) {
    // The button reads Disconnect only when no request is in progress, the adapter is ready, and
    // the type is Wi-Fi. A ready Bluetooth link still shows Connect, and so does a ready Wi-Fi
    // link while a request is running.
    val isAdapterConnected = !isLoading && isReady && connectType == ConnectType.WIFI.typeName
    val textId = if (isAdapterConnected) {
        StringResources.disconnect
    } else {
        StringResources.connect
    }

    val resId = if (isAdapterConnected) {
        DrawableIds.bg_rounded_btn_disconnect
    } else {
        DrawableIds.bg_rounded_btn_connect
    }
    text = context.getString(textId)
    setBackgroundResource(resId)
}
