/*
 * Shows the day-two direct-store offer with a countdown and leaves it on a purchase, the close
 * button or back press. The overrides hand the base class its billing manager, the "day2" config
 * key, adapters and RecyclerViews. onCreate sets the onboarding flag first. initContent then
 * records the start time, wires the buttons and starts the OfferTimer, whose ticks fill six digit
 * views until onDestroy cancels it.
 */
package ai.fenribex.obdandroid.features.ds.promotion

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreDay2Binding
import ai.fenribex.obdandroid.features.home.MainActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.SkuItemAdapter
import co.solvaza.library.extension.applyWindowInsets
import app.helpers.setOnSafeClickListener
import app.offer.OfferTimer
import app.offer.SkuListAdapter
import app.offer.StringListAdapter
import app.resources.LayoutIds
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectStoreDay2Activity :
    Hilt_DirectStoreDay2Activity<ActivityDirectStoreDay2Binding>(
        ActivityDirectStoreDay2Binding::class.java,
    ) {
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var purchaseManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dsOfferManage: OfferTimer

    private var isDsOnboarding: Boolean = false
    private var isAtLaunch: Boolean = false

    override val presenterManager: BillingManager
        get() = billingClientManager

    /**
     * Slide transitions are used only outside onboarding.
     */
    override val shouldSlideTransition: Boolean
        get() = !isDsOnboarding

    override val storeConfigKey = "day2"

    override fun initStoreAdapter() = SkuListAdapter()

    override val rvStore: RecyclerView
        get() = binding.rvDirectStore

    /**
     * A non-empty purchase list is treated as a completed purchase and closes the screen; an empty
     * list leaves it open.
     */
    override fun updateListPurchase(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty()) {
            returnToCaller()
        }
    }

    /**
     * During onboarding the task is replaced by MainActivity; otherwise RESULT_OK goes back to the
     * caller, including after close or back press with nothing bought.
     */
    private fun returnToCaller() {
        if (isDsOnboarding) {
            startActivityAndFinish(
                intent = Intent(
                    this,
                    MainActivity::class.java,
                ),
            )
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun startActivityAndFinish(intent: Intent) {
        // CLEAR_TASK works only with NEW_TASK; together they remove every activity in the task, so
        // back from MainActivity cannot reach this screen.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun initListAdapter() =
        StringListAdapter(
            context = this,
            layoutResId = LayoutIds.item_benefit_view_one,
            isShowIcon = true,
        )

    /**
     * Every access of this property sets a fresh LinearLayoutManager on the benefit list and
     * returns that list.
     */
    override val rvDirectStore: RecyclerView
        get() =
            with(binding.rvDirectStoreBenefit) {
                layoutManager = LinearLayoutManager(context)
                return@with this
            }

    override val tvPrivacyPolicy: AppCompatTextView
        get() = binding.layoutTermPolicy.termTextView

    val closeButton: RippleView
        get() = binding.closeButton

    private fun setupWindowInsets() {
        window.applyWindowInsets()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        val extras = intent.extras
        dsOfferManage.recordStartTime()

        isAtLaunch = if (extras != null) extras.getBoolean("KEY_AT_LAUNCH") else false

        closeButton.setOnSafeClickListener { returnToCaller() }
        setupWindowInsets()
        with(binding.layoutTermPolicy) {
            termAndConditionsTextView.setOnRippleCompleteListener {
                openLinkChooser(
                    url = "http://app.example/terms-of-use/",
                    urlTitle = "Term And Conditions",
                )
            }
            privacyPolicyTextView.setOnRippleCompleteListener {
                openLinkChooser(
                    url = "http://app.example/privacy-policy/",
                    urlTitle = "Privacy And Policy",
                )
            }
        }
        // The listener is attached before startTimer runs so the first tick already updates the
        // digits.
        dsOfferManage.listener = (
            object : OfferTimer.OfferTimerListener {
                override fun onTick(timeString: String) {
                    updateTimer(timeString)
                }

                // When time runs out, the digits are zeroed and only finish() runs, so no result
                // is set and MainActivity is not opened.
                override fun onFinish() {
                    updateTimer("000000")
                    finish()
                }
            }
        )
        dsOfferManage.startTimer(dsOfferManage.timeoutSeconds)
    }

    override fun onBackPressed() {
        returnToCaller()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The flag is set before super.onCreate so that code reading shouldSlideTransition or
        // calling returnToCaller during creation sees it.
        isDsOnboarding = if (extras != null) extras.getBoolean("IS_DS_OB") else false
        super.onCreate(savedInstanceState)
    }

    // timeString holds six digits: two each for hours, minutes and seconds
    private fun updateTimer(timeString: String) {
        // Example: "235959" shows 23, 59 and 59; fewer than six characters makes one of these
        // lines throw StringIndexOutOfBoundsException.
        binding.txtTimerHour1.text = timeString[0].toString()
        binding.txtTimerHour2.text = timeString[1].toString()
        binding.txtTimerMinute1.text = timeString[2].toString()
        binding.txtTimerMinute2.text = timeString[3].toString()
        binding.txtTimerSecond1.text = timeString[4].toString()
        binding.txtTimerSecond2.text = timeString[5].toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling when the activity is destroyed stops the timer from calling back into this
        // screen's views.
        dsOfferManage.cancelTimer()
    }
}
