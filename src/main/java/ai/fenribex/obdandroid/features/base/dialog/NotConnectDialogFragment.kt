/*
 * Shows a dialog at 80% of screen width with two choices, sensor OK and demo car; each runs its
 * own caller-supplied callback and then closes. Besides the binding setup, it tracks an isShowing
 * flag. show returns early while the flag is set, and dismiss and onDismiss clear it, so repeated
 * show calls on the same instance do not stack. An outside tap does not close it.
 */
package ai.fenribex.obdandroid.features.base.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentNotConnectedBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import app.resources.DrawableIds

@AndroidEntryPoint
class NotConnectDialogFragment : Hilt_NotConnectDialogFragment() {
    private var binding: DialogFragmentNotConnectedBinding? = null
    private var onSensorOk: (() -> Unit)? = null
    private var onDemoCar: (() -> Unit)? = null
    /**
     * This flag is set only after super.show succeeds and is cleared on every dismissal path;
     * other classes can read it but not write it.
     */
    var isShowing = false
        private set

    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    private fun bindClicks() {
        binding?.apply {
            txtInfoSensorOK.setOnClickListener {
                onSensorOk?.invoke()
                // Closing goes through dismissAllowingStateLoss, which bypasses the dismiss
                // override; onDismiss is what resets isShowing here.
                closeDialog()
            }
            txtDemoCar.setOnClickListener {
                onDemoCar?.invoke()
                closeDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentNotConnectedBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = resources.displayMetrics.widthPixels

            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            // On a 1080 px wide screen the dialog is 864 px wide, and its height wraps the
            // content.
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

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // The flag belongs to this instance, so a different instance of this dialog can still be
        // shown.
        if (isShowing) return
        super.show(manager, tag)
        isShowing = true
    }

    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every way the dialog closes, including back-press cancellation and
        // dismissAllowingStateLoss, so the flag cannot stay stuck at true.
        isShowing = false
        super.onDismiss(dialog)
    }

    fun setOnSensorOk(block: () -> Unit) {
        onSensorOk = block
    }

    fun setOnDemoCar(block: () -> Unit) {
        onDemoCar = block
    }

    companion object
}
