/*
 * Keeps keyed state that can be saved as a Bundle. putValue also pushes the value into any
 * observable registered under the key. On save, the current observable values and provider results
 * are copied back into values before the Bundle is built.
 */
package app.state

import android.os.Bundle
import androidx.core.os.bundleOf
import observable.ObservableValue
import registry.BundleChecks
import registry.StateRegistry

class SavedStateStore(initialState: Map<String, Any?> = emptyMap()) {

    private val values: MutableMap<String, Any?> = initialState.toMutableMap()
    private val providers = mutableMapOf<String, StateRegistry.StateProvider>()
    private val liveData = mutableMapOf<String, ObservableValue>()
    private val flows = mutableMapOf<String, ObservableValue>()

    val savedStateProvider = StateRegistry.StateProvider { saveState() }

    fun putValue(key: String, value: Any?) {
        values[key] = value
        liveData[key]?.value = value
        flows[key]?.value = value
    }

    /**
     * Providers are read after flows. For a key present in both, the provider's value ends up in
     * the Bundle. Copying each map first keeps the loop independent of changes made by the
     * callbacks.
     */
    private fun saveState(): Bundle {
        flows.toMap().forEach { (key, flow) ->
            putValue(key, flow.value)
        }
        providers.toMap().forEach { (key, provider) ->
            putValue(key, provider.saveState())
        }
        return bundleOf(*values.map { (key, value) -> key to value }.toTypedArray()).apply {
            BundleChecks.check(this)
        }
    }
}
