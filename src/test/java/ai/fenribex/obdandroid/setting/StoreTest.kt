/*
 * Drives home, the direct store and live data as real activities under Robolectric, following a
 * free user's purchase attempt. product builds billing-library ProductDetails from Play-style JSON
 * through its private constructor, and the caller's json is spliced in after a comma, so it must
 * start with a key. subs shapes that JSON as a one-phase subscription, and the test hands these
 * objects to the store's billing manager in place of Play's reply. Each click is followed by idle,
 * and the screen it started is read from the application shadow's started-activity queue. That
 * queue is drained first, so only that click's start is seen.
 */
package ai.fenribex.obdandroid.setting

import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.ds.DirectStoreHalfFragment
import ai.fenribex.obdandroid.features.ds.DirectStoreOneActivity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.livedata.LiveDataActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Home's premium button opens the direct store that launchDirectStore picks from the store config;
 * the store lists the config's products; a tap on one finds no store, so the user stays unpaid and
 * the second live-data chart stays locked.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

    /**
     * Runs the main-looper tasks due within millis while moving the looper clock forward, so
     * delayed posts inside that window fire before the next check.
     */
    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /** Product details as Play answers them (its JSON); the library builds them only from that. */
    private fun product(id: String, json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance("""{"productId":"$id","name":"$id","title":"$id","description":"",$json}""")

    /**
     * A single pricing phase: period is an ISO 8601 duration such as P1M, and micros is the price
     * times a million, so $9.99 becomes 9990000. The base plan id and the offer token are derived
     * from id.
     */
    private fun subs(id: String, period: String, price: String, micros: Long) = product(
        id, """"type":"subs","subscriptionOfferDetails":[{"basePlanId":"$id-base","offerIdToken":"$id-token",
            "offerTags":[],"pricingPhases":[{"billingPeriod":"$period","priceCurrencyCode":"USD",
            "formattedPrice":"$price","priceAmountMicros":$micros,"recurrenceMode":1,"billingCycleCount":0}]}]"""
    )

    @Test
    fun premiumButtonOpensDirectStoreAndUserStaysUnpaid() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds lets home's start-up work run out, including its own launch-time offer.
        idle(3000)
        // Home opens the first-launch offer on its own; that is another job.
        while (shadowOf(app).nextStartedActivity != null) Unit

        home.findViewById<View>(R.id.btnPremium).performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        // The store config's direct entry is "DirectStore1", so DirectStoreOne opens, tagged with the button's condition.
        assertEquals(DirectStoreOneActivity::class.java.name, intent.component!!.className)
        assertEquals("inapp", intent.getStringExtra("KEY_DS_CONDITION"))
        // Built from the captured intent, so the store gets the inapp condition exactly as home
        // sent it.
        val store = Robolectric.buildActivity(DirectStoreOneActivity::class.java, intent).setup().get()
        idle(2000)
        val billing = store.billingClientManager
        // The store must start unpaid, or the unpaid checks further down would prove nothing.
        assertFalse(billing.isAppPurchased)

        // Play answers the product details; the screen lists the config's products, in the config's order.
        val lifetime = product("lifetime", """"type":"inapp","oneTimePurchaseOfferDetails":{"formattedPrice":"$29.99",
            "priceAmountMicros":29990000,"priceCurrencyCode":"USD"}""")
        // Response code 0 is the billing library's OK. The four products arrive in an order unlike
        // the screen's, and yearly is not among the expected rows.
        billing.onProductDetailsResponse(
            BillingResult.newBuilder().setResponseCode(0).build(),
            listOf(subs("yearly", "P1Y", "$39.99", 39990000), lifetime,
                subs("monthly", "P1M", "$9.99", 9990000), subs("weekly", "P1W", "$2.99", 2990000))
        )
        idle()
        val list = store.findViewById<RecyclerView>(R.id.rvDirectStore)
        // Rows exist only after layout. The width is exactly 1080 px and the height spec 0 is
        // UNSPECIFIED; the 4000 px tall layout then leaves room for every row, so childCount
        // equals the number of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Weekly" to "$2.99", "Monthly" to "$9.99", "Lifetime" to "$29.99"), rows.map {
            it.findViewById<TextView>(R.id.skuTitle).text.toString() to it.findViewById<TextView>(R.id.priceTextView).text.toString()
        })

        // Buying finds no store: no purchase arrives, the store stays open and the user stays unpaid.
        rows[0].findViewById<View>(R.id.rpItemView).performClick()
        idle(3000)
        // Play finds no store, so the purchase flow can't start; the app records that in its analytics.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // The logged events go into the failure message, so a mismatch shows what was logged.
        assertTrue(events.toString(), events.any { "billing_flow" in it && "type=launching_error" in it })
        assertFalse(store.isFinishing)
        assertFalse(billing.isAppPurchased)
        // The observable value is checked as well as the field.
        assertEquals(false, billing.appPurchasedLiveData.value)
        store.findViewById<View>(R.id.closeButton).performClick()
        idle()

        // A gated job stays locked: live data's second chart opens the premium half sheet instead.
        val prefs = (home as MainActivity).appPreferences
        // The premise is asserted first, so a failure below points at the gate and not at a demo
        // connection or an earlier unlock.
        assertTrue(prefs.connectType != ConnectType.DEMO && !prefs.isUnlockSeparateChartTwo)
        home.findViewById<View>(R.id.btnLiveData).performClick()
        idle()
        val liveIntent = shadowOf(app).nextStartedActivity
        assertEquals(LiveDataActivity::class.java.name, liveIntent.component!!.className)
        val live = Robolectric.buildActivity(LiveDataActivity::class.java, liveIntent).setup().get()
        idle(2000)
        live.findViewById<View>(R.id.rbSeparatedChartTwo).performClick()
        idle()
        // singleOrNull gives null both for no sheet and for two sheets, so a duplicate sheet fails
        // too.
        assertNotNull(live.supportFragmentManager.fragments.filterIsInstance<DirectStoreHalfFragment>().singleOrNull())
        // Still one child: tapping chart two added no chart.
        assertEquals(1, live.findViewById<ViewGroup>(R.id.linearSeparatedChart).childCount)
        assertFalse(billing.isAppPurchased)
    }
}
