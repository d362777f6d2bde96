/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and forwards refreshed
 * registration tokens to the rest of the app. onMessageReceived first reads title, body and click
 * action from the data map and serializes the whole map to JSON. It then lets the notification
 * block, if there is one, override those fields and supply an image. It passes the result to
 * DefaultRingtoneHolder.showNotification. onNewToken rebroadcasts each new token inside the app's
 * own package.
 */
package co.solvaza.library.service

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import co.solvaza.library.managers.DefaultRingtoneHolder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Any failure, including a null or malformed URL or a network error, is caught and logged, so
     * callers get null instead of an exception; decodeStream can also return null for undecodable
     * data.
     */
    private fun downloadBitmap(imageUrl: String?): Bitmap? {
        return try {
            val connection = URL(imageUrl).openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }
            BitmapFactory.decodeStream(connection.inputStream)
        } catch (e: Exception) {
            Log.e(TAG, "Error in getting notification image: ${e.localizedMessage}")
            null
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        var title: String? = null
        var body: String? = null
        var action: String? = null
        var payload: String? = null
        var image: Bitmap? = null
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            // A missing title or body key falls back to "Notification", while a missing
            // click_action stays null; for example, data {"body":"Hi"} gives title "Notification",
            // body "Hi" and action null.
            title = if (remoteMessage.data.containsKey("title")) {
                remoteMessage.data["title"]
            } else {
                "Notification"
            }
            body = if (remoteMessage.data.containsKey("body")) {
                remoteMessage.data["body"]
            } else {
                "Notification"
            }
            action = if (remoteMessage.data.containsKey("click_action")) {
                remoteMessage.data["click_action"]
            } else {
                null
            }
            payload = Gson().toJson(remoteMessage.data)
        }
        // Fields from the notification block replace the data values even when they are null, so a
        // notification without a title clears a title taken from data; payload is kept and the
        // image only ever comes from here.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            title = it.title
            body = it.body
            action = it.clickAction
            image = downloadBitmap(it.imageUrl?.toString())
        }
        // With neither a data map nor a notification block, all five arguments are null.
        DefaultRingtoneHolder.showNotification(
            title,
            body,
            action,
            payload,
            image
        )
    }

    override fun onNewToken(token: String) {
        // setPackage limits delivery of the "new_token" broadcast to receivers in this app's
        // package, which read the token from the "param_token" extra.
        val intent = Intent("new_token").also {
            it.setPackage(packageName)
            it.putExtra("param_token", token)
        }
        sendBroadcast(intent)
        Log.d(TAG, "Refreshed token: $token")
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
