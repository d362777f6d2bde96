/*
 * Shows a bottom sheet whose clear button forwards each tap to the callback the owner assigns. If
 * no callback is assigned, a tap does nothing.
 */
package ai.fenribex.obdandroid.features.diagnostics.clear

import ai.fenribex.obdandroid.features.databinding.FragmentClearDiagnosticsBottomSheetBinding
import androidx.annotation.LayoutRes
import dagger.hilt.android.AndroidEntryPoint
import app.resources.LayoutIds

@AndroidEntryPoint
class ClearBottomSheetDialog : Hilt_ClearBottomSheetDialog<FragmentClearDiagnosticsBottomSheetBinding>() {

    /**
     * The callback is read when the button is tapped, not when the listener is set, so an
     * assignment made after the sheet is shown still takes effect.
     */
    var onClearCallback: (() -> Unit)? = null

    companion object

    @LayoutRes
    override fun getLayoutId(): Int = LayoutIds.fragment_clear_diagnostics_bottom_sheet

    override fun setupListeners() {
        super.setupListeners()

        binding.clearBtn.setOnClickListener {
            onClearCallback?.invoke()
        }
    }
}
