/*
 * Shows a full-screen layout while there is no network and closes itself when connectivity
 * returns. onCreate inflates the layout, then collects the observer's connection states and calls
 * finish() on an Available state; other states are ignored.
 */
package ai.fenribex.obdandroid.customviews.nonetwork

import ai.fenribex.obdandroid.features.databinding.ActivityNoNetworkBinding
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import connectivity.ConnectionState
import connectivity.ConnectivityObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NoNetworkActivity : Hilt_NoNetworkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNoNetworkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val connectivityObserver = ConnectivityObserver(this)
        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            connectivityObserver.observe().collect { status ->
                when (status) {
                    ConnectionState.Available -> {
                        finish()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled; the screen closes once the network is available
    }
}
