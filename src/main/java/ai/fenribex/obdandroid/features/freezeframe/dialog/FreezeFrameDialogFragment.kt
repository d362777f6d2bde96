package ai.fenribex.obdandroid.features.freezeframe.dialog

import ai.fenribex.obdandroid.features.databinding.DialogFragmentFreezeFrameBinding
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.helpers.SpannableHelper
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StringResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreezeFrameDialogFragment : DialogFragment() {

    private var binding: DialogFragmentFreezeFrameBinding? = null
    private fun closeDialog() {
        dismissAllowingStateLoss()
    }

    private fun setupView() {
        binding?.apply {
            txtInfoSensorOK.setOnClickListener { onOkClick(it) }
        }
        // Runs after onCreateView has set the binding, so the styled text reaches the TextView.
        highlightKeywords()
    }

    private fun onOkClick(v: View) {
        closeDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentFreezeFrameBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // For example, 1440 px wide gives 1152 px, with the height wrapping the content.
        val width = (resources.displayMetrics.widthPixels * 0.80).toInt()
        dialog?.window?.setBackgroundDrawableResource(DrawableIds.bg_live_data_dialog)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    /**
     * Public, but it only changes the TextView while the binding is set; the string lookup still
     * needs the fragment attached to resources.
     */
    fun highlightKeywords() {
        val content = resources.getString(StringResources.msg_info_freeze_frame_content)
        val spannable = SpannableStringBuilder(content)
        binding?.apply {
            val keywordColor =
                ContextCompat.getColor(txtInfoSensorContent.context, Color2.color_info_live_data_content)
            // Both blocks below reuse these two indices, and each block overwrites them before
            // use.
            var startIndex = -1
            var endIndex = -1

            // bold freeze frame
            run {
                val keyword = resources.getString(StringResources.msg_freeze_frame).lowercase()
                // Both strings are lowercased so the search ignores case, and only the first match
                // is styled. For example, "what is a freeze frame?" with the keyword "freeze
                // frame" gives start 10 and end 22.
                val contentString = content.lowercase()
                // indexOf returns -1 when the phrase is absent, giving a range of -1 to length-1;
                // how that range is handled is up to setBuilderSpanSafely.
                startIndex = contentString.indexOf(keyword)
                endIndex = startIndex + keyword.length
                // A null family and a size of -1 keep the inherited font and size. The single
                // empty state set applies keywordColor in every view state.
                val textAppearanceSpan = TextAppearanceSpan(
                    null,
                    Typeface.BOLD,
                    -1,
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(keywordColor)
                    ),
                    null
                )

                with(SpannableHelper) { spannable.setBuilderSpanSafely(
                    textAppearanceSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                ) }
            }
            // bold diagnostic trouble code
            run {
                val keyword2 = resources
                    .getString(StringResources.msg_freeze_frame_diagnostic_trouble_code)
                    .lowercase()
                val contentString = content.lowercase()
                startIndex = contentString.indexOf(keyword2)
                endIndex = startIndex + keyword2.length

                val textAppearanceSpan = TextAppearanceSpan(
                    null,
                    Typeface.BOLD,
                    -1,
                    ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(keywordColor)
                    ),
                    null
                )

                with(SpannableHelper) { spannable.setBuilderSpanSafely(
                    textAppearanceSpan,
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                ) }
            }

            // Apply the styled spannable to the TextView
            txtInfoSensorContent.text = spannable
        }
    }
}
