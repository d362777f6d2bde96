/*
 * Builds the app's ad, billing, quota and in-app review managers from the Application, remote
 * config values and AdsSettings flags. Each factory in the companion creates a new instance on
 * every call, so callers are responsible for keeping a single one. The quota manager sends limit
 * hits back to onQuotaReached, which logs them and records an analytics event.
 */
package di

import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.management.QuotaLimitReached
import android.app.Application
import app.config.AdsSettings
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.logMessageWithDefaults
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.InAppReviewHelper
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.StoreConfigItem

abstract class ManagerProvider {

    companion object ManagerFactories {
        /**
         * Every ad unit ID comes from the second element of its RemoteConfigValues pair, and each
         * one is wrapped in checkNotNullValue.
         */
        fun provideAdsManager(app: Application) = AdsManager(
            app = app,
            prob = mutableMapOf(),
            showAds = AdsSettings.SHOW_ADS,
            testMode = AdsSettings.TESTING_ADS,
            interstitialAdIDs = checkNotNullValue(RemoteConfigValues.ADS_INTERSTITIAL_ID.second),
            bannerID = checkNotNullValue(RemoteConfigValues.ADS_BANNER_ID.second),
            rewardAdID = checkNotNullValue(RemoteConfigValues.ADS_REWARDS_ID.second),
            openAdID = checkNotNullValue(RemoteConfigValues.OPEN_ADS_ID.second),
            nativeAdID = checkNotNullValue(RemoteConfigValues.NATIVE_ADS_ID.second),
        )

        fun provideStoreManager(app: Application): BillingManager {
            val configs =
                StoreConfigItem.parseList(RemoteConfigValues.STORE_CONFIG.second.toString()).flatMap { it.items }.distinct()
            return BillingManager(app, configs)
        }

        fun provideBillingManager(app: Application): QuotaManager {
            return QuotaManager(
                app = app,
                enabled = false,
                emptyList(),
                onQuotaReach = this::onQuotaReached,
            ).apply {
                // The manager is built with enabled = false and then switched to
                // AdsSettings.quotaEnabled, so its final state follows that setting.
                setEnabled(AdsSettings.quotaEnabled)
            }
        }

        private fun onQuotaReached(type: String) {
            logMessageWithDefaults("OnQuotaReach: $type")
            EventLogger.logEvent(QuotaLimitReached(type))
        }

        fun provideAnalyticsManager(app: Application): InAppReviewHelper {
            return InAppReviewHelper(app)
        }
    }
}
