/*
 * Runs the three-page onboarding flow: a pager the user can't swipe, a Next button, a looping
 * background video for each page, and a banner ad when the app isn't purchased. A single ExoPlayer
 * is built in onStart for the current page and released in onStop. Page changes swap that player's
 * clip and rebind the Next button. On the last page, Next records that onboarding is done and
 * replaces the task with HelpUsGrowActivity.
 */
package ai.fenribex.obdandroid.features.onboard

import ads.BannerAdsHelper
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.base.BaseXmlActivity
import ai.fenribex.obdandroid.features.databinding.ActivityOnboardBinding
import ai.fenribex.obdandroid.features.helpusgrow.HelpUsGrowActivity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.BillingManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.zhpan.indicator.IndicatorView
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.makeClickConfirm
import javax.inject.Inject
import app.resources.Color2
import app.resources.DimensionIds
import app.resources.RawIds
import app.resources.LayoutIds

@AndroidEntryPoint
class OnBoardingActivity :
    Hilt_OnBoardingActivity<ActivityOnboardBinding>() {
    private var pagerAdapter: OnBoardingPagerAdapter? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var billingClientManager: BillingManager

    /**
     * Non-null only between onStart and onStop. playVideo uses ?. so that a page change outside
     * that window plays nothing.
     */
    private var player: ExoPlayer? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_onboard
    }

    /**
     * The clip is chosen from the current page, so coming back to the app resumes the right video:
     * page 1 plays ob2_2, page 2 plays ob3_3, and any other page plays ob1.
     */
    override fun onStart() {
        super.onStart()
        playIntroVideo(
            when (binding.viewPager.currentItem) {
                1 -> RawIds.ob2_2
                2 -> RawIds.ob3_3
                else -> RawIds.ob1
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Releasing frees the decoder while the activity is not visible. Setting the field to null
        // keeps playVideo from using a player that has been released.
        player?.release()
        player = null
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.lifecycleOwner = this
        window.makeClickConfirm()
        setupViewPager()
        loadBannerAd()
    }

    private fun setupViewPager() {
        pagerAdapter = OnBoardingPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // With three pages and a limit of 3, every page fragment stays alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is disabled, so the Next button is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 has no case here, so selecting it leaves whatever clip is already loaded.
                when (position) {
                    1 -> {
                        playVideo(RawIds.ob2_2)
                    }
                    2 -> {
                        playVideo(RawIds.ob3_3)
                    }
                }
                // The listener is replaced on every page change so that it captures the new
                // position. From page 0 it goes to page 1, and from page 2 it leaves onboarding.
                binding.nextBtn.setOnClickListener {
                    if (position == 2) {
                        skipToHelpUsGrow()
                    } else {
                        binding.viewPager.setCurrentItem(position + 1, true)
                    }
                }
            }
        })
        val indicatorView: IndicatorView = binding.indicatorView
        // The first color is for unselected dots and the second is for the selected dot.
        indicatorView.setSliderColor(
            ContextCompat.getColor(
                indicatorView.context, Color2.color_unselecte_indicator
            ),
            ContextCompat.getColor(
                indicatorView.context, Color2.color_selected_indicator
            )
        )

        indicatorView.setSliderWidth(
            indicatorView.resources.getDimension(
                DimensionIds.x12dp
            )
        )
        indicatorView.setSliderHeight(
            indicatorView.resources.getDimension(
                DimensionIds.x2dp
            )
        )
        indicatorView.setSlideMode(3)
        indicatorView.setIndicatorStyle(4)
        // Links the indicator to the pager so the highlighted dot follows the selected page.
        indicatorView.setupWithViewPager(binding.viewPager)
    }

    private fun playIntroVideo(rawResId: Int) {
        val videoPath = "android.resource://" + packageName + "/" + rawResId
        val player = ExoPlayer.Builder(this).build()
        binding.firstIntroVideo.player = player
        val mediaItem = MediaItem.fromUri(videoPath)

        player.setMediaItem(mediaItem)
        player.playWhenReady = true
        player.seekTo(0, 0L)
        // REPEAT_MODE_ONE loops the clip until another item is set or the player is released.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()

        // Stored so that onStop can release this player and playVideo can swap its clip.
        this.player = player
    }

    private fun loadBannerAd() {
        // The banner is requested only when isAppPurchased returns false.
        if (!billingClientManager.isAppPurchased()) {
            binding.apply {
                bannerAdsHelper.loadBanner(adsContainer, this@OnBoardingActivity.packageName)
            }
        }
    }

    fun skipToHelpUsGrow() {
        // Saved before launching, so the flag is already set when HelpUsGrowActivity starts.
        appPreferences.isStopOB = true
        launchAndFinish(
            Intent(
                this,
                HelpUsGrowActivity::class.java
            )
        )
    }

    private fun launchAndFinish(intent: Intent) {
        intent.apply {
            // NEW_TASK together with CLEAR_TASK clears the current task, making the new activity
            // the root, so Back does not return to onboarding.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * Reuses the current player and replaces only its media item. The playWhenReady and repeat
     * settings made in playIntroVideo stay in effect, so the new clip starts and loops.
     */
    fun playVideo(rawResId: Int) {
        val mediaItem = MediaItem.fromUri("android.resource://" + packageName + "/" + rawResId)
        player?.setMediaItem(mediaItem)
        player?.prepare()
    }
}
