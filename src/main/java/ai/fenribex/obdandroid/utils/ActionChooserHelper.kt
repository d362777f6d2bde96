/*
 * Builds and shows a centered chooser dialog that lists actions, with an optional title, hint text
 * and close button. Callers fill ActionChooserBuilder, and build() constructs ActionChooserHelper,
 * whose init block shows the popup at once, so there is no separate show call. The helper copies
 * each option into a new ActionChooserPopUp through setters before handing it to the
 * FragmentManager, and the popup applies them to its views in onViewCreated. Tapping a row only
 * marks it as selected. itemClick fires with the last selected action when the close button is
 * pressed, and then the dialog dismisses.
 */
package ai.fenribex.obdandroid.utils

import ai.fenribex.obdandroid.features.databinding.PopUpActionChooserBinding
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.Color2
import app.resources.DrawableIds
import app.resources.StyleResources
import app.ui.ChooserAction
import app.ui.ChooserAdapter

/**
 * The only way to create this is ActionChooserBuilder.build(). Construction has the side effect of
 * showing the dialog, so each build() call puts up another popup.
 */
class ActionChooserHelper private constructor(
    builder: ActionChooserBuilder
) {
    /**
     * These values are read from the builder once, at construction. Reassigning builder options
     * afterwards does not reach a dialog that is already shown.
     */
    private var fragmentManager: FragmentManager = builder.getFragmentManager()
    private val popUpBackground: Int? = builder.getPopUpBackgroundValue()
    private val title: String? = builder.getTitle()
    private val titleResId: Int? = builder.getTitleResId()
    private val titleColorResId: Int? = builder.getTitleColorResId()
    private val titleColor: Int? = builder.getTitleColor()
    private val content: String? = builder.getContent()
    private val contentResId: Int? = builder.getContentResId()
    private val contentColorResId: Int? = builder.getContentColorResId()
    private val contentColor: Int? = builder.getContentColor()
    private val actions: ArrayList<ChooserAction>? = builder.getActions()
    private val showRadioButton: Boolean = builder.isShowRadioButton()
    private val itemFontTypeface: Typeface? = builder.getItemFontTypeface()
    private val positiveButton: String? = builder.getPositiveButton()
    private val positiveButtonResId: Int? = builder.getPositiveButtonResId()
    private val positiveButtonBackground: Int? = builder.getPositiveButtonBackground()
    private val positiveButtonTextColorResId: Int? = builder.getPositiveButtonTextColorResId()
    private val positiveButtonTextColor: Int? = builder.getPositiveButtonTextColor()
    private var itemClick: ((ChooserAction) -> Unit)? = builder.getItemClick()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every property
     * above is already copied when show() runs.
     */
    init {
        show()
    }

    /**
     * The popup reads these fields only later, in onViewCreated, so they must all be set before
     * show(). The tag lets the FragmentManager find this dialog with findFragmentByTag.
     */
    private fun show() {
        ActionChooserPopUp().also {
            it.setPopUpBackground(popUpBackground)
            it.setTitle(title)
            it.setTitleResId(titleResId)
            it.setTitleColorResId(titleColorResId)
            it.setTitleColor(titleColor)
            it.setContent(content)
            it.setContentResId(contentResId)
            it.setContentColorResId(contentColorResId)
            it.setContentColor(contentColor)
            it.setActions(actions)
            it.setShowRadioButton(showRadioButton)
            it.setItemFontTypeface(itemFontTypeface)
            it.setPositiveButton(positiveButton)
            it.setPositiveButtonResId(positiveButtonResId)
            it.setPositiveButtonBackground(positiveButtonBackground)
            it.setPositiveButtonTextColorResId(positiveButtonTextColorResId)
            it.setPositiveButtonTextColor(positiveButtonTextColor)
            it.setItemClick(itemClick)
        }.show(fragmentManager, "AnimatedDialog")
    }

    /**
     * A fluent builder: each setter stores its value and returns the same builder for chaining.
     * Unset options stay null (showRadioButton stays false), and the popup treats null as "keep
     * the layout or default styling".
     */
    class ActionChooserBuilder(
        private val fragmentManager: FragmentManager
    ) {
        private var popUpBackground: Int? = null
        private var title: String? = null
        private var titleResId: Int? = null
        private var titleColorResId: Int? = null
        private var titleColor: Int? = null
        private var content: String? = null
        private var contentResId: Int? = null
        private var contentColorResId: Int? = null
        private var contentColor: Int? = null
        private var actions: ArrayList<ChooserAction>? = null
        private var showRadioButton: Boolean = false
        private var itemFontTypeface: Typeface? = null
        private var positiveButton: String? = null
        private var positiveButtonResId: Int? = null
        private var positiveButtonBackground: Int? = null
        private var positiveButtonTextColorResId: Int? = null
        private var positiveButtonTextColor: Int? = null
        private var itemClick: ((ChooserAction) -> Unit)? = null

        /**
         * Takes a drawable resource id, which the popup loads with ContextCompat.getDrawable.
         */
        fun setPopUpBackground(popUpBackground: Int): ActionChooserBuilder {
            this.popUpBackground = popUpBackground

            return this
        }

        fun setTitle(title: String): ActionChooserBuilder {
            this.title = title

            return this
        }

        /**
         * Takes a color resource id. The popup resolves it and prefers it over a plain color int.
         */
        fun setTitleColorResId(titleColorResId: Int): ActionChooserBuilder {
            this.titleColorResId = titleColorResId

            return this
        }

        fun setShowRadioButton(showRadioButton: Boolean): ActionChooserBuilder {
            this.showRadioButton = showRadioButton

            return this
        }

        /**
         * The returned helper has already shown the dialog, because its init block calls show().
         */
        fun build(): ActionChooserHelper {
            return ActionChooserHelper(this)
        }

        fun getActions(): ArrayList<ChooserAction>? {
            return actions
        }

        fun getContent(): String? {
            return content
        }

        fun getContentColor(): Int? {
            return contentColor
        }

        fun getContentColorResId(): Int? {
            return contentColorResId
        }

        fun getContentResId(): Int? {
            return contentResId
        }

        fun getFragmentManager(): FragmentManager {
            return fragmentManager
        }

        fun getItemClick(): ((ChooserAction) -> Unit)? {
            return itemClick
        }

        fun getItemFontTypeface(): Typeface? {
            return itemFontTypeface
        }

        fun getPopUpBackgroundValue(): Int? {
            return popUpBackground
        }

        fun isShowRadioButton(): Boolean {
            return showRadioButton
        }

        fun getPositiveButton(): String? {
            return positiveButton
        }

        fun getPositiveButtonBackground(): Int? {
            return positiveButtonBackground
        }

        fun getPositiveButtonResId(): Int? {
            return positiveButtonResId
        }

        fun getPositiveButtonTextColor(): Int? {
            return positiveButtonTextColor
        }

        fun getPositiveButtonTextColorResId(): Int? {
            return positiveButtonTextColorResId
        }

        fun getTitle(): String? {
            return title
        }

        fun getTitleColor(): Int? {
            return titleColor
        }

        fun getTitleColorResId(): Int? {
            return titleColorResId
        }

        fun getTitleResId(): Int? {
            return titleResId
        }

        /**
         * The list reference is stored as is, not copied. The popup later sets and clears selected
         * flags on these same ChooserAction objects, so the caller sees those flags change.
         */
        fun setActions(actions: ArrayList<ChooserAction>): ActionChooserBuilder {
            this.actions = actions

            return this
        }

        fun setPositiveButton(positiveButton: String): ActionChooserBuilder {
            this.positiveButton = positiveButton

            return this
        }

        /**
         * An empty string hides the hint row in the popup, just as null does.
         */
        fun setContent(content: String): ActionChooserBuilder {
            this.content = content

            return this
        }

        fun setContentColorResId(contentColorResId: Int): ActionChooserBuilder {
            this.contentColorResId = contentColorResId

            return this
        }

        /**
         * The popup calls this only from the close button, with the selected action. It is not
         * called on each row tap.
         */
        fun setItemClick(itemClick: (ChooserAction) -> Unit): ActionChooserBuilder {
            this.itemClick = itemClick

            return this
        }

        fun setItemFontTypeface(itemFontTypeface: Typeface?): ActionChooserBuilder {
            this.itemFontTypeface = itemFontTypeface

            return this
        }
    }

    /**
     * This is the dialog itself. Its options live in plain fields that the helper sets before
     * show(), not in fragment arguments. The setters must therefore run before the view is
     * created, and an instance that the system recreates starts from these defaults.
     */
    @SuppressLint("NotifyDataSetChanged")
    class ActionChooserPopUp : DialogFragment() {
        /**
         * Holds the last row the user tapped. It stays null until a tap; if it is still null, the
         * close button dismisses without calling itemClick.
         */
        private var selectedAction: ChooserAction? = null
        /**
         * Assigned in setupRecyclerView. Calling selectAction before that throws, because the
         * lateinit is unset.
         */
        private lateinit var actionChooserAdapter: ChooserAdapter
        /**
         * Non-null only between onCreateView and onDestroyView.
         */
        private var binding: PopUpActionChooserBinding? = null
        private var popUpBackground: Int? = null
        private var title: String? = null
        private var titleResId: Int? = null
        private var titleColorResId: Int? = null
        private var titleColor: Int? = null
        private var content: String? = null
        private var contentResId: Int? = null
        private var contentColorResId: Int? = null
        private var contentColor: Int? = null
        private var actions: ArrayList<ChooserAction>? = null
        private var showRadioButton: Boolean = false
        private var itemFontTypeface: Typeface? = null
        private var positiveButton: String? = null
        private var positiveButtonResId: Int? = null
        private var positiveButtonBackground: Int? = null
        private var positiveButtonTextColorResId: Int? = null
        private var positiveButtonTextColor: Int? = null
        private var itemClick: ((ChooserAction) -> Unit)? = null

        /**
         * Replaces the button background only when an id was given; otherwise the layout's
         * background stays. Nothing happens if the fragment has no context.
         */
        private fun applyCloseBackground() {
            context?.let { context ->
                positiveButtonBackground?.let { resId ->
                    getBinding().btnClose.background =
                        ContextCompat.getDrawable(
                            context,
                            resId
                        )
                }
            }
        }

        private fun applyCloseText() {
            // The resource id wins over the plain text. Without either, the layout's text
            // stays.
            positiveButtonResId?.let { resId ->
                getBinding().btnClose.text = resources.getString(resId)
            } ?: run {
                positiveButton?.let { text ->
                    getBinding().btnClose.text = text
                }
            }
        }

        /**
         * Precedence is color resource, then plain color int, then Color2.colorBtn. The button
         * always gets an explicit color when a context is present.
         */
        private fun applyCloseTextColor() {
            context?.let { context ->
                positiveButtonTextColorResId?.let { resId ->
                    getBinding().btnClose.setTextColor(
                        ContextCompat.getColor(
                            context,
                            resId
                        )
                    )
                } ?: run {
                    positiveButtonTextColor?.let { color ->
                        getBinding().btnClose.setTextColor(color)
                    } ?: run {
                        getBinding().btnClose.setTextColor(ContextCompat.getColor(
                            context,
                            Color2.colorBtn
                        ))
                    }
                }
            }
        }

        /**
         * Uses the same order as applyTitle: resource id first, then non-empty text. For example,
         * contentResId null with content "" sets tvHint to GONE, so the hint takes no space.
         */
        private fun applyHint() {
            contentResId?.let { resId ->
                getBinding().tvHint.text = resources.getString(resId)
                getBinding().tvHint.visibility = View.VISIBLE
            } ?: run {
                content?.let { content ->
                    if (content.isNotEmpty()) {
                        getBinding().tvHint.text = content
                        getBinding().tvHint.visibility = View.VISIBLE
                    } else {
                        getBinding().tvHint.visibility = View.GONE
                    }
                } ?: run {
                    getBinding().tvHint.visibility = View.GONE
                }
            }
        }

        /**
         * Unlike the title and the close button, the hint has no fallback color. When neither
         * value is set, the layout's text color stays.
         */
        private fun applyHintColor() {
            context?.let { context ->
                contentColorResId?.let { resId ->
                    getBinding().tvHint.setTextColor(ContextCompat.getColor(context, resId))
                } ?: run {
                    contentColor?.let { color ->
                        getBinding().tvHint.setTextColor(color)
                    }
                }
            }
        }

        /**
         * Falls back to DrawableIds.bg_chooser_pop_up. The window itself is made transparent in
         * onCreateView, so this drawable is the visible dialog surface.
         */
        private fun applyPopUpBackground() {
            context?.let { context ->
                popUpBackground?.let { id ->
                    getBinding().popUpContainer.background = ContextCompat.getDrawable(context, id)
                } ?: run {
                    getBinding().popUpContainer.background = ContextCompat.getDrawable(context, DrawableIds.bg_chooser_pop_up)
                }
            }
        }

        /**
         * If titleResId is set, its string is shown even when title is also set. If titleResId is
         * null and title is "" or null, tvTitle becomes GONE.
         */
        private fun applyTitle() {
            titleResId?.let { resId ->
                getBinding().tvTitle.text = resources.getString(resId)
                getBinding().tvTitle.visibility = View.VISIBLE
            } ?: run {
                title?.let { title ->
                    if (title.isNotEmpty()) {
                        getBinding().tvTitle.text = title
                        getBinding().tvTitle.visibility = View.VISIBLE
                    } else {
                        getBinding().tvTitle.visibility = View.GONE
                    }
                } ?: run {
                    getBinding().tvTitle.visibility = View.GONE
                }
            }
        }

        /**
         * Precedence is resource id, then color int, then Color2.colorTitle.
         */
        private fun applyTitleColor() {
            context?.let { context ->
                titleColorResId?.let { resId ->
                    getBinding().tvTitle.setTextColor(ContextCompat.getColor(context, resId))
                } ?: run {
                    titleColor?.let { color ->
                        getBinding().tvTitle.setTextColor(color)
                    } ?: run {
                        getBinding().tvTitle.setTextColor(ContextCompat.getColor(
                            context,
                            Color2.colorTitle
                        ))
                    }
                }
            }
        }

        /**
         * Throws NullPointerException if called outside the view's lifetime, since onDestroyView
         * clears binding.
         */
        private fun getBinding(): PopUpActionChooserBinding {
            return binding!!
        }

        /**
         * Keeps a single selection: every action is cleared before the tapped one is marked, so at
         * most one flag in the list is true. Two rows change, the old selection and the new one,
         * so the whole list is refreshed. If actions is null, only the passed action is marked.
         */
        private fun selectAction(acction: ChooserAction) {
            actions?.forEach {
                it.selected = false
            }
            acction.selected = true
            actionChooserAdapter.notifyDataSetChanged()
            selectedAction = acction
        }

        /**
         * Each press dismisses the dialog. itemClick runs only if a row was selected first, and it
         * runs before dismiss().
         */
        private fun setupCloseClick() {
            getBinding().btnClose.setOnClickListener {
                selectedAction?.let { action ->
                    itemClick?.invoke(action)
                }
                dismiss()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun setupRecyclerView() {
            // selectAction is passed to the adapter as a function reference, together with the
            // radio-button flag and the typeface copied from the helper.
            actionChooserAdapter = ChooserAdapter(::selectAction, showRadioButton, itemFontTypeface)

            getBinding().recyclerView.apply {
                // Tells RecyclerView that adapter content changes do not change its own size.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                actionChooserAdapter.submitList(actions)

                adapter = actionChooserAdapter
            }
        }

        fun setPopUpBackground(popUpBackground: Int?) {
            this.popUpBackground = popUpBackground
        }

        fun setPositiveButton(positiveButton: String?) {
            this.positiveButton = positiveButton
        }

        fun setPositiveButtonResId(positiveButtonResId: Int?) {
            this.positiveButtonResId = positiveButtonResId
        }

        fun setPositiveButtonBackground(positiveButtonBackground: Int?) {
            this.positiveButtonBackground = positiveButtonBackground
        }

        fun setPositiveButtonTextColor(positiveButtonTextColor: Int?) {
            this.positiveButtonTextColor = positiveButtonTextColor
        }

        fun setPositiveButtonTextColorResId(positiveButtonTextColorResId: Int?) {
            this.positiveButtonTextColorResId = positiveButtonTextColorResId
        }

        fun setShowRadioButton(showRadioButton: Boolean) {
            this.showRadioButton = showRadioButton
        }

        fun setTitle(title: String?) {
            this.title = title
        }

        fun setTitleResId(titleResId: Int?) {
            this.titleResId = titleResId
        }

        fun setTitleColor(titleColor: Int?) {
            this.titleColor = titleColor
        }

        fun setTitleColorResId(titleColorResId: Int?) {
            this.titleColorResId = titleColorResId
        }

        /**
         * Called from onViewCreated, once binding exists. setupRecyclerView creates the adapter,
         * which selectAction needs before any row can be selected.
         */
        fun setupViews() {
            applyPopUpBackground()
            applyTitle()
            applyTitleColor()
            applyHint()
            applyHintColor()
            setupRecyclerView()
            applyCloseText()
            applyCloseTextColor()
            applyCloseBackground()
            setupCloseClick()
        }

        /**
         * Every instance uses this style resource as its dialog theme.
         */
        override fun getTheme(): Int {
            return StyleResources.ChooserDialogAnimation
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // attachToParent is false because DialogFragment places the returned root into the
            // dialog itself.
            binding = PopUpActionChooserBinding.inflate(inflater, container, false)
            dialog?.window?.apply {
                attributes = attributes.apply { gravity = Gravity.CENTER }
                // requestFeature has to run before the dialog gets its content view, which
                // DialogFragment sets after onCreateView returns; calling it later throws.
                requestFeature(Window.FEATURE_NO_TITLE)
                // A tap outside the dialog dismisses it without calling itemClick, even if a row
                // was selected.
                dialog?.setCanceledOnTouchOutside(true)
                // The transparent window background means only popUpContainer's drawable is
                // visible, with no default dialog frame around it.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            return getBinding().root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Drops the reference to the view hierarchy, because the fragment can outlive its
            // view.
            binding = null
        }

        override fun onResume() {
            dialog?.window?.apply {
                // Set in onResume, after the dialog has been shown in onStart, so the full-width
                // size applies to the window that is on screen.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
            super.onResume()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            setupViews()
        }

        fun setActions(actions: ArrayList<ChooserAction>?) {
            this.actions = actions
        }

        fun setContent(content: String?) {
            this.content = content
        }

        fun setContentResId(contentResId: Int?) {
            this.contentResId = contentResId
        }

        fun setContentColor(contentColor: Int?) {
            this.contentColor = contentColor
        }

        fun setContentColorResId(contentColorResId: Int?) {
            this.contentColorResId = contentColorResId
        }

        fun setItemClick(itemClick: ((ChooserAction) -> Unit)?) {
            this.itemClick = itemClick
        }

        fun setItemFontTypeface(itemFontTypeface: Typeface?) {
            this.itemFontTypeface = itemFontTypeface
        }
    }
}
