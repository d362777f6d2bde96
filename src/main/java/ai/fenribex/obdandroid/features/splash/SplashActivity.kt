/*
 * Runs the splash screen: while it is visible it loops a bundled intro video, and getNextIntent
 * chooses the screen to open next. Overrides give the base class its layout, ads manager and
 * injected preferences. The player is built in onStart and released in onStop, so each return to
 * the foreground builds a new one.
 */
package ai.fenribex.obdandroid.features.splash

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivitySplashBinding
import ai.fenribex.obdandroid.features.home.MainActivity
import ai.fenribex.obdandroid.features.onboard.OnBoardingActivity
import android.content.Intent
import co.solvaza.library.managers.AdsManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.ClickConfirmHelper
import javax.inject.Inject
import app.resources.RawIds
import app.resources.LayoutIds

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    override fun getLayoutId(): Int = LayoutIds.activity_splash

    override fun createAdsManager(): AdsManager = this.adsManager

    @Inject
    lateinit var appSharePreference: AppPreferences
    override fun getAppPreferences() = appSharePreference
    override fun onSplashReady() {
        super.onSplashReady()
        ClickConfirmHelper.setupWindow(window)
    }

    private var player: ExoPlayer? = null
    private fun playIntroVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video loads from the app's own package.
        val videoUrl = buildString {
            append("android.resource://")
            append(packageName)
            append("/")
            append(RawIds.splash_screen)
        }
        val player = ExoPlayer.Builder(this)
            .build()
        binding.introVideo.player = player
        val dataSource = MediaItem.fromUri(videoUrl)
        player.setMediaItem(dataSource)
        player.playWhenReady = true
        // Playback starts from the beginning, and REPEAT_MODE_ONE loops the single item until the
        // player is released.
        player.seekTo(0, 0)
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.prepare()
        // The field is stored last so that onStop can release this player.
        this.player = player
    }

    override fun onStart() {
        super.onStart()
        this.playIntroVideo()
    }

    override fun onStop() {
        super.onStop()
        // Releasing frees the player, and clearing the field lets onStart build a fresh one.
        this.player?.release()
        this.player = null
    }

    override fun getNextIntent(): Intent {
        // The second value of the config pair is cast to Boolean, which throws if it holds another
        // type. When onboarding is on, isStopOB sends the user straight to MainActivity; otherwise
        // OnBoardingActivity comes first.
        return if (RemoteConfigValues.IS_SHOW_ONBOARD.second as Boolean) {
            if (appSharePreference.isStopOB) Intent(
                this@SplashActivity,
                MainActivity::class.java
            ) else Intent(this@SplashActivity, OnBoardingActivity::class.java)
        } else {
            Intent(this@SplashActivity, MainActivity::class.java)
        }
    }

    companion object
}
