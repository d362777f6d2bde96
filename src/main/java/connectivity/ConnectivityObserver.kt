/*
 * observe builds a cold flow. Each collector gets the state read from the active network first,
 * then registers its own callback for internet-capable networks and unregisters it when collection
 * ends. The callback turns network events into ConnectionState values, and distinctUntilChanged
 * drops repeats, so collectors see only changes.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The state of the device's internet connection. */
enum class ConnectionState {
    Available,
    Unavailable,
    Losing,
    Lost
}

/**
 * Watches the device's internet connection: observe() gives the current state first, then every
 * change, until the collector stops.
 */
class ConnectivityObserver(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun observe(): Flow<ConnectionState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Networks this callback has seen become available and has not seen lost. With two
            // networks up, losing one still reports Available.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks.add(network)
                // trySend never suspends; a value the channel cannot take is dropped.
                trySend(ConnectionState.Available)
            }

            // Losing leaves the network in the set.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                trySend(ConnectionState.Losing)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                trySend(if (networks.isEmpty()) ConnectionState.Lost else ConnectionState.Available)
            }

            override fun onUnavailable() {
                trySend(ConnectionState.Unavailable)
            }
        }
        // Sent before registering, so the first value reflects the active network even if no
        // callback ever fires. For example, no active network gives Unavailable.
        trySend(currentState())
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // Keeps the flow open until the collector cancels, then unregisters this callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun currentState(): ConnectionState {
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // Only the active network is checked. A network without the internet capability counts as
        // Unavailable.
        return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            ConnectionState.Available
        } else {
            ConnectionState.Unavailable
        }
    }
}
