/*
 * Shows a dialog that explains the sensor charts, with the two chart names bolded and coloured
 * inside the explanation text. onCreateView inflates the binding and onViewCreated wires the OK
 * button and applies the highlighting, so setupViews runs only once the binding exists. onStart
 * sizes the dialog window to 80% of the screen width after the window exists, and OK closes the
 * dialog.
 */
package ai.fenribex.obdandroid.features.livedata.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoSensorBinding

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.helpers.SpannableHelper
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoSensorDialogFragment : Hilt_InfoSensorDialogFragment() {
    /**
     * Set in onCreateView and otherwise null, so each use goes through a null-safe call and does
     * nothing before inflation.
     */
    private var binding: DialogFragmentInfoSensorBinding? = null

    private fun dismissDialog() {
        // Allowing state loss means a tap that arrives after the state is saved still closes the
        // dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    private fun setupViews() {
        binding?.apply {
            txtInfoSensorOK.setOnClickListener {
                onOkClicked(it)
            }
        }
        highlightKeywords()
    }

    private fun onOkClicked(view: View) {
        dismissDialog()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentInfoSensorBinding.inflate(LayoutInflater.from(context))
        // Ties data-binding updates to the view's lifecycle rather than to the fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Full screen width in pixels: on a 1080 px wide screen the window becomes 864 px wide
            // and as tall as its content.
            val datetime_100_percent = resources.displayMetrics.widthPixels
            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            dialog?.window?.setLayout((datetime_100_percent * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    // Shows both chart names inside the info text in bold with the dialog description colour.
    fun highlightKeywords() {
        // The whole info text is styled; both chart names must appear inside this string for any
        // highlighting to apply.
        val text = resources.getString(StringResources.msg_info_sensor_content)
        val spannable = SpannableStringBuilder(text)

        binding?.let { binding ->
            val textColor = ContextCompat.getColor(binding.txtInfoSensorContent.context, Color2.color_dialog_desc_text)

            val keyword1 = resources.getString(StringResources.msg_separated_chat)
            // The search is case-insensitive, so a keyword written in a different case in the text
            // is still found, and the original text keeps its case.
            val startIndex1 = text.lowercase().indexOf(keyword1.lowercase())
            // A single empty state set matches every view state, so the colour applies whatever
            // the view state is.
            val colorStateList1 = ColorStateList(arrayOf(intArrayOf()), intArrayOf(textColor))

            // indexOf gives -1 when the keyword is missing, and then no span is set.
            if (startIndex1 != -1) {
                // End is exclusive: a keyword of 14 chars found at 10 spans chars 10 to 23.
                val endIndex1 = startIndex1 + keyword1.length
                SpannableHelper.run { spannable.setBuilderSpanSafely(TextAppearanceSpan(null, android.graphics.Typeface.BOLD, -1, colorStateList1, null), startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
            }

            val keyword2 = resources.getString(StringResources.msg_combined_chat)
            val startIndex2 = text.lowercase().indexOf(keyword2.lowercase())

            if (startIndex2 != -1) {
                val endIndex2 = startIndex2 + keyword2.length
                // Reuses the same bold style and colour as the first keyword; only the first match
                // of each keyword is styled.
                SpannableHelper.run { spannable.setBuilderSpanSafely(TextAppearanceSpan(null, android.graphics.Typeface.BOLD, -1, colorStateList1, null), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE) }
            }

            binding.txtInfoSensorContent.text = spannable
        }
    }
}
