/*
 * Sets up the app process: it passes the injected ad, billing, quota, rating, offer and timer
 * managers the values they need, and reacts to activity lifecycle and remote config events. On
 * creation it tries to update the security provider, stores the first-open time once and registers
 * itself for activity lifecycle callbacks. Those callbacks count started activities, so that
 * leaving the app (outside a configuration change) marks a resume ad as pending, which the next
 * resumed activity may show. When remote config arrives, onRemoteConfigFetched pushes ad unit ids,
 * thresholds, purchase verification, daily quotas, rating config and the SKU list into the
 * managers.
 */
package ai.fenribex.obdandroid.core

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues.ADS_BANNER_ID
import ai.fenribex.obdandroid.data.RemoteConfigValues.ADS_INTERSTITIAL_ID
import ai.fenribex.obdandroid.data.RemoteConfigValues.ADS_REWARDS_ID
import ai.fenribex.obdandroid.data.RemoteConfigValues.BANNER_REFRESH_TIME
import ai.fenribex.obdandroid.data.RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW
import ai.fenribex.obdandroid.data.RemoteConfigValues.DAILY_QUOTA_LIMIT
import ai.fenribex.obdandroid.data.RemoteConfigValues.DELAY_SHOW_CLOSE_DS_OB
import ai.fenribex.obdandroid.data.RemoteConfigValues.DELAY_TIME_BETWEEN_RW_AND_IS
import ai.fenribex.obdandroid.data.RemoteConfigValues.DIRECT_STORE_BENEFIT_LIST
import ai.fenribex.obdandroid.data.RemoteConfigValues.ENABLE_DS_FIRST
import ai.fenribex.obdandroid.data.RemoteConfigValues.ENABLE_DS_OFFER
import ai.fenribex.obdandroid.data.RemoteConfigValues.ENABLE_VERIFY_PURCHASE
import ai.fenribex.obdandroid.data.RemoteConfigValues.IAP_ITEM_CONFIG
import ai.fenribex.obdandroid.data.RemoteConfigValues.INTERSTITIAL_THRESHOLD
import ai.fenribex.obdandroid.data.RemoteConfigValues.INTERSTITIAL_TRIGGER_WITH_TIME
import ai.fenribex.obdandroid.data.RemoteConfigValues.IS_SHOW_CLOSE_BTN_ONBOARD
import ai.fenribex.obdandroid.data.RemoteConfigValues.IS_SHOW_LUCKY_WHEEL
import ai.fenribex.obdandroid.data.RemoteConfigValues.IS_SHOW_ONBOARD
import ai.fenribex.obdandroid.data.RemoteConfigValues.IS_TESTING
import ai.fenribex.obdandroid.data.RemoteConfigValues.NATIVE_ADS_ID
import ai.fenribex.obdandroid.data.RemoteConfigValues.OB_2_ENABLE
import ai.fenribex.obdandroid.data.RemoteConfigValues.OPEN_ADS_ID
import ai.fenribex.obdandroid.data.RemoteConfigValues.OPEN_AD_COLD_START
import ai.fenribex.obdandroid.data.RemoteConfigValues.OPEN_AD_RESUME
import ai.fenribex.obdandroid.data.RemoteConfigValues.STORE_CONFIG
import ai.fenribex.obdandroid.data.RemoteConfigValues.STORE_DISCOUNT_CONFIG
import ai.fenribex.obdandroid.data.RemoteConfigValues.SUBSCRIPTION_TERMS
import ai.fenribex.obdandroid.data.RemoteConfigValues.USER_SEGMENT_NAME
import ai.fenribex.obdandroid.data.RemoteConfigValues.VERIFY_PURCHASE
import ai.fenribex.obdandroid.data.RemoteConfigValues.interstitialAdsThresholdWithFirstInitUsage
import ai.fenribex.obdandroid.data.RemoteConfigValues.isOpenAdColdStart
import ai.fenribex.obdandroid.data.RemoteConfigValues.isOpenAdResume
import ai.fenribex.obdandroid.data.RemoteConfigValues.parseInterAdsTriggerTimeData
import ai.fenribex.obdandroid.data.RemoteConfigValues.ratingThresholdOpenMainConfigs
import ai.fenribex.obdandroid.data.RemoteConfigValues.verifyPurchase
import ai.fenribex.obdandroid.data.TimerManager
import ai.fenribex.obdandroid.features.splash.SplashActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.AdsSettings
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.jsonToMap
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.InAppReviewHelper
import co.solvaza.library.managers.InstallReferrerTracker
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.StoreConfigItem
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import ads.BannerAdsHelper
import dagger.hilt.android.HiltAndroidApp
import app.offer.OfferTimer
import di.RewardAdManager
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.net.ssl.SSLContext

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Application.ActivityLifecycleCallbacks {
    /**
     * Hilt fills these lateinit fields during the generated base class's onCreate, so they are
     * read only after super.onCreate() has run.
     */
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var ratingManager: InAppReviewHelper

    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var appSharePreference: AppPreferences

    @Inject
    lateinit var timerManager: TimerManager

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var dsOfferManage: OfferTimer

    // Number of started activities; reaching zero means the app went to background
    private var startedActivityCount = 0
    /**
     * Holds the isChangingConfigurations flag of the most recently stopped activity; it is read
     * only inside onActivityStopped, right after it is set.
     */
    private var changingConfigurations = false

    @Inject
    lateinit var rewardAdManager: RewardAdManager

    private val localeHelperDelegate = LocaleHelperApplicationDelegate()

    override fun attachBaseContext(base: Context?) {
        // A null base is passed to super as null; any other context is first wrapped by the locale
        // delegate so resources resolve in the chosen language.
        super.attachBaseContext(base?.let { localeHelperDelegate.attachBaseContext(it) })
    }

    override fun getApplicationContext(): Context {
        // Every caller of applicationContext gets a locale-wrapped context, not the raw one from
        // super.
        return LocaleHelper.onAttach(super.getApplicationContext())
    }

    override fun isApplyTestVersion() = AdsSettings.APPLY_TEST_VERSION

    override fun getLicenseKey() =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmEuxlln99PsUSs3EdZLznBY1CyFSOHip02lmUyBNCam1Cx0IvKajAv2cyFMAFJGQlgZ2pEF7XP67l19A2PP8qKNbAVcG/cFLtVYhPShmeT7tIR/wpdrUAGkEG7+KIeA9ula8g6b76UmWPF9LfcK1ghaUW8NZSII17ZjsX2/w4QMBHozpF3qym1xvVl6i9NGiQ1tbQAGAbe2gZkSG7BE3gbVfZwRKsJjiG2KCOhZ3DGcS/77tF5C2jR300DdSNjg7km0LNWnB3hkf+9V3GdxszV6hv2DYusfzsUGi+im9hWTFiaX4a2xB9hhPP01fC4J8/j8jNKftLHHBlxbUg/86iQIDAQAB"

    override fun isLogEventTracking() = AdsSettings.LOG_EVENT_TRACKING

    override fun getOptionalResourceId(): Int? = null

    override fun onCreate() {
        super.onCreate()
        installSecureProtocols()
        registerActivityLifecycleCallbacks(this)
        // Zero means the time was never stored, so the first launch writes it and later launches
        // keep that first value.
        if (appSharePreference.timeFirstOpen == 0L) {
            appSharePreference.timeFirstOpen = System.currentTimeMillis()
        }
        // Runs after the first-open time has been stored in the same onCreate.
        dsOfferManage.updateDisplayFlags()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on production devices, so this cleanup only runs in
        // emulated processes.
        timerManager.clearTask()
    }

    private fun installSecureProtocols() {
        try {
            // If Google Play services is missing or needs repair, the exception is printed and
            // startup continues without the provider update.
            ProviderInstaller.installIfNeeded(getApplicationContext())
            // Throws NoSuchAlgorithmException if the platform has no TLSv1.2 context; the init
            // uses default key managers, trust managers and random source, and the created engine
            // is not kept.
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, null, null)
            sslContext.createSSLEngine()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
    }

    /**
     * Each entry is a key/value MyPair; onRemoteConfigFetched and the getters below read the
     * pairs' second values, e.g. STORE_CONFIG.second for the store config JSON.
     */
    override fun getRemoteConfigDefaults(): List<MyPair<String, Any>> =
        listOf(
            STORE_CONFIG,
            STORE_DISCOUNT_CONFIG,
            IAP_ITEM_CONFIG,
            USER_SEGMENT_NAME,
            ADS_BANNER_ID,
            ADS_INTERSTITIAL_ID,
            ADS_REWARDS_ID,
            OPEN_ADS_ID,
            NATIVE_ADS_ID,
            INTERSTITIAL_THRESHOLD,
            SUBSCRIPTION_TERMS,
            DIRECT_STORE_BENEFIT_LIST,
            IS_SHOW_ONBOARD,
            IS_SHOW_LUCKY_WHEEL,
            IS_SHOW_CLOSE_BTN_ONBOARD,
            DELAY_SHOW_CLOSE_DS_OB,
            OB_2_ENABLE,
            DAILY_QUOTA_LIMIT,
            ENABLE_DS_FIRST,
            COUNT_CONNECT_SHOW_REVIEW,
            OPEN_AD_COLD_START,
            INTERSTITIAL_TRIGGER_WITH_TIME,
            BANNER_REFRESH_TIME,
            OPEN_AD_RESUME,
            DELAY_TIME_BETWEEN_RW_AND_IS,
            ENABLE_VERIFY_PURCHASE,
            VERIFY_PURCHASE,
            ENABLE_DS_OFFER,
        )

    /**
     * Built with this application and the default Firebase Analytics instance.
     */
    override fun provideInstallReferrerTracker(): InstallReferrerTracker = InstallReferrerTracker(
        app = this,
        firebaseAnalytics = Firebase.analytics,
    )

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Example: A starts (1), B starts (2), A stops (1), so nothing is flagged; the user leaves B
     * (0, not changing config), so a resume ad becomes pending. On rotation the stopped activity
     * reports isChangingConfigurations, so reaching 0 flags nothing and the recreated activity's
     * start brings the count back to 1.
     */
    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        if (--startedActivityCount == 0 && !changingConfigurations) {
            rewardAdManager.setPendingResumeAd(true)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun provideAdsManager() = adsManager

    override fun provideBillingManager() = billingClientManager

    override val storeConfigJson: String get() = STORE_CONFIG.second.checkNotNullValue()

    override fun getIapItemConfigJson(): String = IAP_ITEM_CONFIG.second.checkNotNullValue()

    override fun onActivityResumed(activity: Activity) {
        // The flag is cleared before the checks, so one pending ad is used up even when nothing is
        // shown, e.g. when the resumed activity is SplashActivity or the app is purchased.
        val hasPendingAd = rewardAdManager.hasPendingResumeAd()
        if (hasPendingAd) {
            rewardAdManager.setPendingResumeAd(false)
            val shouldShow = activity is AppCompatActivity &&
                activity !is SplashActivity &&
                !billingClientManager.isAppPurchased
            // Both the remote switch isOpenAdResume and the activity check must pass; the show and
            // dismiss callbacks do nothing.
            if (isOpenAdResume && shouldShow) {
                adsManager.showOpenAd(
                    activity,
                    function = {},
                    dismissFunction = {},
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localeHelperDelegate.onConfigurationChanged(this)
    }

    override fun onRemoteConfigFetched(
        loadFromPreviousVersion: Boolean,
        configUpdated: Boolean,
        fetchSuccess: Boolean,
    ) {
        // Ad settings are updated only when the fetch succeeded or values from a previous version
        // were loaded; otherwise the managers keep their existing values.
        if (fetchSuccess || loadFromPreviousVersion) {
            adsManager.setInterstitialAdUnitId(ADS_INTERSTITIAL_ID.second.checkNotNullValue())
            adsManager.setBannerAdUnitId(ADS_BANNER_ID.second.checkNotNullValue())
            adsManager.setRewardedAdUnitId(ADS_REWARDS_ID.second.checkNotNullValue())
            adsManager.setNativeAdUnitId(NATIVE_ADS_ID.second.checkNotNullValue())
            // An empty string is given as the open ad unit id when neither the resume nor the
            // cold-start open ad is enabled.
            adsManager.setOpenAdUnitId(
                if (isOpenAdResume || isOpenAdColdStart) {
                    OPEN_ADS_ID.second.checkNotNullValue()
                } else {
                    ""
                },
            )
            adsManager.setInterstitialThreshold(interstitialAdsThresholdWithFirstInitUsage)
            adsManager.setInterstitialTriggerTimeData(parseInterAdsTriggerTimeData())
            // Refreshed after the banner unit id above has been set.
            bannerAdsHelper.refresh()
        }

        // Subscription Config
        val iapVerifyConfig = verifyPurchase()
        billingClientManager.setupAds(iapVerifyConfig.enable, iapVerifyConfig.url)

        // Daily quota, general config
        try {
            // Expects a JSON object mapping quota type to a number, e.g. {"scan": 5} leads to
            // updateLimit(type = "scan", limit = 5). All values are converted before the forEach,
            // so one bad value throws first and then no limit is updated; the exception is
            // recorded and the method goes on.
            DAILY_QUOTA_LIMIT.second
                .checkNotNullValue<String>()
                .jsonToMap()
                .mapValues { it.value.asInt }
                .forEach { quotaManager.updateLimit(type = it.key, limit = it.value) }
        } catch (e: Exception) {
            e.recordException2()
        }
        ratingManager.loadConfig(ratingThresholdOpenMainConfigs)
        // Each parsed store item adds its own list of SKU ids, giving a list of lists.
        val skuIds =
            StoreConfigItem
                .parseList(STORE_CONFIG.second.toString())
                .map { it.items }

        // Flattening then distinct, e.g. [[a, b], [b, c]] becomes [a, b, b, c] and then [a, b, c],
        // so a SKU shared by several store items is passed only once.
        val outcome = mutableListOf<String>()
        skuIds.forEach {
            outcome.addAll(it)
        }
        billingClientManager.updateSkuList(outcome.distinct())

        // reset Firebase for testing
        if (fetchSuccess) deleteFirebaseIfTesting()
    }

    private fun deleteFirebaseIfTesting() {
        // The comparison is exact and case-sensitive: only "YES" deletes the default FirebaseApp
        // instance.
        if (IS_TESTING.second == "YES") {
            FirebaseApp.getInstance().delete()
        }
    }
}
