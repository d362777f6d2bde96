/*
 * Turns each network-state value from a flow into a screen change: a Lost state opens
 * NoNetworkActivity on top of the given StoreActivity, and all other states are ignored. Each Lost
 * value starts another such screen.
 */
package ai.fenribex.obdandroid.features.setting

import ai.fenribex.obdandroid.customviews.nonetwork.NoNetworkActivity
import android.content.Intent
import co.solvaza.library.extension.recordException
import kotlinx.coroutines.flow.FlowCollector
import network.NetworkState

internal class NetworkStateEmitter(val activity: StoreActivity) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        when (value) {
            NetworkState.Lost -> {
                activity.let {
                    try {
                        it.startActivity(
                            Intent(
                                it,
                                NoNetworkActivity::class.java
                            )
                        )
                    } catch (ex: Exception) {
                        // A failed launch is only recorded, so emit returns normally and the
                        // collecting flow keeps running.
                        ex.recordException()
                    }
                }
            }

            else -> {

            }
        }
    }
}
