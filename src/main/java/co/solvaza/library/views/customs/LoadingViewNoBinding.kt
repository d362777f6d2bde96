/*
 * A loading dialog like LoadingView, but it inflates its layout by resource id and finds the title
 * view by id. It is non-cancelable, shows an optional title, and the back key dismisses it before
 * calling dismissCallback. The key listener is reinstalled on every resume.
 */
package co.solvaza.library.views.customs

import app.resources.ViewIds
import app.resources.LayoutIds
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.views.base.CommonBaseDialogFragmentNoBinding

class LoadingViewNoBinding : CommonBaseDialogFragmentNoBinding() {

    /**
     * The title must be assigned before the view is ready, because it is applied only once in
     * onViewReady.
     */
    var title: String? = null
    var dismissCallback: (() -> Unit)? = null

    private fun LoadingViewNoBinding.onKeyDismiss(
        di: DialogInterface,
        i: Int,
        event: KeyEvent
    ) = when (i) {
        // Dismisses first and then notifies. Returning true consumes the back key, and all other
        // keys pass through.
        KeyEvent.KEYCODE_BACK -> {
            dismiss()
            dismissCallback?.invoke()
            true
        }

        else -> false
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Unlike the binding variant, this is set even if the view lookup below fails.
        isCancelable = false

        // If the view or the title view is missing, the title steps below do nothing.
        val loadingTitleTextView = view?.findViewById<AppCompatTextView>(ViewIds.loadingTitleTextView)

        title?.apply {
            loadingTitleTextView?.text = this
        } ?: run {
            loadingTitleTextView?.text = ""
        }
    }

    override fun getLayoutId(): Int = LayoutIds.loading_view

    /**
     * Installing the listener here rather than in onViewReady means it is applied again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        dialog?.apply {
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener onKeyDismiss(dialog, keyCode, event)
            }
        }
    }
}
