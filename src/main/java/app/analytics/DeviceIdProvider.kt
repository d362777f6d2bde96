/*
 * Reads two device identifiers. The advertising ID is upper-cased with the root locale and becomes
 * an empty string when missing or when the lookup throws. The Android ID is upper-cased with the
 * default locale and becomes null on failure. observeAdvertisingId runs the blocking advertising
 * lookup on the IO scheduler and delivers the result on the main thread.
 */
package app.analytics

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

object DeviceIdProvider {

    private fun fetchAdvertisingId(context: Context): String =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
                ?.uppercase(Locale.ROOT).orEmpty()
        } catch (_: Exception) {
            ""
        }

    fun getAndroidId(context: Context): String? =
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.uppercase(Locale.getDefault())
        } catch (_: Exception) {
            null
        }

    /**
     * The seed value is thrown away; map does the lookup again on each subscription.
     */
    fun observeAdvertisingId(context: Context): Single<String> =
        Single.just("")
            .map { fetchAdvertisingId(context) }
            .subscribeOn(Schedulers.io())
            .onErrorReturn(ErrorToEmptyMapper)
            .observeOn(AndroidSchedulers.mainThread())
}
