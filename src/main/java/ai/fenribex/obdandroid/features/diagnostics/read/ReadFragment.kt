/*
 * Shows the read-diagnostics screen with a fault count, a styled title and the same looping day or
 * night header video. newInstance puts the count into the fragment arguments, and getNumOfFault
 * reads it back when observers are bound. onInitListeners applies the title spans. The video
 * player is built in onStart and released in onStop, so it lives only while the fragment is
 * started.
 */
package ai.fenribex.obdandroid.features.diagnostics.read

import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentReadBinding
import ai.fenribex.obdandroid.features.diagnostics.DiagnosticsViewModel
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.activityViewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.helpers.SpannableHelper
import app.resources.Color2
import app.resources.DimensionIds
import app.resources.RawIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.ui.ViewUtils

class ReadFragment : BaseFragment<FragmentReadBinding>() {
    private val viewModel: DiagnosticsViewModel by activityViewModels()

    private var player: ExoPlayer? = null

    companion object {
        private const val ARG_NUM_OF_FAULT = "NUM_OF_FAULT"

        /**
         * Keeping the count in the arguments bundle lets it survive when the system recreates the
         * fragment.
         */
        fun newInstance(numOfFault: Int): ReadFragment {
            val args = Bundle()
            args.putInt(ARG_NUM_OF_FAULT, numOfFault)

            val fragment = ReadFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns 0 when the arguments are null or lack the key; for example, a ReadFragment built
         * directly with its constructor reports 0 faults.
         */
        fun getNumOfFault(fragment: ReadFragment): Int {
            return fragment.arguments
                ?.takeIf { it.containsKey(ARG_NUM_OF_FAULT) }
                ?.getInt(ARG_NUM_OF_FAULT, 0) ?: 0
        }
    }

    /**
     * All three spans cover offsets 0 to the length of the trouble-code string inside the subtitle
     * text. If that string has 10 characters, the first 10 characters of the subtitle become bold,
     * colored and sized.
     */
    private fun applyTitleStyle(context: Context) {
        val trouble_code = getString(StringResources.diagnostics_trouble_code)
        val spannable = SpannableString(getString(StringResources.sub_diagnostics_text)).apply {
            with(SpannableHelper) { setSpanSafely(StyleSpan(Typeface.BOLD), 0, trouble_code.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            with(SpannableHelper) { setSpanSafely(ForegroundColorSpan(context.getColor(Color2.color_main_tab_selected)), 0, trouble_code.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
            // The one-argument AbsoluteSizeSpan treats its value as pixels, so the dimension is
            // converted to pixels first.
            with(SpannableHelper) { setSpanSafely(AbsoluteSizeSpan(with(ViewUtils) { context.getDimensionPixels(DimensionIds.x16sp) }), 0, trouble_code.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
        }
        binding.title.text = spannable
    }

    private fun startPlayer() {
        // When the fragment is not attached, context is null and no player is built or bound.
        context?.let { ctx ->
            // Detect Night Mode
            val currentNightMode = ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Only the night bits of uiMode are compared; any value other than UI_MODE_NIGHT_YES
            // selects the day clip.
            val videoUri = if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                "android.resource://${ctx.packageName}/${RawIds.scan_car_glc_night}"
            } else {
                "android.resource://${ctx.packageName}/${RawIds.scan_car_glc_day}"
            }

            // Initialize the ExoPlayer
            player = ExoPlayer.Builder(ctx).build()
            binding.headerVideo.player = player

            // Prepare the media item
            val mediaItem = MediaItem.fromUri(videoUri)

            // Set the player to loop
            player?.apply {
                setMediaItem(mediaItem)
                playWhenReady = true
                seekTo(0, 0L)
                // This is the key part for looping
                repeatMode = Player.REPEAT_MODE_ONE
                // Preparing after the item and repeat mode are set lets playback start as soon as
                // loading finishes, because playWhenReady is already true.
                prepare()
            }
        }
    }

    private fun releasePlayer() {
        // Nulling after release lets the next onStart build a new player.
        player?.release()
        player = null
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_read

    override fun onStart() {
        super.onStart()
        startPlayer()
    }

    override fun onInitListeners() {
        super.onInitListeners()

        // Styling is skipped when the fragment has no context.
        context?.let {
            applyTitleStyle(it)
        }
    }

    override fun onInitObservers() {
        super.onInitObservers()

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Read from the arguments each time observers are bound, so it reflects the value passed
        // to newInstance.
        binding.numOfFault = getNumOfFault(this)

        // Keep clicks from reaching views behind
        binding.root.isClickable = true
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
