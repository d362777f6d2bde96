/*
 * Keeps one expand flag that every instruction step observes; toggleLayout flips it.
 */
package ai.fenribex.obdandroid.features.connection.ui.instruction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The expand state shared by every step of the connection instructions (all three tabs). It has no
 * value until the first toggle, so the steps keep their own state until then.
 */
class InstructionViewModel : ViewModel() {
    private val expanded = MutableLiveData<Boolean>()

    /** True: every step expanded; false: every step collapsed. */
    val toggleLayoutEvent: LiveData<Boolean> = expanded

    fun toggleLayout() {
        // No value counts as collapsed, so the first toggle expands every step; after that it
        // alternates.
        expanded.value = expanded.value != true
    }
}
