/*
 * Classifies the active network as Wi-Fi, mobile or not connected, using ConnectivityManager's
 * activeNetworkInfo. The codes 0, 1 and 2 are local to this object and are not
 * ConnectivityManager's type constants.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager

object NetworkState {
    private const val TYPE_WIFI = 1
    private const val TYPE_MOBILE = 2
    private const val NOT_CONNECTED = 0

    fun isConnected(context: Context?): Boolean {
        if (context == null) return false
        return getNetworkType(context) != NOT_CONNECTED
    }

    fun describeNetwork(context: Context?): String {
        // A null context yields an empty string, not "Not connected".
        if (context == null) return ""

        return when (getNetworkType(context)) {
            TYPE_WIFI -> "Wifi"
            TYPE_MOBILE -> "Mobile network"
            else -> "Not connected"
        }
    }

    /**
     * Any transport other than Wi-Fi or mobile, such as Ethernet, maps to NOT_CONNECTED, so
     * isConnected returns false for it.
     */
    fun getNetworkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkType = manager?.activeNetworkInfo

        return when {
            networkType == null -> NOT_CONNECTED
            networkType.type == ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            networkType.type == ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
            else -> NOT_CONNECTED
        }
    }
}
