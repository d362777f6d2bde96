/*
 * Runs a full-screen store screen. Its superclass gets the billing manager, the product and
 * benefit adapters, their lists and the terms text view from the overridden getters. A
 * raw-resource banner video loops while the activity is started. Every exit path, whether the
 * close button, back, or a non-empty purchase update, goes through finishWithResult and returns
 * RESULT_OK. The intent extra "IS_DS_OB" is read before super.onCreate, and "KEY_AT_LAUNCH" is
 * read in initContent.
 */
package ai.fenribex.obdandroid.features.ds

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreOneBinding
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.SkuItemAdapter
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.android.billingclient.api.Purchase
import com.andexert.library.RippleView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.enableEdgeToEdge
import app.helpers.setOnClickConfirm
import javax.inject.Inject
import app.offer.SkuListAdapter
import app.offer.StringListAdapter
import app.resources.RawIds
import app.resources.LayoutIds

@AndroidEntryPoint
class DirectStoreOneActivity :
    Hilt_DirectStoreOneActivity<ActivityDirectStoreOneBinding>(ActivityDirectStoreOneBinding::class.java) {

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Created in onStart and released and cleared in onStop, so it is non-null only while the
     * activity is started.
     */
    private var player: ExoPlayer? = null

    /**
     * Set in onCreate before super.onCreate runs, so it already holds its value when
     * usesSlideTransition is consulted.
     */
    private var isDsOnboarding = false
    private var launchedAtStart = false

    override fun getPresenter(): BillingManager {
        return billingClientManager
    }

    override fun getStoreAdapter(): SkuItemAdapter {
        // Each call returns a new adapter.
        return SkuListAdapter()
    }

    override fun getStoreRecyclerView(): RecyclerView {
        return binding.rvDirectStore
    }

    /**
     * The list is star-projected, and only whether it is empty is checked.
     */
    override fun onPurchasesUpdated(purchaseList: MutableList<*>) {
        if (purchaseList.isNotEmpty()) {
            finishWithResult()
        }
    }

    override fun getListAdapter(): StringListAdapter {
        return StringListAdapter(this, LayoutIds.item_benefit_view_one, true)
    }

    override fun getRecyclerView(): RecyclerView {
        // As a side effect, each call also replaces the benefit list's layout manager with a
        // vertical LinearLayoutManager.
        binding.rvDirectStoreBenefit.layoutManager =
            LinearLayoutManager(binding.rvDirectStoreBenefit.context)
        return binding.rvDirectStoreBenefit
    }

    override fun getDescriptionView(): AppCompatTextView {
        return binding.layoutTermPolicy.termTextView
    }

    override fun usesSlideTransition(): Boolean {
        // Launches from onboarding skip the slide transition, and all other launches use it.
        return isDsOnboarding.not()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // If the extra is missing, the value defaults to false.
        launchedAtStart = intent.extras?.getBoolean("KEY_AT_LAUNCH") ?: false

        with(binding.layoutTermPolicy) {
            // The links open only after the ripple animation completes, not on the first touch.
            termAndConditionsTextView.setOnRippleCompleteListener {
                this@DirectStoreOneActivity.openLinkChooser(
                    "http://app-vendor.example/terms-of-use/",
                    "Term And Conditions"
                )
            }
            privacyPolicyTextView.setOnRippleCompleteListener {
                this@DirectStoreOneActivity.openLinkChooser(
                    "http://app-vendor.example/privacy-policy/",
                    "Privacy And Policy"
                )
            }
        }

        // Closing gives the same result as a purchase, so callers cannot tell the two apart from
        // the result code.
        getCloseButton().setOnClickConfirm { finishWithResult() }

        applyEdgeToEdge()
    }

    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun startBannerVideo() {
        // The URI is built from the app's package name and the raw resource id.
        val path =
            "android.resource://$packageName/${RawIds.ds_banner}"
        val exoPlayer = ExoPlayer.Builder(this).build()
        binding.bannerVideo.player = exoPlayer
        val item = MediaItem.fromUri(path)
        exoPlayer.setMediaItem(item)
        exoPlayer.playWhenReady = true
        // Seeking to position 0 together with REPEAT_MODE_ONE makes the banner restart from the
        // beginning and loop endlessly.
        exoPlayer.seekTo(0, 0)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.prepare()
        player = exoPlayer
    }

    /**
     * Back does not use the default handling and always finishes with RESULT_OK.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun applyEdgeToEdge() {
        window.enableEdgeToEdge()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isDsOnboarding = intent.extras?.getBoolean("IS_DS_OB") ?: false
        // The extra must be read before super.onCreate, because the superclass setup may ask
        // usesSlideTransition.
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A new player is built on every start, since onStop releases the previous one.
        startBannerVideo()
    }

    override fun onStop() {
        super.onStop()
        player?.run {
            // Releasing frees the player's decoders while the activity is not visible.
            release()
        }
        player = null
    }

    fun getCloseButton(): RippleView {
        return binding.closeButton
    }
}
