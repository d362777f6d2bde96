/*
 * Shows the clear-diagnostics screen: it binds the activity-scoped DiagnosticsViewModel to the
 * layout and plays a looping header video chosen by day or night mode. A new player is built in
 * onStart and released in onStop, so a player exists only while the fragment is started. The
 * player field is the only state the two steps share.
 */
package ai.fenribex.obdandroid.features.diagnostics.clear

import ai.fenribex.obdandroid.features.databinding.FragmentClearBinding
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import dagger.hilt.android.AndroidEntryPoint
import app.resources.RawIds
import app.resources.LayoutIds

@AndroidEntryPoint
class ClearFragment : Hilt_ClearFragment<FragmentClearBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity that use activityViewModels
     * get this same instance.
     */
    private val viewModel: DiagnosticsViewModel by activityViewModels()

    /**
     * Null while the fragment is stopped and non-null only between startPlayer and releasePlayer.
     */
    private var player: ExoPlayer? = null

    companion object {
        fun newInstance(): ClearFragment {
            return ClearFragment()
        }
    }

    private fun startPlayer() {
        // When the fragment is not attached, context is null and no player is built.
        context?.let { ctx ->
            // Detect Night Mode
            val currentNightMode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Masking keeps only the night bits of uiMode; UI_MODE_NIGHT_YES picks the night clip,
            // and NO or UNDEFINED both fall back to the day clip.
            val videoUri = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                "android.resource://${ctx.packageName}/${RawIds.scan_car_glc_night}"
            } else {
                "android.resource://${ctx.packageName}/${RawIds.scan_car_glc_day}"
            }

            // Initialize the ExoPlayer
            player = ExoPlayer.Builder(ctx).build()
            binding.headerVideo.player = player

            // Prepare the video source
            val mediaItem = MediaItem.fromUri(videoUri)
            player?.apply {
                setMediaItem(mediaItem)
                playWhenReady = true
                // Window index 0 at position 0 starts playback at the beginning of the single
                // item.
                seekTo(0, 0L)
                // This is the key part for looping
                repeatMode = Player.REPEAT_MODE_ONE
                // Called last, after the item and repeat mode are set; because playWhenReady is
                // true, playback begins as soon as loading finishes.
                prepare()
            }
        }
    }

    private fun releasePlayer() {
        // Nulling after release means the next onStart builds a fresh player instead of touching a
        // released one.
        player?.release()
        player = null
    }

    @LayoutRes
    override fun getLayoutId(): Int = LayoutIds.fragment_clear

    override fun onStart() {
        super.onStart()
        startPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onInitObservers() {
        super.onInitObservers()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not receive updates.
        binding.lifecycleOwner = this

        // Keep clicks from reaching views behind
        binding.root.isClickable = true

    }

    override fun onInitListeners() {
        super.onInitListeners()

    }
}
