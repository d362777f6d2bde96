/*
 * Wraps AdsManager so that an interstitial does not follow a rewarded ad too soon. showRewardedAd
 * records the time and sets rewardGranted when its second callback runs. The next non-rewarded
 * showAd then goes through tryConsumeDelay, which either refuses the ad or clears the flag and
 * shows it. Native ad loading passes straight through.
 */
package app.ui

import ai.fenribex.obdandroid.data.RemoteConfigValues
import android.app.Activity
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.managers.AdCallback
import co.solvaza.library.managers.AdsManager
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardItem

class AdsController(private val adsManager: AdsManager) {

    /**
     * Stays zero until a rewarded ad's second callback runs. It then holds that time, and later
     * the time an interstitial passed the delay check.
     */
    private var lastShownTime: Long = 0
    private var rewardGranted = false

    fun loadNativeAd(
        pageName: String,
        listener: AdsManager.AdEventListener?,
        nativeAdOptions: NativeAdOptions,
        nativeAdLoadedCallback: AdsManager.NativeAdLoadedCallback
    ) {
        adsManager.loadNativeAd(
            pageName,
            listener,
            nativeAdOptions = nativeAdOptions,
            nativeAdLoadedCallback = nativeAdLoadedCallback
        )
    }

    fun showAd(
        activity: Activity,
        condition: String,
        reward: Boolean = false,
        adsCallback: AdCallback? = null
    ): Boolean {

        // After a rewarded ad, the next ad is only shown once the configured delay has passed
        if (rewardGranted && !reward) {
            // In this branch the interstitial is requested without the reward argument, so the
            // AdsManager default applies.
            return if (tryConsumeDelay()) {
                adsManager.showInterstitialAd(activity, condition, callback = adsCallback)
            } else false
        }

        return adsManager.showInterstitialAd(activity, condition, reward, adsCallback)
    }

    fun showRewardedAd(
        activity: Activity,
        onFailedToLoad: ((Any?) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null,
        onUserEarnedRewardListener: (RewardItem?, Boolean) -> Unit
    ) {
        adsManager.showRewardedAd(
            activity,
            { item, nextStep -> onUserEarnedRewardListener(item, nextStep) },
            {
                // The time and the flag are set before onDismissed runs, so a showAd call made
                // from onDismissed is already gated.
                lastShownTime = System.currentTimeMillis()
                rewardGranted = true
                onDismissed?.invoke()
            },
            onFailedToLoad
        )
    }

    private fun tryConsumeDelay(): Boolean {
        val now = System.currentTimeMillis()

        // Example: with a configured delay of 30000 ms and a rewarded ad closed 12000 ms ago,
        // tooSoon is true. showAd then returns false, and the state stays unchanged for a later
        // try.
        val tooSoon = now - lastShownTime <
                checkNotNullValue<Long>(RemoteConfigValues.DELAY_TIME_BETWEEN_RW_AND_IS.second)

        "$tooSoon, currentTime : $now , $lastShownTime , distance: ${now - lastShownTime}"
            .logMessageWithDefaults()

        if (tooSoon) return false

        // Passing the check clears rewardGranted, so only the first interstitial after a rewarded
        // ad is gated.
        lastShownTime = now
        rewardGranted = false
        return true
    }
}
