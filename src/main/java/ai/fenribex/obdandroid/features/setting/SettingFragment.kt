/*
 * Drives the settings screen by wiring each row to an action that opens an activity, dialog,
 * navigation destination, link chooser, support email or share sheet. The GDPR row is shown or
 * hidden by whether consent rules apply. Purchase state comes from the billing manager's LiveData,
 * observed with the view lifecycle: it swaps the premium image, and it either removes the banner
 * or shows an interstitial. Most row actions first call showAdsIfNeeded, which gates ads on the
 * purchase flag. Activity and context lookups are null-guarded, so taps after the fragment
 * detaches do nothing.
 */
package ai.fenribex.obdandroid.features.setting

import ads.BannerAdsHelper
import app.ui.ChooserAction
import app.config.bannerAdUnitId
import app.helpers.launchDirectStore
import app.helpers.navigateTo
import app.helpers.setOnSingleClickListener
import app.helpers.showActionChooser
import language.AppLanguage
import app.offer.OfferTimer
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.base.BaseActivity
import ai.fenribex.obdandroid.features.base.BaseFragment
import ai.fenribex.obdandroid.features.databinding.FragmentSettingBinding
import ai.fenribex.obdandroid.features.livedata.ChooseSensorDialogFragment
import ai.fenribex.obdandroid.features.mygarage.MyGarageActivity
import ai.fenribex.obdandroid.features.setting.subscription.ManageSubscriptionsActivity
import ai.fenribex.obdandroid.features.setting.unit.ChangeUnitDialogFragment
import android.content.Intent
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.res.ResourcesCompat
import co.solvaza.library.extension.getAppName
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.extension.openPlayStore
import co.solvaza.library.extension.recordException2
import co.solvaza.library.extension.sendSupportEmail
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.zeugmasolutions.localehelper.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {
    /**
     * Source of purchase state. Its LiveData drives onPremiumStateChanged and its isAppPurchased
     * flag gates showAdsIfNeeded.
     */
    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Read at tap time in onGoPremiumClicked, so the discount passed to the store reflects the
     * offer day when tapped, not when the view was bound.
     */
    @Inject
    lateinit var dsOfferManage: OfferTimer

    override fun getLayoutId(): Int = R.layout.fragment_setting

    /**
     * Binding the fragment as lifecycle owner lets LiveData expressions in the layout update while
     * it is active.
     */
    override fun onInitObservers() {
        binding.lifecycleOwner = this
    }

    override fun onInitListeners() {
        super.onInitListeners()
        // Visibility is decided once, when listeners are bound. A later change in GDPR
        // applicability does not update the row until the listeners are bound again.
        if (adsManager.isGdprApplicable()) {
            binding.gdprSession.visibility = View.VISIBLE
        } else {
            binding.gdprSession.visibility = View.GONE
        }
        bindClickListeners()
    }

    private fun openMyGarage() {
        context?.let {
            // Failures from startActivity, such as no matching activity, are recorded rather than
            // crashing the click.
            try {
                it.startActivity(Intent(it, MyGarageActivity::class.java))
            } catch (ex: Exception) {
                recordException2(ex)
            }
        }
    }

    private fun bindClickListeners() {
        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed and
        // is re-registered with the next view. LiveData delivers its latest value to the new
        // observer at once.
        billingClientManager.appPurchasedLiveData.observe(viewLifecycleOwner) { isPremium ->
            onPremiumStateChanged(isPremium)
        }

        binding.imgBack.setOnSingleClickListener { onBackClicked() }

        binding.storeSession.setOnSingleClickListener { onStoreClicked() }

        binding.manageSubsSession.setOnSingleClickListener { onManageSubsClicked() }

        binding.myGarageSession.setOnSingleClickListener { onMyGarageClicked() }

        binding.adapterSession.setOnSingleClickListener { onAdapterClicked() }

        binding.instructionSession.setOnSingleClickListener { onInstructionClicked() }

        binding.sensorSession.setOnSingleClickListener { onSensorClicked() }

        binding.serviceSession.setOnSingleClickListener { onServiceClicked() }

        binding.faqSession.setOnSingleClickListener { onFaqClicked() }

        binding.shareSession.setOnSingleClickListener { onShareClicked() }

        binding.privacyPolicySession.setOnSingleClickListener { onPrivacyClicked() }

        binding.reviewSession.setOnSingleClickListener { onReviewClicked() }

        binding.unitsSession.setOnSingleClickListener { onUnitsClicked() }

        binding.instructionSession.setOnSingleClickListener { onInstructionNavClicked() }

        binding.languageSession.setOnSingleClickListener { onLanguageClicked() }

        binding.gdprSession.setOnSingleClickListener { onGdprClicked() }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onStoreClicked() {
        context?.let {
            try {
                it.startActivity(Intent(it, StoreActivity::class.java))
            } catch (ex: Exception) {
                recordException2(ex)
            }
        }
    }

    private fun onManageSubsClicked() {
        context?.let {
            try {
                it.startActivity(Intent(it, ManageSubscriptionsActivity::class.java))
            } catch (ex: Exception) {
                recordException2(ex)
            }
        }
    }

    private fun onMyGarageClicked() {
        openMyGarage()
    }

    private fun onAdapterClicked() {
        showAdsIfNeeded()
        openConnectBottomSheet()
    }

    private fun onInstructionClicked() {
        showAdsIfNeeded()
        openConnectBottomSheet()
    }

    private fun onSensorClicked() {
        showAdsIfNeeded()
        val chooseDialog = ChooseSensorDialogFragment()
        chooseDialog.onSensorSelected = { obdCommand ->
        }
        activity?.let {
            // The dialog is shown on the activity's fragment manager rather than this fragment's
            // child manager.
            chooseDialog.show(it.supportFragmentManager, chooseDialog.getTag())
        }
    }

    private fun onServiceClicked() {
        activity?.let {
            val supportEmail = getString(R.string.metaverse_suport_email)
            it.sendSupportEmail(supportEmail)
        }
    }

    private fun onFaqClicked() {
        activity?.let {
            val url = "https://company.example/obd2-faq"
            it.openLinkChooser(url, "FAQ")
        }
    }

    private fun onShareClicked() {
        // The shared text is a Play Store listing link built from this app's package name, and the
        // chooser title is the app name.
        activity?.let { activity ->
            val shareBody =
                "http://play.google.com/store/apps/details?id=${activity.packageName}"
            val shareTitle = activity.getAppName()
            ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setChooserTitle(shareTitle)
                .setText(shareBody)
                .startChooser()
        }
    }

    private fun onPrivacyClicked() {
        activity?.let { activity ->
            val privacyUrl = "http://company.example/privacy-policy/"
            activity.openLinkChooser(
                privacyUrl,
                "Privacy And Policy"
            )
        }
    }

    private fun onReviewClicked() {
        showAdsIfNeeded()
        activity?.openPlayStore()
    }

    private fun onUnitsClicked() {
        showAdsIfNeeded()

        val dialog = ChangeUnitDialogFragment.createInstance()
        activity?.let {
            dialog.show(it.supportFragmentManager, dialog.getTag())
        }
    }

    private fun onInstructionNavClicked() {
        showAdsIfNeeded()

        openInstruction()
    }

    private fun onLanguageClicked() {
        showAdsIfNeeded()

        // One radio option is built per AppLanguage entry, and the entry whose code equals the
        // stored preference is marked selected.
        context?.let { context ->
            showActionChooser(
                getString(R.string.string_language),
                actions = AppLanguage.values().map { language ->
                    ChooserAction(
                        data = language.code,
                        name = language.displayName,
                        selected = language.code == appPreferences.language
                    )
                },
                showRadio = true,
                itemFont = ResourcesCompat.getFont(
                    context,
                    R.font.sf_pro_display_medium
                )
            ) { item ->
                var language = item.data
                // Choosing the DEFAULT entry applies the device language instead of the DEFAULT
                // code; for example, on a device set to German it applies "de". The cast below
                // assumes the host is a BaseActivity and throws otherwise.
                if (language == AppLanguage.DEFAULT.code) {
                    language = LocaleHelper.systemLocale.language
                }
                (activity as BaseActivity<*>).setAppLanguage(language)
                // The preference keeps the chosen code, including DEFAULT, rather than the
                // resolved language, so the DEFAULT option is shown selected on the next open.
                appPreferences.language = item.data
            }
        }
    }

    private fun onPremiumStateChanged(isPurchased: Boolean) {
        binding.apply {
            // Runs on every emission, so each non-purchase value delivered shows an interstitial,
            // including the one delivered when the view is recreated.
            if (isPurchased) {
                adView.removeAllViews()
            } else {
                activity?.let { adsManager.showInterstitialAd(it, "screen_switch") }
            }

            // The listener is reassigned on each emission. Only the image depends on the state;
            // the tap always opens the direct store.
            imgGoPremium.setOnSingleClickListener { onGoPremiumClicked() }

            binding.imgGoPremium.setImageResource(
                if (isPurchased) R.drawable.img_on_premium else R.drawable.img_go_premium
            )
        }
    }

    private fun onGoPremiumClicked() {
        activity?.let {
            it.launchDirectStore(
                dsCondition = "inapp",
                dsDiscount = dsOfferManage.currentOfferDay()
            )
        }
    }

    private fun onGdprClicked() {
        activity?.let {
            // The trailing lambda is handed to showGdprConsent, and that call decides when
            // onGdprAccepted runs.
            adsManager.showGdprConsent(it, 0) {
                onGdprAccepted()
            }
        }
    }

    private fun onGdprAccepted() {
        adsManager.updateConsentState(false)
    }

    private fun openConnectBottomSheet() {
        // Navigation uses the Safe Args directions class, so the action must exist from this
        // destination in the nav graph.
        navigateTo(SettingFragmentDirections.toConnectBottom())
    }

    private fun openInstruction() {
        navigateTo(SettingFragmentDirections.toInstruction())
    }

    private fun showAdsIfNeeded() {
        // Purchase is read synchronously here, while banner removal in onPremiumStateChanged
        // follows the LiveData. A purchaser gets neither the interstitial nor a banner from this
        // path.
        if (!billingClientManager.isAppPurchased) {
            activity?.apply {
                adsManager.showInterstitialAd(this, "screen_switch")
            }
            binding.adView.let {
                // A banner is loaded again on each gated tap. The unit id is derived from the
                // package name, which is null if the fragment has detached.
                bannerAdsHelper.loadBanner(
                    it, bannerAdUnitId(activity?.packageName)
                )
            }
        }
    }
}
