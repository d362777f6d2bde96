/*
 * Shows an exit confirmation dialog across the whole screen, with a native ad slot for users who
 * have not purchased the app. onViewCreated reads the type argument and checks the billing
 * manager. Only when the app is not purchased does it request a native ad; the ad's loaded
 * callback inflates an ad view and swaps it into frameAds. The buttons are wired in every case.
 * The exit action set through setOnExit lives only in memory, and an outside tap closes the dialog
 * without running it.
 */
package ai.fenribex.obdandroid.features.base.dialog

import ai.fenribex.obdandroid.features.databinding.DialogExitAppBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.solvaza.library.extension.logMessage
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ViewUtils
import javax.inject.Inject
import app.resources.LayoutIds

@AndroidEntryPoint
class ExitAppFragment : Hilt_ExitAppFragment() {
    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager
    private var binding: DialogExitAppBinding? = null
    private var onExit: (() -> Unit)? = null

    /**
     * Has no overrides and only fills the AdEventListener parameter that loadNativeAd requires.
     */
    class AdsCallbackAdapter : AdsManager.AdEventListener

    private fun closeDialog() {
        // Dismissing with state loss allowed avoids an exception when a tap lands after the state
        // was saved.
        dismissAllowingStateLoss()
    }

    private fun setupButtons(typeTitle: String) {
        binding?.apply {
            txtDialogCancel.setOnClickListener { closeDialog() }
            txtDialogExit.setOnClickListener {
                // The dismiss is requested before the exit action, but the action still runs
                // synchronously within the same click.
                closeDialog()
                onExit?.invoke()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogExitAppBinding.inflate(layoutInflater)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    // Set full-width dialog
    override fun onStart() {
        super.onStart()
        dialog?.run {
            val width = resources.displayMetrics.widthPixels // Full width
            window?.setBackgroundDrawableResource(android.R.color.transparent) // Make background transparent
            // The dialog matches the display width in pixels and the parent height, so the
            // transparent window covers the screen.
            window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is an empty string when EXTRA_TYPE is absent, which is always the case for
        // instances built by newInstance.
        val typeTitle = getTypeArgument(this)
        binding?.let { binding ->
            if (!billingClientManager.isAppPurchased()) {
                val adOptions =
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                adsManager.loadNativeAd(
                    "NativeAdsFragment",
                    AdsCallbackAdapter(),
                    nativeAdOptions = adOptions,
                    nativeAdLoadedCallback = object : AdsManager.NativeAdLoadedCallback {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // If this callback occurs after the activity is destroyed, destroy the ad
                            if ((activity?.isFinishing == true) || (activity?.isChangingConfigurations == true) || !isAdded) {
                                nativeAd.destroy()
                                return
                            }

                            try {
                                // The view is inflated with no parent, and addView attaches it
                                // below. If the layout root is not a NativeAdView, the cast throws
                                // and the catch records it.
                                val adView =
                                    layoutInflater.inflate(
                                        LayoutIds.item_native_ads_back,
                                        null,
                                    ) as NativeAdView
                                with(ViewUtils) { adView.bindNativeAd(nativeAd) }
                                // Clearing the frame first keeps a single ad view in it even if
                                // the callback fires more than once.
                                binding.frameAds.removeAllViews()
                                binding.frameAds.addView(adView)
                            } catch (e: Exception) {
                                e.recordException2()
                            }
                        }

                        override fun onError(exception: Exception) {
                            // A failure is only logged, and the frame stays as it was.
                            exception.toString().logMessage("NATIVEADS")
                        }
                    },
                )
            }
        }
        setupButtons(typeTitle = typeTitle)
    }

    fun setOnExit(block: () -> Unit) {
        onExit = block
    }

    companion object {
        private val extraType = "EXTRA_TYPE"

        /**
         * Returns the EXTRA_TYPE string, or an empty string when there are no arguments or the key
         * is missing.
         */
        fun getTypeArgument(fragment: ExitAppFragment): String {
            val arg = fragment.arguments
            return if (arg != null && arg.containsKey(extraType)) {
                arg.getString(extraType) as String
            } else {
                ""
            }
        }

        fun newInstance(): ExitAppFragment {
            // The bundle is attached empty, so getTypeArgument yields an empty string for these
            // instances.
            val args = Bundle()
            val fragment = ExitAppFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
