/*
 * Holds the device's default notification sound URI, resolved once when the companion is first
 * used. The shared-instance accessor returns null, and showNotification only calls that accessor
 * and uses none of its arguments.
 */
package co.solvaza.library.managers

import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri

abstract class DefaultRingtoneHolder {
    companion object {
        private val defaultRingtoneUri: Uri =
			RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        @JvmStatic
        fun getSharedInstance(): DefaultRingtoneHolder? {
            return null
        }

		fun showNotification(
            title: String?,
            text: String?,
            notificationChannelId: String?,
            contentText: String?,
            bitmap: Bitmap?
        ) {
            getSharedInstance()
        }
    }
}
