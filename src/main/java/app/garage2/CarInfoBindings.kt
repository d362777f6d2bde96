/*
 * Fills TextViews with details of the selected car, which each binding finds as the first list
 * item whose selected flag is set. The three bindings show the protocol name, the timeout in
 * milliseconds, and the brand and model, with a registration prompt when neither is known.
 * JvmStatic lets Java callers use them without the object instance.
 */
package app.garage2

import ai.fenribex.obdandroid.features.connection.model.ProtocolType
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import android.widget.TextView
import app.resources.StringResources
import app.util.toNonNullString

object CarInfoBindings {
    @JvmStatic
    fun setProtocolText(textView: TextView, list: List<CarInfoItem>?) {
        val selected = list?.let { gCarList -> gCarList.find { it.selected } }

        textView.text = ProtocolType.fromString(selected?.protocol.toNonNullString()).getName()
    }

    @JvmStatic
    fun setTimeOutText(textView: TextView, list: List<CarInfoItem>?) {
        val selected = list?.let { gCarList -> gCarList.find { it.selected } }

        textView.text = "${selected?.timeOut}ms"
    }

    @JvmStatic
    fun setCarNameText(textView: TextView, list: List<CarInfoItem>?) {
        val selected = list?.let { gCarList -> gCarList.find { it.selected } }
        // The joining space alone makes this text non-empty, so isBlank is the check that catches
        // both brand and model being blank.
        var context = "${selected?.brand.toNonNullString()} ${selected?.model.toNonNullString()}"
        if (context.isBlank()) {
            // No brand or model known: ask the user to register a vehicle
            context = textView.context.getString(StringResources.please_register_vehicle)
        }

        textView.text = context
    }
}
