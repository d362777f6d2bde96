/*
 * Shows a small confirmation dialog for deleting a car. Yes runs the caller's onConfirm callback
 * and then dismisses, while No only dismisses. onStart sizes the window and sets its background
 * once the dialog exists.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmDeleteMyCarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.resources.DrawableIds

@AndroidEntryPoint
class ConfirmDeleteMyCarDialogFragment: Hilt_ConfirmDeleteMyCarDialogFragment() {

    private var binding: DialogFragmentConfirmDeleteMyCarBinding? = null
    var onConfirm: (()->(Unit))? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentConfirmDeleteMyCarBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The width is 80% of the screen width, truncated to whole pixels, so a 1080 px wide
            // screen gives 864 px. The height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding?.txtYes?.setOnClickListener {
            // The callback runs before dismissal. If onConfirm was never set, Yes simply closes
            // the dialog.
            onConfirm?.invoke()
            dismissDialog()
        }

        binding?.txtNo?.setOnClickListener {
            dismissDialog()
        }
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
