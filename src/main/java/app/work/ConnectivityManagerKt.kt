package app.work

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * A member with the same signature always wins over an extension, so this body calls
 * ConnectivityManager's own method and not itself.
 */
fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? =
  getNetworkCapabilities(network)

/**
 * A convenience extension function on [NetworkCapabilities] to allow for the syntax of:
 *
 * ```kotlin
 * val capabilities: NetworkCapabilities = ...
 * capabilities.hasCapability(...)
 * ```
 *
 * @param [capability] One of the NETWORK_CAPABILITY_* constants. The capability to check for.
 * @return `true` if the capability is supported by the network, `false` otherwise.
 */
fun NetworkCapabilities.hasCapability(capability: Int): Boolean = hasCapability(capability)

/**
 * A convenience extension function on [ConnectivityManager] to allow for the syntax of:
 *
 * ```kotlin
 * val connectivityManager: ConnectivityManager = ...
 * connectivityManager.unregisterCallback(...)
 * ```
 *
 * Removes a previously-added [ConnectivityManager.NetworkCallback].
 *
 * @param [networkCallback] The callback to unregister.
 */
fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
  unregisterNetworkCallback(networkCallback)
