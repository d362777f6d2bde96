/*
 * A static map from request id to callback joins start with the screen. start stores the callback
 * under a new id carried in the intent. The screen later removes that entry once, either in report
 * with the denied list or in onDestroy with onFailure. The saved requested flag keeps a recreated
 * screen from asking twice.
 */
package fetch

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import callbackbridge.ListCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Transparent screen that asks for the permissions of one [ListRequest] and reports the ones left
 * denied to its callback. When the system says a rationale is due, the rationale text is shown
 * first; cancelling it leaves every permission denied.
 */
class PermissionRequestActivity : Activity() {
    /**
     * start hands out ids counting up from 1, so the default 0 of an intent without an id finds no
     * pending callback.
     */
    private var requestId = 0
    private var requested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, 0)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        // A missing entry means the request was already answered or the process was restarted,
        // which empties the static map; in either case the screen just closes.
        if (permissions == null || !pending.containsKey(requestId)) {
            finish()
            return
        }
        // After a configuration change a system dialog already asked for is still up and answers this instance.
        requested = savedInstanceState?.getBoolean(STATE_REQUESTED) == true
        if (requested) return
        val rationale = intent.getStringExtra(EXTRA_RATIONALE)
        // The dialog appears only when a text was given and the system says at least one
        // permission needs a rationale; otherwise the request goes straight to the system.
        if (rationale != null && permissions.any { shouldShowRequestPermissionRationale(it) }) {
            // The dialog is not cancelable, so it closes only through its two buttons.
            AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    requested = true
                    // requested is set before asking, so a recreation while the system dialog is
                    // up saves the flag and does not ask again.
                    requestPermissions(permissions, REQUEST_CODE)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> report(permissions) }
                .show()
        } else {
            requested = true
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            // An interrupted request answers with empty arrays, so the requested list is checked again.
            report(intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty())
        }
    }

    private fun report(permissions: Array<out String>) {
        // Denied comes from the live grant state, so a permission allowed earlier counts as
        // granted too; for example, two asked and one allowed gives a one-item list.
        val denied = permissions.filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        // remove hands back the callback only once, so onResult runs at most once, and the later
        // remove in onDestroy finds nothing to fail.
        pending.remove(requestId)?.onResult(denied.toMutableList<Any?>())
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_REQUESTED, requested)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing instance fails the request: a configuration change destroys the screen
        // without finishing it and leaves the entry for the new instance.
        if (isFinishing) pending.remove(requestId)?.onFailure()
    }

    companion object {
        private const val EXTRA_REQUEST_ID = "fetch.request_id"
        private const val EXTRA_PERMISSIONS = "fetch.permissions"
        private const val EXTRA_RATIONALE = "fetch.rationale"
        private const val REQUEST_CODE = 1
        private const val STATE_REQUESTED = "fetch.requested"

        private val nextId = AtomicInteger(1)
        private val pending = ConcurrentHashMap<Int, ListCallback>()

        fun start(context: Context, permissions: Array<String>, rationale: String?, callback: ListCallback) {
            val id = nextId.getAndIncrement()
            pending[id] = callback
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, as with the
            // context that ListRequest passes.
            context.startActivity(
                Intent(context, PermissionRequestActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_REQUEST_ID, id)
                    .putExtra(EXTRA_PERMISSIONS, permissions)
                    .putExtra(EXTRA_RATIONALE, rationale)
            )
        }
    }
}
