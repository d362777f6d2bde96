/*
 * A non-cancelable loading dialog that reveals a close button after a delay and starts a timeout
 * timer. When the timer fires, it only reports a timeout through the listener. Close clicks, the
 * back key and dialog dismissal all go through dismissDialog, which stops the pending timer,
 * reports a manual close and dismisses. dismissDialog finds the fragment by tag, so nothing
 * happens unless the dialog was shown with the tag from getTag().
 */
package co.solvaza.library.views.customs

import app.resources.DrawableIds
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import co.solvaza.library.base.databinding.LoadingViewDsBinding
import co.solvaza.library.extension.isNull
import co.solvaza.library.views.base.CommonBaseDialogFragment

open class LoadingDSDialog : CommonBaseDialogFragment<LoadingViewDsBinding>(
    LoadingViewDsBinding::class.java
) {
    /**
     * This listener receives true when the timeout fired and the dialog was left showing. It
     * receives false when the dialog is dismissed by the close button, the back key or a dismiss
     * event.
     */
    private var dismissListener: ((Boolean) -> Unit)? = null

    companion object {
        private val tag: String = "LoadingDSDialog"
        const val TAG: String = "LoadingDSDialog"
        /**
         * Returns the tag the fragment must be added under, because dismissDialog looks it up by
         * this string.
         */
        fun getTag() = tag

        private fun showCloseButton(binding: LoadingViewDsBinding) {
            if (!isNull(binding.btnClose)) binding.btnClose.visibility = View.VISIBLE
        }

        private fun LoadingDSDialog.onCloseClick(it: View) {
            dismissDialog()
        }

        /**
         * Returning true consumes only the back key, and every other key falls through with false.
         */
        private fun LoadingDSDialog.onKeyDismiss(
            di: DialogInterface,
            i: Int,
            event: KeyEvent
        ) = when (i) {
            KeyEvent.KEYCODE_BACK -> {
                dismissDialog()
                true
            }
            else -> false
        }

        private fun LoadingDSDialog.onDismissListener(
            dialog: DialogInterface
        ) {
            dismissDialog()
        }

        private fun LoadingDSDialog.dismissDelayed() {
            dismissDialog(isDismiss = false)
        }
    }

    /**
     * When isDismiss is true, this removes the pending timer, invokes the listener with false and
     * dismisses the fragment. When isDismiss is false (the timer path), it only invokes the
     * listener with true. Nothing runs if the activity is missing, destroyed or finishing, or if
     * no fragment holds the tag.
     */
    private fun dismissDialog(isDismiss: Boolean = true) {
        try {
            val act = activity
            if (act != null) {
                val frag = act.supportFragmentManager.findFragmentByTag(Companion.tag)
                if (frag != null && !act.isDestroyed && !act.isFinishing) {
                    /**CHECK NULL*/
                    getBinding()?.root?.removeCallbacks(dismissRunnable)
                    dismissListener?.invoke(!isDismiss)
                    // The dismissed fragment is whatever the tag lookup found. If the tag holds
                    // another type, the cast throws, and the catch below handles it.
                    if (isDismiss) (frag as LoadingDSDialog).dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runnable is posted on the root view in onViewReady and removed in dismissDialog, so a
     * manual close does not later report a timeout.
     */
    private val dismissRunnable = Runnable { dismissDelayed() }

    fun setDismissListener(dismissListener: ((Boolean) -> Unit)?) {
        this.dismissListener = dismissListener
    }

    /**
     * With the defaults, the close button appears after 4 × 1000 = 4000 ms and the timeout fires
     * after 10 × 1000 = 10000 ms.
     */
    open fun getCloseButtonDelaySeconds(): Int = 4

    /**
     * Auto dismiss when reaching the time
     * if you don't want the loading to be dismiss automatically, set to a larger value
     * */
    open fun getAutoDismissSeconds(): Int = 10

    override fun onViewReady(savedInstanceState: Bundle?) {
        try {
            // If the binding is null, no timers are posted and the dialog tries to dismiss itself
            // immediately. The dialog listeners below are still set.
            getBinding()?.let {
                it.root.postDelayed(
                    { showCloseButton(it) },
                    1000L * getCloseButtonDelaySeconds()
                )
                it.root.postDelayed(dismissRunnable, 1000L * getAutoDismissSeconds())
                isCancelable = false
                it.btnClose.setOnClickListener { it1 ->
                    onCloseClick(it1)
                }
            } ?: dismissDialog()

            dialog?.apply {
                window?.setBackgroundDrawableResource(DrawableIds.bg_layout_ds)
                setOnKeyListener { dialog, keyCode, event ->
                    return@setOnKeyListener onKeyDismiss(dialog, keyCode, event)
                }
                // Routes dismissal of the dialog window through dismissDialog as well.
                setOnDismissListener { dialog -> onDismissListener(dialog) }
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
}
