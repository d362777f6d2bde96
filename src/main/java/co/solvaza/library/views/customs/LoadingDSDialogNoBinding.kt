/*
 * The same loading dialog as LoadingDSDialog, but it inflates a layout resource and finds its
 * views by id instead of through a generated binding. The close button appears after a delay and a
 * timeout runnable reports through the listener without closing. Close clicks, the back key and
 * dismiss events all call dismissDialog, which only acts on the fragment found under this tag.
 * Missing views silently skip the timers or the close button.
 */
package co.solvaza.library.views.customs

import app.resources.DrawableIds
import app.resources.ViewIds
import app.resources.LayoutIds
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import co.solvaza.library.views.base.CommonBaseDialogFragmentNoBinding

open class LoadingDSDialogNoBinding : CommonBaseDialogFragmentNoBinding() {
    companion object {
        /**
         * This uses the same tag string as LoadingDSDialog. If that class holds the tag, the cast
         * in dismissDialog throws and is caught.
         */
        private val tag: String = "LoadingDSDialog"
        fun getTag() = tag

        private fun showCloseButton(btnClose: ImageView?) =
            btnClose?.setVisibility(View.VISIBLE)

        private fun LoadingDSDialogNoBinding.onCloseClick(it: View) =
            dismissDialog()

        private fun LoadingDSDialogNoBinding.onKeyDismiss(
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

        private fun LoadingDSDialogNoBinding.onDismissListener(
            dialog: DialogInterface
        ) = dismissDialog()

        private fun LoadingDSDialogNoBinding.dismissDelayed() {
            dismissDialog(isDismiss = false)
        }
    }

    /**
     * This listener receives true when the timeout fired and false when the dialog was dismissed
     * through close, back or dismiss events.
     */
    private var dismissListener: ((Boolean) -> Unit)? = null
    private val dismissRunnable = Runnable { dismissDelayed() }

    /**
     * When isDismiss is false, this only reports the timeout. Otherwise it cancels the timer,
     * reports false and dismisses. It is skipped when the activity is gone, destroyed or
     * finishing, or when no fragment holds the tag.
     */
    private fun dismissDialog(isDismiss: Boolean = true) {
        try {
            activity?.let { act ->
                act.supportFragmentManager.findFragmentByTag(Companion.tag)?.let { frag ->
                    if (frag != null && !act.isDestroyed && !act.isFinishing) {
                        // This repeats the view lookup from onViewReady so it reaches the same
                        // view the runnable was posted on.
                        view?.findViewById<RelativeLayout?>(ViewIds.layout)?.rootView?.removeCallbacks(
                            dismissRunnable
                        )
                        dismissListener?.invoke(!isDismiss)
                        // Dismissing while allowing state loss means this does not throw when it
                        // is called after the activity has saved its state.
                        if (isDismiss) (frag as LoadingDSDialogNoBinding).dismissAllowingStateLoss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDismissListener(dismissListener: ((Boolean) -> Unit)?) {
        this.dismissListener = dismissListener
    }

    /**
     * With the defaults, the close button shows after 4000 ms and the timeout runs after 10000 ms.
     */
    open fun getCloseButtonDelaySeconds(): Int = 4

    /**
     * Auto dismiss when reaching the time
     * if you don't want the loading to be dismiss automatically, set to a larger value
     * */
    open fun getAutoDismissSeconds(): Int = 10

    override fun getLayoutId(): Int = LayoutIds.loading_view_ds

    override fun onViewReady(savedInstanceState: Bundle?) {
        try {
            // Both timers are posted only when the layout with this id is found. Otherwise neither
            // the close button nor the timeout is ever scheduled.
            val rootView =
                view?.findViewById<RelativeLayout>(ViewIds.layout)?.rootView
            val btnClose = view?.findViewById<ImageView>(ViewIds.btn_close)
            rootView?.let { view ->
                view.postDelayed(
                    {
                        showCloseButton(btnClose)
                    },
                    1000L * getCloseButtonDelaySeconds()
                )
                view.postDelayed(dismissRunnable, 1000L * getAutoDismissSeconds())
            }
            // This is set even when the view lookups fail, unlike the binding variant, where it
            // depends on a non-null binding.
            isCancelable = false
            btnClose?.setOnClickListener { it1 ->
                onCloseClick(it1)
            }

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
