/*
 * Shows a bottom sheet describing an exported file and reports which share option the user picks.
 * newInstance stores the file name and size as arguments, and setupViews reads them back into the
 * labels. Open, share and copy each pass their ShareOption to the callback from setOnAction and
 * then dismiss; close only dismisses. onStart applies a sheet height of 30% of the screen and
 * bottom-center placement before the superclass onStart runs.
 */
package ai.fenribex.obdandroid.features.base.dialog

import ai.fenribex.obdandroid.features.base.BaseBottomSheetFragment
import ai.fenribex.obdandroid.features.databinding.FragmentExportBottomSheetBinding
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.helpers.setOnClickAction
import app.resources.Color2
import app.resources.LayoutIds
import app.resources.StringResources

class ExportBottomSheetFragment : BaseBottomSheetFragment<FragmentExportBottomSheetBinding>() {

    private var fileName: String = ""
    private var fileSize: String = ""
    private var onAction: ((ShareOption) -> Unit)? = null

    override fun getLayoutId(): Int = LayoutIds.fragment_export_bottom_sheet

    override fun onStart() {
        applyBottomSheetLayout()
        super.onStart()
    }

    private fun applyBottomSheetLayout() {
        val dialog = dialog
        val window = dialog?.window
        // This is null when no activity is attached, which skips the height step. A 2400 px tall
        // display gives 720 px.
        val height = activity?.let {
            (it.resources.displayMetrics.heightPixels * 0.30).toInt()
        }

        // Set height for bottom sheet
        height?.let {
            // design_bottom_sheet is the Material container that holds the sheet content, and
            // BottomSheetBehavior reads its state from it.
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                val layoutParams = sheet.layoutParams
                layoutParams.height = it
                sheet.layoutParams = layoutParams
                // A peek height equal to the sheet height makes the collapsed state show the whole
                // sheet.
                behavior.peekHeight = it
            }
        }

        // Align to bottom center and set the overlay background
        window?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        window?.setBackgroundDrawable(
            context?.let {
                ContextCompat.getDrawable(it, Color2.color_diagnostics_overlay)
            },
        )
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        fun newInstance(name: String, size: String): ExportBottomSheetFragment {
            return ExportBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_FILE_NAME", name)
                    putString("ARG_FILE_SIZE", size)
                }
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Missing arguments fall back to empty strings, so the labels show blank rather than
        // crashing.
        fileName = arguments?.getString("ARG_FILE_NAME") ?: ""
        fileSize = arguments?.getString("ARG_FILE_SIZE") ?: ""

        binding.apply {
            tvFileName.text = fileName
            // The size is a format argument of text_document, not shown raw.
            tvFileSize.text = getString(StringResources.text_document, fileSize)

            btnClose.setOnClickAction {
                dismiss()
            }

            btnOpenFile.setOnClickAction {
                notifyAction(ShareOption.OPEN)
            }

            btnShare.setOnClickAction {
                notifyAction(ShareOption.SHARE)
            }

            btnCopy.setOnClickAction {
                notifyAction(ShareOption.COPY)
            }
        }
    }

    /**
     * The callback runs before the dismiss, and when no callback is registered the button only
     * closes the sheet.
     */
    private fun notifyAction(type: ShareOption) {
        onAction?.invoke(type)
        dismiss()
    }

    fun setOnAction(block: (ShareOption) -> Unit) {
        onAction = block
    }
}
