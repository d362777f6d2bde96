/*
 * A non-cancelable loading dialog that shows an optional title. The back key dismisses it and then
 * invokes dismissCallback. The key listener is installed in onResume, so it is set again each time
 * the fragment resumes.
 */
package co.solvaza.library.views.customs

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import co.solvaza.library.base.databinding.LoadingViewBinding
import co.solvaza.library.views.base.CommonBaseDialogFragment

class LoadingView :
    CommonBaseDialogFragment<LoadingViewBinding>(LoadingViewBinding::class.java) {

    /**
     * The title is read once in onViewReady, so assigning it later does not change the text
     * already shown.
     */
    var title: String? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Dismissal happens before the callback, and the back key is consumed. Other keys return
     * false.
     */
    private fun LoadingView.onKeyDismiss(
        di: DialogInterface,
        i: Int,
        event: KeyEvent
    ) = when (i) {
        KeyEvent.KEYCODE_BACK -> {
            dismiss()
            dismissCallback?.invoke()
            true
        }
        else -> false
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        getBinding()?.let {
            isCancelable = false
            // A null title clears the text view to an empty string, so no layout default text is
            // ever shown.
            title?.apply {
                it.loadingTitleTextView.text = this
            } ?: run {
                it.loadingTitleTextView.text = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            setOnKeyListener { dialog, keyCode, event ->
                return@setOnKeyListener onKeyDismiss(dialog, keyCode, event)
            }
        }
    }
}
