/*
 * Shows an informational dialog about the garage feature with a single OK button that dismisses
 * it. onStart sizes the window to 80% of the screen width and sets a custom background.
 * onViewCreated wires OK and then calls setupContent, which fills the message and applies a
 * semi-bold font to both the garage phrase and the demo-car phrase.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.features.databinding.DialogFragmentInfoMyGarageBinding
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.SpannableHelper
import app.resources.DrawableIds
import app.resources.FontIds
import app.resources.StringResources

@AndroidEntryPoint
class InfoMyGarageDialogFragment: Hilt_InfoMyGarageDialogFragment() {

    private var binding: DialogFragmentInfoMyGarageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentInfoMyGarageBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // For a 720 px wide screen the width is 576 px, and toInt drops any fraction.
            val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * Both phrases are styled on the same builder, so the spans from the two calls accumulate
     * before the text is assigned to txtContent.
     */
    fun setupContent() {
        val fullText = resources.getString(StringResources.msg_info_my_garage_content)
        val spannable = SpannableStringBuilder(fullText)

        binding?.run {
            SpannableHelper.applyFontToOccurrences(
                spannable,
                FontIds.sf_pro_display_semi_bold,
                resources.getString(StringResources.msg_my_garage))
            SpannableHelper.applyFontToOccurrences(
                spannable,
                FontIds.sf_pro_display_semi_bold,
                resources.getString(StringResources.msg_demo_car))

            txtContent.text = spannable
        }
    }

    private fun setupClickListeners() {
        binding?.txtOK?.setOnClickListener {
            dismissDialog()
        }
        // Called here so the content is set only once the view and binding exist.
        setupContent()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
