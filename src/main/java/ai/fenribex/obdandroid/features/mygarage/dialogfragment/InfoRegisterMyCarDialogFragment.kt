/*
 * Shows a dialog explaining why to register a car, with one key phrase in its body bolded and
 * tinted. The view binding is inflated in onCreateView, and onViewCreated then wires the OK button
 * and styles the text. onStart sizes the dialog window, and the OK button closes the dialog. All
 * view work goes through the nullable binding, so nothing is styled or wired before the view
 * exists.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoRegisterMyCarBinding
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.SpannableHelper
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources

@AndroidEntryPoint
class InfoRegisterMyCarDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and read by setupViews and highlightContent; while it is null, every
     * binding?. call here does nothing.
     */
    private var binding: DialogFragmentInfoRegisterMyCarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentInfoRegisterMyCarBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    /**
     * Runs once the dialog window exists and sizes it to 80% of the screen width, so on a
     * 1080px-wide screen the width is 864px and the height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = resources.displayMetrics.widthPixels
            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            dialog?.window?.setLayout((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * onViewCreated follows onCreateView, so the binding is set by the time setupViews runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            txtOK.setOnClickListener { onOkClick(it) }
        }

        highlightContent()
    }

    private fun onOkClick(view: View) {
        dismissDialog()
    }

    /**
     * Builds the span range from the full content string and the highlight key, then replaces the
     * body text with the styled builder.
     */
    fun highlightContent() {
        val stringContent = resources.getString(
            StringResources.msg_why_register_my_car_content
        )
        val spannableStringBuilderContent = SpannableStringBuilder(stringContent)
        binding?.let {
            val color = ContextCompat.getColor(
                it.txtContent.context, Color2.color_info_live_data_content
            )

            val value = resources.getString(
                StringResources.msg_why_register_content_key_highlight
            ).lowercase()
            // Bold and tint the first case-insensitive occurrence of the highlight key
            val start = stringContent.lowercase().indexOf(value)
            // The end offset is exclusive, so a key of 8 characters found at index 10 styles
            // characters 10 through 17.
            val end = start + value.length
            // A single empty state set matches every view state, so the tint stays the same
            // whether the text is pressed, focused or neither.
            val colorStateList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
            // A null family keeps the current typeface family, and a size of -1 keeps the current
            // text size. SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the end of the range take
            // the style, but not text inserted at the start.
            with(SpannableHelper) { spannableStringBuilderContent.setBuilderSpanSafely(
                TextAppearanceSpan(null, Typeface.BOLD, -1, colorStateList, null),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            ) }

            it.txtContent.text = spannableStringBuilderContent
        }
    }

    /**
     * dismissAllowingStateLoss closes the dialog even after the host has saved its state, instead
     * of throwing.
     */
    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
