/*
 * Shows a confirmation dialog for exporting freeze-frame data, sized to 80% of the screen width.
 * The host assigns onConfirm before or after showing it. Tapping confirm runs that callback and
 * then dismisses, while cancel only dismisses. The click listeners are attached in onViewCreated,
 * once the binding exists.
 */
package ai.fenribex.obdandroid.features.freezeframe.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmExportBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.resources.DrawableIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreezeFrameConfirmExportDialogFragment : DialogFragment() {
    private var binding: DialogFragmentConfirmExportBinding? = null
    /**
     * Kept as a plain property, so it is not part of the saved instance state; a recreated dialog
     * has it null, and confirm then only dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    private fun closeDialog() {
        // Allows the dismissal to go through even after the host's state has been saved, instead
        // of throwing.
        dismissAllowingStateLoss()
    }

    private fun bindClickListeners() {
        binding?.apply {
            txtCancel.setOnClickListener {
                onCancelClick(it)
            }
            txtConfirm.setOnClickListener {
                onConfirmClick(it)
            }

        }
    }

    private fun onCancelClick(v: View) {
        closeDialog()
    }

    private fun onConfirmClick(v: View) {
        // The callback runs before the dismissal, so it still sees an attached fragment.
        onConfirm?.invoke()
        closeDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is the only path to the views, and every later access goes through binding?.
        binding = DialogFragmentConfirmExportBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // A 1080 px wide display gives a width of 864 px, and the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }
}
