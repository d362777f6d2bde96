/*
 * Each setter stores its input and returns this as T, the subclass itself, so calls chain; start
 * then sorts the requested permissions by their grant state.
 */
package fetch

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import callbackbridge.ListCallback
import com.gun0912.tedpermission.provider.TedPermissionProvider

/**
 * A runtime-permission request: [permissions] names what to ask for, [rationale] the text shown
 * before asking again once the user has refused, [setCallback] who hears the outcome and [start]
 * runs it. Permissions already granted are reported at once, without any screen; the others are
 * asked for through [PermissionRequestActivity], started from the application context.
 */
abstract class ListRequest<T : ListRequest<T>> {
    /**
     * Empty until permissions is called; while it is empty, start reports an empty denied list at
     * once.
     */
    private var requested: Array<out String> = emptyArray()
    private var rationaleMessage: String? = null
    private var listener: ListCallback? = null

    @Suppress("UNCHECKED_CAST")
    fun permissions(vararg permissions: String): T {
        requested = permissions
        // Unchecked cast: this is returned as T, which matches when a subclass names itself as T.
        return this as T
    }

    @Suppress("UNCHECKED_CAST")
    fun rationale(message: String): T {
        rationaleMessage = message
        return this as T
    }

    fun setCallback(callback: ListCallback) {
        listener = callback
    }

    fun start() {
        // With no callback set, start returns without checking or asking anything, so setCallback
        // must come before start.
        val callback = listener ?: return
        val context = TedPermissionProvider.context
        val denied = requested.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            callback.onResult(mutableListOf())
        } else {
            // Only the still-denied permissions go on: for example, asking for CAMERA and
            // RECORD_AUDIO while CAMERA is granted sends just RECORD_AUDIO.
            PermissionRequestActivity.start(context, denied.toTypedArray(), rationaleMessage, callback)
        }
    }
}
