/*
 * Reads the install referrer unless a stored flag says it was already handled, hands the raw
 * referrer string to an optional callback, and copies any utm_source, utm_medium, utm_term,
 * utm_content and utm_campaign values into Firebase Analytics user properties prefixed Android_.
 * trackInstallReferrer checks and sets the flag, then opens the client connection, and the
 * asynchronous listener reads, parses and closes.
 */
package co.solvaza.library.managers

import android.app.Application
import android.net.Uri
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.extension.logMessageWithDefaults
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics

class InstallReferrerTracker(
    private val app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val callback: ((url: String) -> Unit)? = null
) {

    private val referrerClient: InstallReferrerClient =
        InstallReferrerClient.newBuilder(app).build()

    /**
     * Returns nothing useful: the referrer arrives later through the listener and the callback.
     */
    fun trackInstallReferrer() {
        val preferenceHelper = AppDataStore(app)
        val referrerReceived =
            preferenceHelper.context.getPreferences()
                .getBoolean(PREF_REFERRAL_INFO, false)
        // The flag is stored below before connecting, so a later call that reads it true returns
        // here even if this attempt got no referrer.
        if (referrerReceived) {
            return
        }

        // Update referrer received
        preferenceHelper.storeData(PREF_REFERRAL_INFO, true)

        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only OK is handled; any other response code records nothing.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = referrerClient.installReferrer
                                val referrerUrl = response.installReferrer
                                "referrerUrl=$referrerUrl".logMessageWithDefaults()

                                // The callback gets the unparsed referrer before any property is
                                // set; a null callback is skipped.
                                callback?.invoke(referrerUrl)


                                // Prefixing a scheme, host and path makes the referrer the URI's
                                // query, so getQueryParameter can split and decode it;
                                // utm_source=google&utm_medium=cpc gives utm_source "google" and
                                // utm_medium "cpc".
                                val uri = Uri.parse("http://example.com/pro?$referrerUrl")

                                // Each property is set only when its parameter is present.
                                uri.getQueryParameter("utm_source")?.let {
                                    "utm_source: $it".logMessageWithDefaults()
                                    firebaseAnalytics.setUserProperty("Android_utm_source", it)
                                }
                                uri.getQueryParameter("utm_medium")?.let {
                                    "utm_medium: $it".logMessageWithDefaults()
                                    firebaseAnalytics.setUserProperty("Android_utm_medium", it)
                                }
                                uri.getQueryParameter("utm_term")?.let {
                                    "utm_term: $it".logMessageWithDefaults()
                                    firebaseAnalytics.setUserProperty("Android_utm_term", it)
                                }
                                uri.getQueryParameter("utm_content")?.let {
                                    "utm_content: $it".logMessageWithDefaults()
                                    firebaseAnalytics.setUserProperty("Android_utm_content", it)
                                }
                                uri.getQueryParameter("utm_campaign")?.let {
                                    "utm_campaign: $it".logMessageWithDefaults()
                                    firebaseAnalytics.setUserProperty("Android_utm_campaign", it)
                                }

                                // Close connection
                                referrerClient.endConnection()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                        }
                    }
                }

                // Ends the connection on disconnect instead of reconnecting.
                override fun onInstallReferrerServiceDisconnected() {
                    referrerClient.endConnection()
                }
            })
        } catch (e: Exception) {
            // Reached when startConnection throws; the exception is printed, not passed to the
            // caller.
            referrerClient.endConnection()
            e.printStackTrace()
        }
    }

    companion object {
        private const val PREF_REFERRAL_INFO = "PREF_REFERRAL_INFO"
    }
}
