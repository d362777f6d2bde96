/*
 * Keeps remote-config entries as MyPair values, with the config key in first and its default in
 * second, and turns those defaults into typed settings for ads, store screens, subscription terms
 * and rating prompts. Each parser reads only second and casts it or parses it as JSON inside a try
 * block. On an exception it records the error with recordException2 or prints the stack trace,
 * then returns a fixed fallback instead of throwing. The getters are computed, so every read
 * parses again, and no call order is needed.
 */
package ai.fenribex.obdandroid.data

import app.analytics.getCurrencyCode
import app.analytics.getFormattedPrice

import ai.fenribex.obdandroid.data.model.BannerLoadConfig
import ai.fenribex.obdandroid.data.model.InlineBannerConfig
import ai.fenribex.obdandroid.management.EnableDsOffer

import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.createGson
import co.solvaza.library.extension.jsonToMap
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.mapJsonArray
import co.solvaza.library.extension.parseJsonArray
import co.solvaza.library.extension.recordException2
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SkuInfo

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.Locale

/**
 * Flag values kept as text; the default of IS_TESTING is the same "NO" string, not a Boolean.
 */
const val DEFAULT_YES: String = "YES"

const val DEFAULT_NO: String = "NO"

object RemoteConfigValues {
    /**
     * Parses DIRECT_STORE_BENEFIT_LIST as a JSON array of strings. If second is not a String the
     * cast fails, and that or any parse error lands in the catch, which returns four built-in
     * lines worded differently from the default entry.
     */
    val dSBenefitList: List<String> get() {
        return try {
            (DIRECT_STORE_BENEFIT_LIST.second.checkNotNullValue() as String).parseJsonArray().mapJsonArray {
                it.asString
            }
        } catch (e: Exception) {
            e.recordException2()
            listOf(
                "Smart diagnose car with unlimited",
                "Unlock all premium features",
                "Premium update and support",
                "Remove all interruptive ads",
            )

        }

    }

    /**
     * Turns second into text with toString() rather than a cast, so any type reaches Gson. The
     * parsed config is logged under the BannerAdsHelper tag and returned; a failure gives
     * BannerLoadConfig() with its constructor defaults.
     */
    fun getBannerLoadConfig(): BannerLoadConfig {
        return try {
            createGson().fromJson(
                BANNER_REFRESH_TIME.second.toString(),
                BannerLoadConfig::class.java
            ).also {
                it.toString().logMessage("BannerAdsHelper")
            }
        } catch (e: Exception) {
            e.recordException2()
            BannerLoadConfig()
        }
    }

    /**
     * Uses a plain Gson instead of createGson and needs second to be a String. On failure it only
     * prints the trace and returns EnableDsOffer(false, false), whereas the default JSON sets day1
     * and day2 to true.
     */
    val enableDsOffer: EnableDsOffer get() {
        return try {
            Gson().fromJson(
                ENABLE_DS_OFFER.second.checkNotNullValue() as String,
                EnableDsOffer::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EnableDsOffer(false, false)
        }
    }

    /**
     * The fallback InlineBannerConfig(false, 100) is built by position; the default JSON has
     * enable true and max_height_banner 100.
     */
    fun getInlineBannerConfig(): InlineBannerConfig {
        return try {
            createGson().fromJson(
                INLINE_BANNER.second.toString(),
                InlineBannerConfig::class.java
            )
        } catch (e: Exception) {
            e.recordException2()
            InlineBannerConfig(false, 100)
        }
    }

    /**
     * Reads INTERSTITIAL_THRESHOLD as a flat object of numbers, so {"screen_switch":4} gives
     * screen_switch to 4. If asInt cannot read any one value, such as a nested object, the whole
     * call returns an empty map rather than a partial one.
     */
    fun getInterstitialAdsThresholdConfigs(): MutableMap<String, Int> {
        return try {
            val json = INTERSTITIAL_THRESHOLD.second.checkNotNullValue() as String
            val map = json.jsonToMap().map {
                it.key to it.value.asInt
            }.toMap()

            map.toMutableMap()
        } catch (e: Exception) {
            e.recordException2()
            mutableMapOf<String, Int>()
        }
    }

    /**
     * Reads the same entry as nested objects and maps each key to Pair(first, after), with 0 for a
     * missing field, so the default gives screen_switch to (4, 4). A value that is not an object
     * makes asJsonObject throw, and the result falls back to an empty map.
     */
    val interstitialAdsThresholdWithFirstInitUsage: Map<String, Pair<Int, Int>> get() {
        return try {
            val json = INTERSTITIAL_THRESHOLD.second.checkNotNullValue() as String
            json.jsonToMap().map { (key, value) ->
                val o = value.asJsonObject
                key to Pair(o["first"]?.asInt ?: 0, o["after"]?.asInt ?: 0)
            }.toMap()
        } catch (e: Exception) {
            e.recordException2()
            mutableMapOf()
        }
    }

    /**
     * Builds the terms text from SUBSCRIPTION_TERMS: lines are filtered, joined with newlines,
     * then each placeholder is replaced. With subscriptions Weekly and Monthly, %{subCount}
     * becomes 2 and %{subList} becomes "Weekly (code price), Monthly (code price)", using each
     * item's currency code and formatted price. Any exception returns the empty string, not
     * partial text.
     */
    fun getTermText(subList: List<SkuInfo>, lifetime: SkuInfo?): String {
        var result = ""
        try {
            val tempResult = (SUBSCRIPTION_TERMS.second.checkNotNullValue() as String)
                .parseJsonArray()
                .mapJsonArray { it.asString }
                // Drop the plan-count line when there are no subscriptions
                .filterNot {
                    // Both sides are uppercased with Locale.ROOT, so the token match ignores case
                    // and does not depend on the device locale; the line is dropped only when
                    // subList is empty.
                    it.uppercase(Locale.ROOT).contains("%{subCount}".uppercase(Locale.ROOT))
                            && subList.isEmpty()
                }
                // Drop the lifetime line when there is no lifetime item
                .filterNot {
                    // Only a line holding %{lifetimePrice} is dropped when lifetime is null; a
                    // line with just %{lifetimeName} stays and gets an empty name.
                    it.uppercase(Locale.ROOT).contains(
                        "%{lifetimePrice}".uppercase(
                            Locale.ROOT
                        )
                    )
                            && lifetime == null
                }
                .joinToString("\n")
                .replace("%{subCount}", subList.size.toString())
                .replace(
                    "%{subList}", subList.joinToString(", ") { item ->
                        "${item.displayName} (${item.sku.skuDetails.getCurrencyCode()} ${item.sku.skuDetails.getFormattedPrice()})"
                    }

                )
                .replace("%{lifetimeName}", lifetime?.displayName.orEmpty())
                .replace(
                    "%{lifetimePrice}",
                    "${lifetime?.sku?.skuDetails?.getCurrencyCode().orEmpty()} ${lifetime?.sku?.skuDetails?.getFormattedPrice().orEmpty()}"
                )

            result = tempResult
        } catch (e: Exception) {
            e.recordException2()
        }
        return result
    }

    /**
     * Same flat number parse as getInterstitialAdsThresholdConfigs, but on RATING_THRESHOLD; the
     * default gives remote_control 9, cast 3, app_click 3 and connect_successful 1. As a property
     * it builds a new map on every read.
     */
    val ratingThresholdOpenMainConfigs: MutableMap<String, Int> get() {
        return try {
            val json = RATING_THRESHOLD.second.checkNotNullValue() as String
            val map = json.jsonToMap().map {
                it.key to it.value.asInt
            }.toMap()

            map.toMutableMap()
        } catch (e: Exception) {
            e.recordException2()
            mutableMapOf<String, Int>()
        }
    }

    /**
     * Requires second to be a Boolean; a String such as "true" fails the cast, and the catch
     * returns true, the same as the default.
     */
    val isOpenAdColdStart: Boolean get() {
        return try {
            OPEN_AD_COLD_START.second.checkNotNullValue() as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Same Boolean cast and true fallback as isOpenAdColdStart, applied to OPEN_AD_RESUME.
     */
    val isOpenAdResume: Boolean get() {
        return try {
            OPEN_AD_RESUME.second.checkNotNullValue() as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Typed MyPair<String, Any>, so second can hold JSON text, a Boolean, an Int or a Long, and
     * each reader must cast to the type it expects.
     */
    val RATING_THRESHOLD: MyPair<String, Any> =
        MyPair(
            "rating_threshold",
            "{\"remote_control\":9,\"cast\":3,\"app_click\":3,\"connect_successful\":1}"
        )

    val ADS_BANNER_ID: MyPair<String, Any> =
        MyPair("ads_banner_id", "YOUR_BANNER_AD_UNIT_ID")
    val ADS_INTERSTITIAL_ID: MyPair<String, Any> =
        MyPair("ads_interstitial_id", "YOUR_INTERSTITIAL_AD_UNIT_ID")
    val ADS_REWARDS_ID: MyPair<String, Any> =
        MyPair("ads_rewards_id", "YOUR_REWARDED_AD_UNIT_ID")
    val OPEN_ADS_ID: MyPair<String, Any> =
        MyPair("ads_open_id", "YOUR_APP_OPEN_AD_UNIT_ID")
    val NATIVE_ADS_ID: MyPair<String, Any> =
        MyPair("ads_native_id", "YOUR_NATIVE_AD_UNIT_ID")

    val USER_SEGMENT_NAME: MyPair<String, Any> =
        MyPair("user_segment_name", "DEFAULT SEGMENT")
    /**
     * The keys enable and url match the SerializedName values on VerifyPurchase, which
     * verifyPurchase parses this into.
     */
    val VERIFY_PURCHASE: MyPair<String, Any> = MyPair(
        "verify_purchase",
        """
        {
          "url": "https://api.vendor.example",
          "enable": true
        }
            """.trimIndent(),
    )

    /**
     * Turns second into text as getBannerLoadConfig does; on failure it prints the trace and
     * returns enable true with the same URL as the default JSON.
     */
    fun verifyPurchase(): VerifyPurchase =
        try {
            createGson().fromJson(
                VERIFY_PURCHASE.second.toString(),
                VerifyPurchase::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            VerifyPurchase(true, "https://api.vendor.example")
        }

    /**
     * JSON array of store screens, each with name, trackingName, item keys, type and enabled. Its
     * item keys weekly, monthly and lifetime each appear as an item in IAP_ITEM_CONFIG.
     */
    val STORE_CONFIG: MyPair<String, Any> =
        MyPair(
            "store_configs",
            """
        [
          {
            "name": "DirectStore1",
            "trackingName": "DirectStoreVC",
            "items": [
              "weekly",
              "monthly",
              "lifetime"
            ],
            "type": "direct",
            "enabled": true
          },
          {
            "name": "Store",
            "trackingName": "StoreVC",
            "items": [
              "weekly",
              "monthly",
              "lifetime"
            ],
            "type": "store",
            "enabled": true
          }
        ]
            """.trimIndent()
        )

    /**
     * Same shape as STORE_CONFIG, listing weekly2, monthly2 and yearly2 for both screens.
     */
    val STORE_DISCOUNT_CONFIG: MyPair<String, Any> =
        MyPair(
            "store_discount_config",
            """
        [
          {
            "name": "DirectStore1",
            "trackingName": "DirectStoreVC",
            "items": [
              "weekly2",
              "monthly2",
              "yearly2"
            ],
            "type": "direct",
            "enabled": true
          },
          {
            "name": "Store",
            "trackingName": "StoreVC",
            "items": [
              "weekly2",
              "monthly2",
              "yearly2"
            ],
            "type": "store",
            "enabled": true
          }
        ]
            """.trimIndent()
        )

    /**
     * One object per item key, with title, format text, a normal or trial type, and isPromoted;
     * the trial entries give their trial length only inside format.
     */
    val IAP_ITEM_CONFIG: MyPair<String, Any> =
        MyPair(
            "iap_item_configs",
            """
        [
          {
            "item": "weekly",
            "title": "Weekly",
            "format": "Auto renewal",
            "type": "normal",
            "isPromoted": false
          },
          {
            "item": "weeklytrial",
            "title": "Weekly",
            "format": "3 Days Free Trial",
            "type": "trial",
            "isPromoted": false
          },
          {
            "item": "monthly",
            "title": "Monthly",
            "format": "Auto renewal",
            "type": "normal",
            "isPromoted": false
          },
          {
            "item": "lifetime",
            "title": "Lifetime",
            "format": "One-time Payment",
            "type": "normal",
            "isPromoted": true
          },
          {
            "item": "weeklytrial7",
            "title": "Weekly",
            "format": "7 Days Free Trial",
            "type": "trial",
            "isPromoted": false
          },
          {
            "item": "yearly",
            "title": "Yearly",
            "format": "Auto renewal",
            "type": "normal",
            "isPromoted": true
          },
          {
            "item": "yearlytrial3",
            "title": "Yearly",
            "format": "3 Days Free Trial",
            "type": "trial",
            "isPromoted": true
          },
          {
            "item": "yearlytrial7",
            "title": "Yearly",
            "format": "7 Days Free Trial",
            "type": "trial",
            "isPromoted": true
          }
        ]
            """.trimIndent()
        )

    //region Ads
    //interstitial_threshold
    val INTERSTITIAL_THRESHOLD: MyPair<String, Any> =
        MyPair(
            "interstitial_threshold",
            """
            {
              "screen_switch": {
                "first": 4,
                "after": 4
              }
            }
        """.trimIndent()
        )

    val IS_TESTING: MyPair<String, Any> = MyPair("is_testing", "NO")

    //interstitial_trigger_time
    val INTERSTITIAL_TRIGGER_WITH_TIME: MyPair<String, Any> =
        MyPair(
            "interstitial_trigger_time",
            """{"time":20000,"triggers":"screen_switch"}"""
        )

    /**
     * Parsed whole by getBannerLoadConfig; time and enableToast are numbers and enable is a
     * Boolean.
     */
    val BANNER_REFRESH_TIME: MyPair<String, Any> = MyPair(
        "banner_ads_reload_time",
        """{"time":30000,"enable":true,"enableToast":30000}"""
    )

    val INLINE_BANNER: MyPair<String, Any> = MyPair(
        "inline_banner", """
        {
          "enable": true,
          "max_height_banner": 100
        }
    """.trimIndent()
    )
    /**
     * Must stay a String, because enableDsOffer casts second to String before parsing.
     */
    val ENABLE_DS_OFFER: MyPair<String, Any> = MyPair(
        "enable_ds_offer",
        """{"day1":true,"day2":true}"""
    )
    /**
     * These defaults are a Boolean and an Int held directly in second, not JSON text.
     */
    val ENABLE_DS_FIRST: MyPair<String, Any> = MyPair("enable_ds_first", true)
    val COUNT_CONNECT_SHOW_REVIEW: MyPair<String, Any> = MyPair("count_connect_show_review", 2)

    //endregion

    val SUBSCRIPTION_TERMS: MyPair<String, Any> = MyPair(
        "subscription_terms",
        """["-  Subscribed users have unlimited use of the Remote and access to all of its Premium features, without any ads.","-  Non-subscribed users can continuously use the app with advertisements, and have a limited daily quota for use of Premium features.","-  Users can subscribe to %{subCount} different plans: %{subList} auto-renewing subscriptions.","-  Alternatively, users can purchase the full app (%{lifetimeName}) for a one-time payment of (%{lifetimePrice}). All updates and new features are received.","-  Payment will be charged to your Google Account at confirmation of purchase.","-  Subscriptions automatically renew unless auto-renew is disabled at least 24 hours before the end of the current period.","-  Account will be charged for renewal within 24-hour prior to the end of the current period, and identify the cost of renewal.","-  Any unused portion of a free trial period, if offered, will be forfeited when the user purchases a subscription to that publication, where applicable.","-  Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user’s Account Settings after purchase. Note that uninstalling the app will not cancel your subscription.","    1. On your Android phone or tablet, open the Google Play Store .","    2. Check if you’re signed in to the correct Google Account.","    3. Tap Menu Subscriptions.","    4. Select the subscription you want to cancel.","    5. Tap Cancel subscription.","    6. Follow the instructions."]"""
    )

    val DIRECT_STORE_BENEFIT_LIST: MyPair<String, Any> = MyPair(
        "direct_store_benefit_list",
        """
          [
            "Unlimited Premium Access",
            "Completely Ad-Free",
            "All Updates & New Features",
            "Quick access to your apps"
          ]
          """.trimIndent()
    )

    val IS_SHOW_ONBOARD: MyPair<String, Any> = MyPair(
        "is_show_onboard",
        true
    )

    val IS_SHOW_LUCKY_WHEEL: MyPair<String, Any> = MyPair(
        "is_show_lucky_wheel",
        true
    )


    /**
     * Must stay Boolean, since isOpenAdColdStart and isOpenAdResume cast second to Boolean.
     */
    val OPEN_AD_COLD_START: MyPair<String, Any> = MyPair("start_open_ad_cold_start", true)
    val OPEN_AD_RESUME: MyPair<String, Any> = MyPair("start_open_ad_resume", true)

    val IS_SHOW_CLOSE_BTN_ONBOARD: MyPair<String, Any> = MyPair(
        "is_show_close_btn_onboard",
        false
    )
    val OB_2_ENABLE: MyPair<String, Any> = MyPair("OB_2_enable", false)
    /**
     * The L suffix boxes this default as a Long, so a reader must cast to Long, not Int;
     * DELAY_TIME_BETWEEN_RW_AND_IS is stored the same way.
     */
    val DELAY_SHOW_CLOSE_DS_OB: MyPair<String, Any> = MyPair("delay_time_show_close_btn_ds", 3000L)

    val DAILY_QUOTA_LIMIT: MyPair<String, Any> = MyPair(
        "daily_quota_limit",
        """
        {
          "quota_take_off": 30
        }
    """.trimIndent()
    )

    val ENABLE_VERIFY_PURCHASE: MyPair<String, Any> = MyPair("enable_verify_purchase", true)

    val DELAY_TIME_BETWEEN_RW_AND_IS: MyPair<String, Any> =
        MyPair("delay_time_between_rw_and_is", 15000L)

    /**
     * Reads INTERSTITIAL_TRIGGER_WITH_TIME as a JsonObject into (time, triggers), so the default
     * gives (20000, [screen_switch]). A missing time gives 0 and a missing triggers field gives an
     * empty list; any exception, including a second that is not a String, gives (0, empty list).
     */
    fun parseInterAdsTriggerTimeData(): Pair<Long, List<String>> {
        return try {
            val gson = Gson().fromJson(
                INTERSTITIAL_TRIGGER_WITH_TIME.second.checkNotNullValue() as String,
                JsonObject::class.java
            )

            val time = gson.get("time")?.asLong ?: 0L
            // Splits on commas and trims, so "a, b" gives [a, b]; an empty string gives one empty
            // entry rather than an empty list.
            val triggers: List<String> = gson.get("triggers")?.asString?.split(",")
                ?.map { it.trim() }.orEmpty()

            Pair(time, triggers)
        } catch (e: Exception) {
            e.recordException2()
            Pair(0L, emptyList())
        }
    }

}
