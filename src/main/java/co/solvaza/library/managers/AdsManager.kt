/*
 * All ad configuration lives in mutable fields: unit ids from the constructor or setters,
 * per-condition thresholds, trigger-time data, a consent flag and a per-condition call counter.
 * isInterstitialDue is the one real decision. It counts each call for a condition and applies that
 * condition's threshold, falling back to prob and then to showAds. The show and load methods log
 * and report no fill. Consent state comes only from updateConsentState.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Keeps the ad unit ids and the show rules of the app's ads (interstitial thresholds per
 * condition, trigger times) and answers the app's requests to load and show ads. No ad network is
 * linked into this build, so no request fills: shows report that nothing was shown, loads report no
 * fill, and no reward is ever granted.
 */
open class AdsManager(
    val app: Application,
    private val prob: MutableMap<String, Int>,
    var showAds: Boolean,
    val testMode: Boolean,
    interstitialAdIDs: String,
    bannerID: String,
    rewardAdID: String,
    openAdID: String,
    nativeAdID: String,
) {
    /** Listens to the events of a native ad request. */
    interface AdEventListener {
        /**
         * All four methods do nothing by default, so loadNativeAd's call to onAdFailedToLoad has
         * no effect unless it is overridden.
         */
        fun onAdLoaded() {}

        fun onAdFailedToLoad(message: String?) {}

        fun onAdClicked() {}

        fun onAdImpression() {}
    }

    /** Gets the native ad once one has loaded, or the error when none could be. */
    fun interface NativeAdLoadedCallback {
        /**
         * This is the single abstract method, so a Kotlin lambda can stand for the callback while
         * onError stays optional.
         */
        fun onNativeAdLoaded(nativeAd: NativeAd)

        fun onError(exception: Exception) {}
    }

    /**
     * The ids are public to read and private to write. The set methods below are the only writers
     * after construction, and they accept any string.
     */
    var interstitialAdUnitId: String = interstitialAdIDs
        private set
    var bannerAdUnitId: String = bannerID
        private set
    var rewardedAdUnitId: String = rewardAdID
        private set
    var openAdUnitId: String = openAdID
        private set
    var nativeAdUnitId: String = nativeAdID
        private set

    // Per ads condition: (first usage count from which ads show, show every n-th time).
    private var interstitialThreshold: Map<String, Pair<Int, Int>> = emptyMap()
    private var interstitialTriggerTime: Pair<Long, List<String>> = 0L to emptyList()
    /**
     * Counts calls to isInterstitialDue per condition for the life of this object. Only that
     * method writes to it, and nothing here resets it.
     */
    private val conditionCounts = HashMap<String, Int>()
    /**
     * Stays false until updateConsentState sets it. It feeds both isGdprApplicable and
     * canRequestAds.
     */
    private var consentRequired = false

    fun setInterstitialAdUnitId(id: String) {
        interstitialAdUnitId = id
    }

    fun setBannerAdUnitId(id: String) {
        bannerAdUnitId = id
    }

    fun setRewardedAdUnitId(id: String) {
        rewardedAdUnitId = id
    }

    fun setOpenAdUnitId(id: String) {
        openAdUnitId = id
    }

    fun setNativeAdUnitId(id: String) {
        nativeAdUnitId = id
    }

    /**
     * Replaces the whole map. A condition left out of it falls back to prob in isInterstitialDue.
     */
    fun setInterstitialThreshold(threshold: Map<String, Pair<Int, Int>>) {
        interstitialThreshold = threshold
    }

    fun setInterstitialTriggerTimeData(data: Pair<Long, List<String>>) {
        interstitialTriggerTime = data
    }

    /**
     * Only logs the activity's simple class name, so it can be called any number of times.
     */
    fun initAds(activity: Activity) {
        Log.d(TAG, "initAds ${activity.javaClass.simpleName}: no ad network linked")
    }

    /**
     * Counts the condition and tells whether an interstitial is due for it by its threshold.
     */
    fun isInterstitialDue(condition: String): Boolean {
        // The count rises on every call, even when showAds is false or the condition has no rule,
        // so turning ads on later counts the earlier calls.
        val count = (conditionCounts[condition] ?: 0) + 1
        conditionCounts[condition] = count
        // A threshold entry wins. Otherwise a prob entry n becomes the pair (1, n), which means
        // every n-th call starting with the first. With neither, the result is simply showAds,
        // though the count is still kept.
        val (first, every) = interstitialThreshold[condition] ?: (prob[condition]?.let { 1 to it } ?: return showAds)
        // With (3, 2), calls 1 and 2 give false, call 3 gives true, call 4 false and call 5 true.
        // A value of every of 1 or less, 0 included, means every call from first onward, and it
        // also keeps the modulo from dividing by zero.
        return showAds && count >= first && (every <= 1 || (count - first) % every == 0)
    }

    /**
     * Returns whether an ad was shown. No ad ever fills here, so nothing is shown and the caller
     * goes on by itself; the callback is not called.
     */
    open fun showInterstitialAd(
        activity: Activity,
        type: String,
        reward: Boolean = false,
        callback: AdCallback? = null,
    ): Boolean {
        // The condition is still counted here, so each show request moves its cadence forward even
        // though nothing is shown.
        val due = isInterstitialDue(type)
        Log.d(TAG, "showInterstitialAd $type due=$due reward=$reward: no fill")
        return false
    }

    /**
     * The rewarded ad does not load: onFailedToLoad is told so and the reward is never granted.
     */
    open fun showRewardedAd(
        activity: Activity,
        onUserEarnedRewardListener: (RewardItem?, Boolean) -> Unit,
        onDismissed: (() -> Unit)? = null,
        onFailedToLoad: ((Any?) -> Unit)? = null,
    ) {
        Log.d(TAG, "showRewardedAd: no fill")
        // The failure callback receives null as its argument. A caller that passes no
        // onFailedToLoad hears nothing back at all.
        onFailedToLoad?.invoke(null)
    }

    /**
     * The open ad does not load: neither the show nor the dismiss callback is called.
     */
    open fun showOpenAd(
        activity: Activity,
        function: () -> Unit,
        dismissFunction: () -> Unit,
    ) {
        Log.d(TAG, "showOpenAd: no fill")
    }

    /**
     * The native ad does not load: the listener is told there was no fill, the callback never runs.
     */
    open fun loadNativeAd(
        tag: String,
        listener: AdEventListener?,
        nativeAdOptions: NativeAdOptions,
        nativeAdLoadedCallback: NativeAdLoadedCallback,
    ) {
        Log.d(TAG, "loadNativeAd $tag: no fill")
        // Failure is reported both ways: to the listener with NO_FILL, and to onError with an
        // IllegalStateException that carries NO_FILL.
        listener?.onAdFailedToLoad(NO_FILL)
        nativeAdLoadedCallback.onError(IllegalStateException(NO_FILL))
    }

    fun isGdprApplicable(): Boolean = consentRequired

    fun showGdprConsent(
        activity: Activity,
        requestCode: Int,
        onDone: () -> Unit,
    ) {
        // onDone runs at once on the calling thread with no form shown, so the consent state stays
        // as it was.
        onDone()
    }

    // Whether ads may be requested under the user's consent.
    fun canRequestAds(): Boolean = showAds && !consentRequired

    // No consent form is linked into this build: the consent stays as it is.
    fun loadAndShowConsent() {
        Log.d(TAG, "loadAndShowConsent: no consent form")
    }

    /**
     * This is the only writer of consentRequired. Passing true makes canRequestAds false whatever
     * showAds is.
     */
    fun updateConsentState(required: Boolean) {
        consentRequired = required
    }

    companion object {
        private const val TAG = "AdsManager"
        /**
         * Public, so callers can compare a failure message from onAdFailedToLoad or from the
         * onError exception with NO_FILL.
         */
        const val NO_FILL = "No fill"
    }
}
