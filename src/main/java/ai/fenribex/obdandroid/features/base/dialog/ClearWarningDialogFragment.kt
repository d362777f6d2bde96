/*
 * Shows a confirmation dialog that runs a caller-supplied action when the user taps okay, and
 * closes on either button. The caller creates it with newInstance and registers the action with
 * setOnConfirm before showing it. onCreateView inflates the binding, onViewCreated wires the
 * clicks to it, and onStart sizes the window and blocks closing by an outside tap.
 */
package ai.fenribex.obdandroid.features.base.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentClearWarningBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.setOnClickAction
import app.resources.DrawableIds

@AndroidEntryPoint
class ClearWarningDialogFragment : Hilt_ClearWarningDialogFragment() {
    private var binding: DialogFragmentClearWarningBinding? = null
    /**
     * Kept only in memory, so an instance the system recreates has no action and okay just closes
     * it.
     */
    private var onConfirm: (() -> Unit)? = null

    private fun closeDialog() {
        // Unlike dismiss, this does not throw when the click arrives after the fragment state was
        // saved.
        dismissAllowingStateLoss()
    }

    private fun bindClicks() {
        binding?.apply {
            tvOkay.setOnClickAction {
                // The action runs first and the dialog closes after it; cancel closes without
                // running it.
                onConfirm?.invoke()
                closeDialog()
            }
            txtCancel.setOnClickAction { closeDialog() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentClearWarningBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = resources.displayMetrics.widthPixels

            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            // The width is 80% of the display width: a 1080 px wide screen gives 864 px, and the
            // height wraps the content.
            dialog?.window?.setLayout((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    fun setOnConfirm(block: () -> Unit) {
        onConfirm = block
    }

    companion object {
        fun newInstance(): ClearWarningDialogFragment {
            return ClearWarningDialogFragment()
        }
    }
}
