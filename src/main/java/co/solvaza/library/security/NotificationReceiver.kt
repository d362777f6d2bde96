/*
 * Handles a broadcast tied to an app notification. It first dismisses the notification with the
 * configured id, then reads the "type" extra and maps it to an action on the application's billing
 * manager: reloading purchases, querying products, restarting billing, or opening subscription
 * management.
 */
package co.solvaza.library.security

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.config.AppConfig
import co.solvaza.library.objects.NotificationType
import co.solvaza.library.views.BaseApplication

class NotificationReceiver: BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        val application = BaseApplication.instance
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(AppConfig.getNotificationId())
        // An absent "type" extra skips the whole dispatch, but the notification is still
        // cancelled.
        intent?.getStringExtra("type")?.let {
            // valueOf throws IllegalArgumentException for any string that names no
            // NotificationType constant.
            when(NotificationType.valueOf(it)){
                NotificationType.PURCHASE -> {
                    application.billingManager.reloadPurchases()
                }
                NotificationType.PRODUCT -> {
                    application.billingManager.queryProductDetails()
                }
                // VERIFY and VERIFY_FAIL take the same path as PURCHASE.
                NotificationType.VERIFY -> {
                    application.billingManager.reloadPurchases()
                }
                NotificationType.VERIFY_FAIL -> {
                    application.billingManager.reloadPurchases()
                }
                NotificationType.CONNECT -> {
                    application.restartBillingManager()
                }
                NotificationType.TRIAL -> {
                    application.startActivity(
                        application.billingManager.buildSubscriptionManagementIntent(null)
                    )
                }
                else -> {}
            }
        }
    }
}
