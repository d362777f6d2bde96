/*
 * Each collector of observeNetworkState gets its own registered callback: first the current state,
 * then one state per event, until it stops collecting. distinctUntilChanged drops repeats, such as
 * the Available the callback sends right after an initial Available.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** What happened to the device's network. */
sealed class NetworkState {
    data object Available : NetworkState()

    data object Lost : NetworkState()

    data object Unavailable : NetworkState()
}

/**
 * Reports the device's default network as it comes and goes, starting with its current state.
 */
class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observeNetworkState(): Flow<NetworkState> =
        callbackFlow {
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        trySend(NetworkState.Available)
                    }

                    override fun onLost(network: Network) {
                        trySend(NetworkState.Lost)
                    }

                    override fun onUnavailable() {
                        trySend(NetworkState.Unavailable)
                    }
                }
            // Sent before registering so that the current state comes first; a non-null
            // activeNetwork means a default network exists, not that it reaches the internet.
            trySend(if (connectivityManager.activeNetwork != null) NetworkState.Available else NetworkState.Unavailable)
            // Registering calls onAvailable at once when a default network exists, and
            // distinctUntilChanged removes that repeat.
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Holds the flow open until the collector cancels and then unregisters, so no callback
            // outlives its collector.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
}
