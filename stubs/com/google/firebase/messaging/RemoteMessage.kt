// Stand-in for firebase-messaging's RemoteMessage, which no registry here serves: a message with its
// data payload and optional notification part, kept as given.
package com.google.firebase.messaging

import android.net.Uri

class RemoteMessage(
    val from: String? = null,
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null,
) {
    class Notification(
        val title: String? = null,
        val body: String? = null,
        val clickAction: String? = null,
        val imageUrl: Uri? = null,
    )
}
