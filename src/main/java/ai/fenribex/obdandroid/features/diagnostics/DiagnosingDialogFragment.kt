/*
 * Shows a progress dialog for either a diagnosis read or a clear operation, chosen by the boolean
 * passed to newInstance. The host builds it with newInstance, registers callbacks through the
 * setters, then drives it by calling updateProgress repeatedly and showDone once the work ends.
 * The isRead flag, loaded from the arguments in onViewCreated, selects the icon, the gradient
 * colours, the status text and which buttons showDone reveals. Each button dismisses the dialog
 * and runs its matching callback.
 */
package ai.fenribex.obdandroid.features.diagnostics

import ai.fenribex.obdandroid.features.databinding.DialogFragmentDiagnosingBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mikhaellopez.circularprogressbar.CircularProgressBar.GradientDirection
import app.helpers.confirmOneClickWithDelay
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources

class DiagnosingDialogFragment : Hilt_DiagnosingDialogFragment() {
    private var binding: DialogFragmentDiagnosingBinding? = null
    /**
     * Stays false until onViewCreated reads the argument; before then binding is also null, so
     * updateProgress and showDone do nothing.
     */
    private var isRead = false

    /**
     * Held only in fields, not in the arguments bundle, so a fragment recreated by the system
     * starts with all three null and they must be set again.
     */
    private var okCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var clearCallback: (() -> Unit)? = null

    companion object Factory {
        fun newInstance(isRead: Boolean): DiagnosingDialogFragment {
            val fragment = DiagnosingDialogFragment()
            val bundle = Bundle()
            // This key must match the one read in onViewCreated.
            bundle.putBoolean("IS_READ", isRead)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentDiagnosingBinding.inflate(layoutInflater).apply {
            // Lets bindings in the layout observe data for as long as the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Get the device width
            val width = resources.displayMetrics.widthPixels

            // Apply the background and 80% of the device width to the dialog window
            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            // Width is 80% of the screen, truncated: a 1080 px screen gives an 864 px dialog.
            dialog?.window?.setLayout(
                (width * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to false, which means clear mode.
        isRead = arguments?.getBoolean("IS_READ") ?: false
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding?.apply {
            txtOK.setOnClickListener {
                onOkClicked()
            }
            txtCancel.setOnClickListener {
                onCancelClicked()
            }
            txtCancelClear.confirmOneClickWithDelay {
                onClearClicked()
            }

            imgSymbol.setImageResource(if (isRead) DrawableIds.ic_diagnosis else DrawableIds.ic_clear)
        }

        binding?.progressExport?.apply {
            progress = 0f
            // Animates toward 65 over one second, so the bar moves before any updateProgress call
            // arrives.
            setProgressWithAnimation(65f, 1000L)
            progressMax = 100f
            progressBarColorStart = ContextCompat.getColor(
                context,
                if (isRead) Color2.color_progress_freeze_frame_start
                else Color2.color_progress_clear_start
            )
            progressBarColorEnd =
                ContextCompat.getColor(
                    context,
                    if (isRead) Color2.color_progress_freeze_frame_end
                    else Color2.color_progress_clear_end
                )
            progressBarColorDirection = GradientDirection.TOP_TO_BOTTOM
        }
    }

    /**
     * OK runs its callback before dismissing, while Cancel and Clear dismiss first and then run
     * theirs.
     */
    private fun onOkClicked() {
        okCallback?.invoke()
        dismissDialog()
    }

    private fun onCancelClicked() {
        dismissDialog()
        cancelCallback?.invoke()
    }

    private fun onClearClicked() {
        dismissDialog()
        clearCallback?.invoke()
    }

    /**
     * Treats current as a percentage: 42 animates the bar to 42 over 80 ms and shows "42%". The
     * status text is set again on every call.
     */
    fun updateProgress(current: Int) {
        binding?.apply {
            progressExport.setProgressWithAnimation(current.toFloat(), 80L)
            txtProgressCurrent.text = "$current%"
            txtExportStatus.text = getString(
                if (isRead) {
                    StringResources.diagnosing
                } else {
                    StringResources.string_clearing
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDone() {
        binding?.apply {
            // Empties the bar at once so that only the done animation shows.
            progressExport.setProgressWithAnimation(0f, 0L)
            progressExportDone.isVisible = true
            txtCancel.isGone = true
            txtOK.isVisible = true
            // In clear mode, OK is relabeled with the read string, and the description and the
            // clear button appear; read mode keeps OK's original label.
            if (!isRead) {
                tvDoneDesc.isVisible = true
                txtOK.text = getString(StringResources.string_read)
                txtCancelClear.isVisible = true
            }
            txtProgressCurrent.isGone = true
            // Both modes show the same done message.
            txtExportStatus.text = resources.getString(StringResources.msg_freeze_frame_done)
            progressExportDone.playAnimation()
        }
    }

    fun dismissDialog() {
        // Dismisses even after the fragment's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    fun setCancelCallback(callback: ((() -> Unit)?)) {
        this.cancelCallback = callback
    }

    fun setClearCallback(callback: ((() -> Unit)?)) {
        this.clearCallback = callback
    }

    fun setOkCallback(callback: ((() -> Unit)?)) {
        this.okCallback = callback
    }
}
