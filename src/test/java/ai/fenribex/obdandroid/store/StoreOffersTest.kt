/*
 * Robolectric tests drive the real home activity and check which store, subscription or mail
 * screen each tap starts, by reading the started-activity queue of the shadowed application. The
 * helpers share that queue: startedIntents empties it, so a test calls it once to drop launch-time
 * intents before asserting on the single intent the next tap produces. Billing is fed by hand,
 * with ProductDetails built from JSON through their private constructor and the billing manager's
 * callback or LiveData set directly. Time moves only when the main looper is idled, and dialogs
 * are searched topmost window first.
 */
package ai.fenribex.obdandroid.store

import ai.fenribex.obdandroid.core.MyApplication
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.ds.optiona.DirectStoreOptionAActivity
import ai.fenribex.obdandroid.features.ds.promotion.DirectStoreDay1Activity
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsActivity
import ai.fenribex.obdandroid.host.AdapterHost
import ai.fenribex.obdandroid.host.connectOverWifi
import ai.fenribex.obdandroid.host.idleUntil
import ai.fenribex.obdandroid.utils.PopUpHelper
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import app.config.StateHolder
import app.resources.FontIds
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.LoadState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The store screens the premium buttons open by offer day and store config, the day-1 countdown,
 * manage subscriptions for an unpaid user, and the rating popup's "no" path.
 */
@RunWith(RobolectricTestRunner::class)
class StoreOffersTest {
    /**
     * The application's shadow records every activity started from it, which is what
     * startedIntents reads.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Advances the main looper's clock by millis and runs every task due in that span; the
     * one-second default gives a click time to run the work it posts.
     */
    private fun idle(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * generateSequence stops at the first null, so this pops every queued intent in start order
     * and leaves the queue empty; a second call right after returns an empty list, which is why
     * bare calls serve to discard intents.
     */
    private fun startedIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** Product details as Play answers them (its JSON); the library builds them only from that. */
    private fun subs(id: String, period: String, price: String, micros: Long): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","name":"$id","title":"$id","description":"","type":"subs","subscriptionOfferDetails":[{
            "basePlanId":"$id-base","offerIdToken":"$id-token","offerTags":[],"pricingPhases":[{"billingPeriod":"$period",
            "priceCurrencyCode":"USD","formattedPrice":"$price","priceAmountMicros":$micros,"recurrenceMode":1,"billingCycleCount":0}]}]}"""
        )

    /**
     * Polls on wall-clock time rather than the looper, because the awaited writes happen on a
     * background thread; after five seconds it gives up silently and leaves the next assertion to
     * fail.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    /**
     * setup runs create, start and resume, and three seconds of looper time lets home's delayed
     * launch work run, such as starting the first-launch offer.
     */
    private fun openHome(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(3000) }

    @Test
    fun dayOneOfferOpensFromHomeAndCountsDown() {
        // The app was first opened 25 hours ago; this launch's start marks the day-1 offer.
        // (The app's preference store writes on a background thread.)
        val prefs = AppPreferences(app)
        // Waits for the app's own first-open write, so that write cannot land after the overwrite
        // below and undo it.
        await { prefs.timeFirstOpen != 0L }
        // Twenty-five hours puts first open more than a day back.
        val firstOpen = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)
        prefs.timeFirstOpen = firstOpen
        // The flags must be recomputed only after the new time is stored, or they would be derived
        // from the old one.
        await { prefs.timeFirstOpen == firstOpen }
        (app as MyApplication).dsOfferManage.updateDisplayFlags()
        await { prefs.isShowDSD1 }

        // Only this open is checked for the offer's launch; earlier launch intents were never
        // drained, but a fresh test has none.
        val home = openHome()
        // Home's first-launch offer is the day-1 offer.
        val atLaunch = startedIntents().single { it.component?.className?.contains(".ds.") == true }
        assertEquals(DirectStoreDay1Activity::class.java.name, atLaunch.component!!.className)
        // The condition extra tells the launch-time opening ("on_board") from the premium tap
        // ("inapp").
        assertEquals("on_board", atLaunch.getStringExtra("KEY_DS_CONDITION"))

        home.findViewById<View>(R.id.btnPremium).performClick()
        idle()
        val intent = startedIntents().single()
        assertEquals(DirectStoreDay1Activity::class.java.name, intent.component!!.className)
        assertEquals("inapp", intent.getStringExtra("KEY_DS_CONDITION"))

        // Built from the captured intent so the offer screen sees the same condition extra.
        val offer = Robolectric.buildActivity(DirectStoreDay1Activity::class.java, intent).setup().get()
        // Ten milliseconds lets the first tick render without spending a whole second of the
        // countdown.
        idle(10)
        fun timer() = listOf(R.id.txtTimerHour1, R.id.txtTimerHour2, R.id.txtTimerMinute1, R.id.txtTimerMinute2,
            R.id.txtTimerSecond1, R.id.txtTimerSecond2).joinToString("") { offer.findViewById<TextView>(it).text.toString() }
        // Five minutes, counting down by the second.
        assertTrue(timer(), timer() in "000455".."000500")
        // The six digits join as HHMMSS, so a fixed-width string range works; after 60 s the
        // expected 000500 becomes 000400, with one tick of slack below each.
        idle(60_000)
        assertTrue(timer(), timer() in "000355".."000400")
        assertFalse(offer.isFinishing)
        // 60 s plus 241 s is 301 s, past the five minutes, so the timer must read zero and the
        // screen must be finishing.
        idle(241_000)
        assertEquals("000000", timer())
        assertTrue(offer.isFinishing)
    }

    @Test
    fun storeConfigNamingOptionAOpensOptionA() {
        // The first screen's fetch hands the app's defaults to remote config; then the server's
        // store config names option A.
        val config = FirebaseRemoteConfig.getInstance()
        // The default store config as text, kept both to derive the option-A variant and to
        // restore it.
        val default = RemoteConfigValues.STORE_CONFIG.getDefault().toString()
        // An empty default lets the wait below see when the app's startup has put a non-empty
        // config back.
        config.setDefaultsAsync(mapOf("store_configs" to ""))
        // Remote config is a shared instance, so the finally block restores the default even when
        // an assertion fails.
        try {
            val home = openHome()
            idleUntil(0, 5000) {
                config.getString("store_configs").isNotEmpty() && StateHolder.loadState.value == LoadState.LOAD_SUCCESS
            }
            // A short pause lets background work that follows the load finish before launch
            // intents are discarded on the next line.
            Thread.sleep(300)
            startedIntents()
            // Only the quoted store name is swapped, so the rest of the config stays as the app's
            // defaults have it.
            config.setDefaultsAsync(mapOf("store_configs" to default.replace("\"DirectStore1\"", "\"DirectStoreOptionA\"")))
            optionAFromPremium(home)
        } finally {
            config.setDefaultsAsync(mapOf("store_configs" to default))
        }
    }

    /**
     * Expects the premium tap, under a config naming option A, to open that screen with the
     * "inapp" condition and list the config's products.
     */
    private fun optionAFromPremium(home: Activity) {
        home.findViewById<View>(R.id.btnPremium).performClick()
        idle()
        val intent = startedIntents().single()
        assertEquals(DirectStoreOptionAActivity::class.java.name, intent.component!!.className)
        assertEquals("inapp", intent.getStringExtra("KEY_DS_CONDITION"))
        val store = Robolectric.buildActivity(DirectStoreOptionAActivity::class.java, intent).setup().get()
        // Two seconds of looper time lets the store screen's billing setup run before the product
        // response is injected.
        idle(2000)
        val billing = store.billingClientManager
        // Precondition: the store's billing manager reports no purchase.
        assertFalse(billing.isAppPurchased)
        // Play answers the product details (in another order).
        billing.onProductDetailsResponse(
            BillingResult.newBuilder().setResponseCode(0).build(),
            listOf(subs("monthly", "P1M", "$9.99", 9990000), subs("weekly", "P1W", "$2.99", 2990000))
        )
        // Lets work posted by the response, such as LiveData updates, reach the list.
        idle()
        val list = store.findViewById<RecyclerView>(R.id.rvDirectStore)
        // The list is measured and laid out by hand so the RecyclerView binds its rows; width is
        // exactly 1080, height unspecified, and the 4000 px layout leaves room for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        // Option A lists the config's products, in the config's order.
        assertEquals(listOf("Weekly", "Monthly"), (0 until list.childCount).map {
            // Expected order Weekly then Monthly, though the response listed monthly first.
            list.getChildAt(it).findViewById<TextView>(R.id.skuTitle).text.toString()
        })
        // Closing from the store must finish it.
        store.getCloseButton().performClick()
        idle()
        assertTrue(store.isFinishing)
    }

    /** Home's settings button, then its manage subscriptions row: the screen it opens. */
    private fun openManageSubscriptions(home: Activity): Activity {
        // The settings button swaps home's content; the manage row lives in the primary navigation
        // fragment of the host container's child manager, and each !! fails the test at once if a
        // step is missing.
        home.findViewById<View>(R.id.btnSettings).performClick()
        idle()
        val host = (home as MainActivity).supportFragmentManager.findFragmentById(R.id.fragment_host_container)!!
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.manageSubsSession).performClick()
        idle()
        val intent = startedIntents().single()
        assertEquals(ManageSubscriptionsActivity::class.java.name, intent.component!!.className)
        // Two seconds of looper time lets the screen read billing state before callers inspect it.
        return Robolectric.buildActivity(ManageSubscriptionsActivity::class.java, intent).setup().get().also { idle(2000) }
    }

    @Test
    fun manageSubscriptionsShowsNoneForUnpaidUser() {
        val home = openHome()
        // Drops home's launch intents so only the settings row's intent is seen.
        startedIntents()
        val subs = openManageSubscriptions(home)

        // No verified purchase: the empty message shows and cancelling is off.
        assertEquals(View.VISIBLE, subs.findViewById<View>(R.id.txtNoManageSubscription).visibility)
        assertEquals(View.GONE, subs.findViewById<View>(R.id.listView).visibility)
        // With no purchase the list is hidden and cancelling disabled.
        assertFalse(subs.findViewById<View>(R.id.btnCancelSubscription).isEnabled)
        // How to cancel opens Play's help page on cancelling a subscription.
        subs.findViewById<View>(R.id.btnHowToCancel).performClick()
        idle()
        // How-to-cancel goes through a chooser wrapping a VIEW intent.
        val chooser = startedIntents().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the page prefix is checked, so trailing query parameters may vary.
        assertTrue(page.dataString, page.dataString!!.startsWith("https://support.google.com/googleplay/answer/7018481"))
    }

    @Test
    fun manageSubscriptionsListsSubscriptionAndCancelOpensItsStorePage() {
        val home = openHome()
        startedIntents()
        // The test's own call: the app's billing manager as a verified monthly subscription leaves it
        // (Play's product details carrying the user's purchase, the user premium).
        val since = java.time.Instant.parse("2026-03-15T12:00:00Z").toEpochMilli()
        // A purchase as Play's JSON plus a signature: purchased state 0, auto-renewing and
        // acknowledged, for the "monthly" product.
        val purchase = Purchase(
            """{"orderId":"GPA.1234-5678-9012-34567","packageName":"${app.packageName}","productId":"monthly",
            "purchaseTime":$since,"purchaseState":0,"purchaseToken":"monthly-purchase-token","autoRenewing":true,"acknowledged":true}""",
            "signature"
        )
        // The app-wide billing manager is set before the screen opens, so the screen reads this
        // state at creation.
        val billing = (app as MyApplication).billingClientManager
        billing.isAppPurchased = true
        billing.appPurchasedLiveData.value = true
        billing.productDetailLiveData.value = listOf(AugmentedSkuDetails(subs("monthly", "P1M", "$9.99", 9990000), listOf(purchase)))

        val subs = openManageSubscriptions(home)

        // The subscription is listed with its start and next billing dates; cancelling is on.
        assertEquals(View.GONE, subs.findViewById<View>(R.id.txtNoManageSubscription).visibility)
        val list = subs.findViewById<RecyclerView>(R.id.listView)
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        // One product with one purchase gives exactly one row.
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Monthly", row.findViewById<TextView>(R.id.skuTextView).text.toString())
        assertEquals("15 Mar 2026", row.findViewById<TextView>(R.id.subsSinceTimeTextView).text.toString())
        assertEquals("15 Apr 2026", row.findViewById<TextView>(R.id.priceNextTextView).text.toString())
        assertTrue(subs.findViewById<View>(R.id.btnCancelSubscription).isEnabled)

        // Cancel hands the system the store's page for this subscription of this app.
        subs.findViewById<View>(R.id.btnCancelSubscription).performClick()
        idle()
        // Cancel starts the view intent directly, without a chooser.
        val page = startedIntents().single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("play.google.com", page.data!!.host)
        assertEquals("/store/account/subscriptions", page.data!!.path)
        // The sku and package query parameters name this subscription of this app.
        assertEquals("monthly", page.data!!.getQueryParameter("sku"))
        assertEquals(app.packageName, page.data!!.getQueryParameter("package"))
    }

    @Test
    fun ratingNoOpensSorryDialogAndSupportMail() {
        // The system's part: the manifest's providers start with the app.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java)
        // Started before home and stopped in finally, so a failing assertion does not leave it
        // running for other tests.
        AdapterHost.start(app)
        try {
            // The controller is kept so the same activity can be recreated at the end.
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle(3000) }
            val home = controller.get()
            startedIntents()
            // A connection from home's connect sheet ends with the rating popup.
            connectOverWifi({ find(home, it) }) { idle() }
            // Waits until the rating text is shown in some visible window.
            idleUntil(0) { shownText(home, app.getString(R.string.rating_content)) != null }
            assertTrue(shownText(home, app.getString(R.string.rating_content)) != null)

            // Found in the topmost shown dialog first, since find searches dialogs before the
            // activity.
            click(home, "negative_btn_style_2")
            // Home shows the sorry dialog, its message in the semi-bold font.
            idle()
            val sorry = shownText(home, app.getString(R.string.rating_sorry))!!
            // Answering no records the review popup as already shown.
            assertTrue(home.appPreferences.alreadyShowPopUpReview)
            // Applying each metric-affecting span to a blank paint yields the typeface the text
            // draws with; a later span overrides an earlier one.
            val paint = TextPaint()
            (sorry.text as Spanned).let { it.getSpans(0, it.length, MetricAffectingSpan::class.java) }.forEach { it.updateDrawState(paint) }
            assertEquals(ResourcesCompat.getFont(app, FontIds.sf_pro_display_semi_bold), paint.typeface)
            // The support address in the message opens a mail to support.
            val link = (sorry.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
            // Drains the queue so the list below holds only what the click starts.
            startedIntents()
            link.onClick(sorry)
            val started = startedIntents()
            // The mail is wrapped in a chooser; on failure the message lists what did start.
            val mail = started.singleOrNull()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                ?: throw AssertionError("started: $started")
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals(listOf(app.getString(R.string.metaverse_suport_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

            // Recreated (as on a rotation), home closes the pop-up: its texts and taps are gone.
            val again = controller.recreate().get()
            idle()
            // Collects PopUpDialog fragments at any nesting depth, through each fragment's child
            // manager.
            fun popUps(fm: FragmentManager): List<Fragment> =
                fm.fragments.flatMap { listOf(it).filterIsInstance<PopUpHelper.PopUpDialog>() + popUps(it.childFragmentManager) }
            assertEquals(emptyList<Fragment>(), popUps(again.supportFragmentManager))
        } finally {
            AdapterHost.stop()
        }
    }

    /** The views the user sees: the shown dialogs (topmost first), then the activity. */
    private fun roots(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } +
            activity.window.decorView

    /**
     * getIdentifier returns 0 for an unknown name, so nothing matches and the assertion error is
     * raised.
     */
    private fun find(activity: Activity, name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // Hidden matches are skipped and the first root with a shown match wins, so a view in the
        // topmost dialog beats one underneath.
        return roots(activity).firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no $name shown")
    }

    /**
     * performClick returns true only when a click listener handled the tap, so an unwired view
     * fails here.
     */
    private fun click(activity: Activity, name: String) = assertTrue(find(activity, name).performClick())

    /**
     * Depth-first search of each root for a shown TextView whose whole text equals value, skipping
     * hidden subtrees.
     */
    private fun shownText(activity: Activity, value: String): TextView? {
        fun search(view: View): TextView? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == value) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return null
        }
        return roots(activity).firstNotNullOfOrNull(::search)
    }
}
