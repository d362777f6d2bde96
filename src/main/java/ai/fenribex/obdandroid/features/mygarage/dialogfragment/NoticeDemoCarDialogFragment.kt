/*
 * Shows a notice about the demo car, with two phrases in its body set in a semi-bold font, and a
 * "don't show again" checkbox. When OK is pressed, the checkbox choice is written to the injected
 * AppPreferences and the dialog closes. Otherwise it follows the same order as the register-info
 * dialog: onCreateView inflates the binding, onViewCreated wires the button and styles the text,
 * and onStart sizes the window.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.DialogFragmentNoticeDemoCarBinding
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.SpannableHelper
import javax.inject.Inject
import app.resources.DrawableIds
import app.resources.FontIds
import app.resources.StringResources

@AndroidEntryPoint
class NoticeDemoCarDialogFragment : Hilt_NoticeDemoCarDialogFragment() {
    private var binding: DialogFragmentNoticeDemoCarBinding? = null

    /**
     * Injected by Hilt when the fragment attaches, so it is ready before the OK button can be
     * pressed.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    private fun onOkClick(dialogBinding: DialogFragmentNoticeDemoCarBinding, view: View) {
        // The preference is the inverse of the checkbox: if it is checked, showNoticeDemoCar
        // becomes false, and if it is left unchecked, the notice stays enabled.
        appPreferences.showNoticeDemoCar = !dialogBinding.ckbDontShowAgain.isChecked
        dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentNoticeDemoCarBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    /**
     * Sizes the dialog window to 80% of the screen width (864px on a 1080px screen) and lets the
     * height wrap the content.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width = resources.displayMetrics.widthPixels
            dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
            dialog?.window?.setLayout(
                (width * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding?.apply {
            // Inside apply, this is the binding, so onOkClick reads the checkbox from the same
            // binding that holds the button.
            txtOK.setOnClickListener { onOkClick(this, it) }
        }

        styleContent()
    }

    /**
     * Passes the same builder to SpannableHelper.applyFontToOccurrences once for each phrase, so
     * the spans from both passes pile up on one text.
     */
    fun styleContent() {
        val stringContent = resources.getString(
            StringResources.msg_info_my_garage_content
        )
        val spannableStringBuilderContent = SpannableStringBuilder(stringContent)
        binding?.let {
            val semiBoldFont = FontIds.sf_pro_display_semi_bold
            var value = resources.getString(StringResources.msg_my_garage)
            SpannableHelper.applyFontToOccurrences(
                spannableStringBuilderContent, semiBoldFont, value
            )

            // Reuses value for the second phrase. Both calls style the same builder, so the first
            // phrase keeps its font.
            value = resources.getString(StringResources.msg_demo_car)
            SpannableHelper.applyFontToOccurrences(
                spannableStringBuilderContent, semiBoldFont, value
            )

            // The text is assigned only once, after both phrases are styled.
            it.txtContent.text = spannableStringBuilderContent
        }
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
