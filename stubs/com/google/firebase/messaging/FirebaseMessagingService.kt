// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which no
// registry here serves. Nothing is pushed; a message or token handed in is passed to the app's
// overrides as the real service would.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}
}
