package app.work

import android.net.ConnectivityManager
import android.net.Network

/**
 * A convenience extension function on [ConnectivityManager] to allow for the syntax of:
 *
 * ```kotlin
 * val connectivityManager: ConnectivityManager = ...
 * connectivityManager.getActiveNetwork()
 * ```
 *
 * @return the [Network] object currently used for the default route, or `null` if
 * no default network is currently active
 */
fun ConnectivityManager.getActiveNetwork(): Network? = activeNetwork
