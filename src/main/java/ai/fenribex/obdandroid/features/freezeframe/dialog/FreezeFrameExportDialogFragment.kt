/*
 * Shows a circular export-progress dialog that the caller drives while an export runs. The caller
 * registers OK and cancel callbacks through setOnOk and setOnCancel. It reports progress through
 * updateProgress and switches to the finished state with showExportDone. That switch hides cancel
 * and the percent label, shows OK, and plays the done view's animation. Calls made before the view
 * exists do nothing, because every view update goes through the nullable binding.
 */
package ai.fenribex.obdandroid.features.freezeframe.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentExportBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreezeFrameExportDialogFragment : DialogFragment() {
    private var binding: DialogFragmentExportBinding? = null
    private var onOk: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    private fun bindClickListeners() {
        binding?.apply {
            this.txtOK.setOnClickListener {
                onOkClick(it)
            }
            this.txtCancel.setOnClickListener {
                onCancelClick(it)
            }
        }

        // Before any real progress arrives, the ring starts an animation toward 65 over 1000 ms.
        // The ring is drawn with a top-to-bottom gradient between two theme colours.
        binding?.progressExport?.apply {
            progress = 0f
            setProgressWithAnimation(65f, 1000)
            progressMax = 100f
            progressBarColorStart = ContextCompat.getColor(context, Color2.color_progress_freeze_frame_start)
            progressBarColorEnd = ContextCompat.getColor(context, Color2.color_progress_freeze_frame_end)
            progressBarColorDirection = CircularProgressBar.GradientDirection.TOP_TO_BOTTOM
        }
    }

    private fun onOkClick(v: View) {
        onOk?.invoke()
        closeDialog()
    }

    private fun onCancelClick(v: View) {
        // Cancel dismisses first and then calls back, which is the reverse of OK, so onCancel runs
        // after the dismissal has been requested.
        closeDialog()
        onCancel?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentExportBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // For example, 720 px wide gives 576 px, with the height wrapping the content.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
    }

    fun closeDialog() {
        dismissAllowingStateLoss()
    }

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnOk(onOk: (() -> Unit)?) {
        this.onOk = onOk
    }

    /**
     * Each call animates for 80 ms toward the new value. For example, 42 shows "42%", and the
     * status text is set back to the exporting message every time.
     */
    fun updateProgress(progress: Int) {
        binding?.apply {
            progressExport.setProgressWithAnimation(progress.toFloat(), 80)
            txtProgressCurrent.text = "$progress%"
            txtExportStatus.text = resources.getString(StringResources.msg_exporting)
        }
    }

    fun showExportDone() {
        binding?.apply {
            // A duration of 0 clears the ring at once, so the done view is not drawn over a partly
            // filled ring.
            progressExport.setProgressWithAnimation(0f, 0)
            progressExportDone.visibility = View.VISIBLE
            txtCancel.visibility = View.GONE
            txtOK.visibility = View.VISIBLE
            txtProgressCurrent.visibility = View.GONE
            txtExportStatus.text =
                resources.getString(StringResources.msg_freeze_frame_done)
            progressExportDone.playAnimation()
        }
    }
}
