/*
 * Shows a confirmation dialog for switching to the demo car, sized in onStart to 80% of the screen
 * width. When the view is created, setupClickListeners routes both buttons through
 * ClickConfirmHelper: No only dismisses, and Yes runs onConfirm and then dismisses. It then calls
 * setupContent, which fills the message text and uses SpannableHelper to give the demo-car phrase
 * within it a semi-bold font.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.features.databinding.DialogFragmentConfirmSwitchDemoCarBinding
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.ClickConfirmHelper
import app.helpers.SpannableHelper
import app.resources.DrawableIds
import app.resources.FontIds
import app.resources.StringResources

@AndroidEntryPoint
class ConfirmSwitchDemoCarDialogFragment: Hilt_ConfirmSwitchDemoCarDialogFragment() {

    private var binding: DialogFragmentConfirmSwitchDemoCarBinding? = null
    var onConfirm: (()->(Unit))? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentConfirmSwitchDemoCarBinding.inflate(LayoutInflater.from(context))
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // For example, a 1440 px wide screen gives a 1152 px window, with the height wrapping
            // the content.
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
     * Wraps the message in a SpannableStringBuilder so font spans can be added in place. If the
     * binding is null, no text is set.
     */
    fun setupContent() {
        val fullText = resources.getString(StringResources.msg_info_switch_demo_car_content)
        val spannable = SpannableStringBuilder(fullText)

        binding?.run {
            SpannableHelper.applyFontToOccurrences(
                spannable,
                FontIds.sf_pro_display_semi_bold,
                resources.getString(StringResources.msg_demo_car))

            txtContent.text = spannable
        }
    }

    private fun setupClickListeners() {
        binding?.run {
            ClickConfirmHelper.setClickListener(txtNo) {
                dismissDialog()
            }

            ClickConfirmHelper.setClickListener(txtYes) {
                // The callback runs before dismissal. If it is null, Yes behaves like No.
                onConfirm?.invoke()
                dismissDialog()
            }
        }
        // Runs from onViewCreated, after the listeners are set, when the binding and txtContent
        // already exist.
        setupContent()
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
