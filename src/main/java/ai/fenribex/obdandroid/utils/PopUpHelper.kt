package ai.fenribex.obdandroid.utils

import ai.fenribex.obdandroid.features.databinding.PopUpBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The app's message pop-up (layout pop_up): an optional icon and image, a title, a text and up to
 * three buttons, side by side (style 1: positive and negative) or stacked (style 2: positive,
 * negative and neutral). Each button hands the pop-up to its callback, which dismisses it.
 */
class PopUpHelper {

    enum class PopUpStyle {
        STYLE_1_HORIZONTAL_BUTTONS,
        STYLE_2_VERTICAL_BUTTONS
    }

    /** Collects what the pop-up shows; show() puts it on screen. Unset parts stay hidden. */
    class PopUpBuilder(private val fragmentManager: FragmentManager) {
        private val popUp = PopUpDialog()

        fun setStyle(style: PopUpStyle): PopUpBuilder = apply { popUp.style = style }

        fun setTitle(title: String?): PopUpBuilder = apply { popUp.title = title }

        /** The small icon above the title (a drawable id); null shows none. */
        fun setIcon(icon: Int?): PopUpBuilder = apply { popUp.icon = icon }

        /** The larger picture under the icon (a drawable id). */
        fun setSecondaryIcon(icon: Int): PopUpBuilder = apply { popUp.image = icon }

        fun setImage(image: Int): PopUpBuilder = apply { popUp.image = image }

        fun setContent(content: String): PopUpBuilder = apply { popUp.content = content }

        /** Styled text in place of the plain content; null keeps the plain content. */
        fun setSpannableContent(content: SpannableStringBuilder?): PopUpBuilder =
            apply { if (content != null) popUp.spannableContent = content }

        fun setContentGravity(gravity: Int): PopUpBuilder = apply { popUp.contentGravity = gravity }

        fun setCancelable(cancelable: Boolean): PopUpBuilder = apply { popUp.isCancelable = cancelable }

        fun setPositiveButton(text: String, click: (DialogFragment) -> Unit): PopUpBuilder =
            apply { popUp.positive = PopUpButton(text, click, popUp.positive?.color) }

        fun setNegativeButton(text: String, click: (DialogFragment) -> Unit): PopUpBuilder =
            apply { popUp.negative = PopUpButton(text, click, popUp.negative?.color) }

        fun setNeutralButton(text: String, click: (DialogFragment) -> Unit): PopUpBuilder =
            apply { popUp.neutral = PopUpButton(text, click, popUp.neutral?.color) }

        /** The text colour (a colour id) of the positive button. */
        fun setPositiveButtonColor(color: Int): PopUpBuilder =
            apply { popUp.positive = (popUp.positive ?: PopUpButton()).copy(color = color) }

        fun setNegativeButtonColor(color: Int): PopUpBuilder =
            apply { popUp.negative = (popUp.negative ?: PopUpButton()).copy(color = color) }

        fun setNeutralButtonColor(color: Int): PopUpBuilder =
            apply { popUp.neutral = (popUp.neutral ?: PopUpButton()).copy(color = color) }

        fun show() {
            popUp.show(fragmentManager, TAG)
        }
    }

    /** A button: its text, what a tap does (null: the button isn't shown) and its text colour id. */
    data class PopUpButton(
        val text: String = "",
        val click: ((DialogFragment) -> Unit)? = null,
        val color: Int? = null
    )

    class PopUpDialog : DialogFragment() {
        var style: PopUpStyle = PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS
        var title: String? = null
        var icon: Int? = null
        var image: Int? = null
        var content: String = ""
        var spannableContent: SpannableStringBuilder? = null
        var contentGravity: Int = Gravity.START
        var positive: PopUpButton? = null
        var negative: PopUpButton? = null
        var neutral: PopUpButton? = null
        private var binding: PopUpBinding? = null

        /** Its texts and taps live only in these fields, so a pop-up the system recreates closes. */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismissAllowingStateLoss()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val popUpBinding = PopUpBinding.inflate(inflater, container, false)
            binding = popUpBinding
            dialog?.window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return popUpBinding.root
        }

        override fun onResume() {
            dialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
            super.onResume()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            val b = binding ?: return
            b.lottieView.visibility = View.GONE
            b.lottieTopView.visibility = View.GONE

            b.tvTitle.text = title.orEmpty()
            b.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            icon?.let { b.titleIcon.setImageResource(it) }
            b.titleIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
            image?.let { b.ivImage.setImageResource(it) }
            b.ivImage.visibility = if (image == null) View.GONE else View.VISIBLE

            val text: CharSequence = spannableContent ?: content
            b.tvContent.text = text
            b.tvContent.gravity = contentGravity
            b.tvContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            if (spannableContent != null) b.tvContent.movementMethod = LinkMovementMethod.getInstance()

            val horizontal = style == PopUpStyle.STYLE_1_HORIZONTAL_BUTTONS
            bindButton(b.positiveBtnStyle1, if (horizontal) positive else null)
            bindButton(b.negativeBtnStyle1, if (horizontal) negative else null)
            bindButton(b.positiveBtnStyle2, if (horizontal) null else positive, b.dividerBtnPositive2)
            bindButton(b.negativeBtnStyle2, if (horizontal) null else negative, b.dividerBtnNegative2)
            bindButton(b.skipBtnStyle2, if (horizontal) null else neutral, b.dividerBtnSkip2)
        }

        private fun bindButton(view: TextView, button: PopUpButton?, divider: View? = null) {
            val click = button?.click
            val shown = click != null
            view.visibility = if (shown) View.VISIBLE else View.GONE
            divider?.visibility = if (shown) View.VISIBLE else View.GONE
            if (click == null) return
            view.text = button.text
            button.color?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            view.setOnClickListener { click(this) }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            binding = null
        }
    }

    private companion object {
        const val TAG = "PopUpHelper"
    }
}
