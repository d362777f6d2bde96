/*
 * A full-screen store screen that fills in the hooks of its Hilt base class: it provides the store
 * list adapter and view, the benefit list view, the terms text view and the billing manager.
 * onCreate stores the onboarding flag before calling super, so usesSlideTransition can answer from
 * it even when asked during the base class's own setup. initContent sets up the close button, the
 * immersive window and both policy links, then builds the benefit rows from the remote-config
 * strings. A non-empty purchase update, the close button and back all end in finishWithResult, so
 * the caller gets RESULT_OK whichever way the screen closes.
 */
package ai.fenribex.obdandroid.features.ds.optiona

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.RemoteConfigValues
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreABinding
import app.base.SkuItemAdapter
import app.helpers.onClick
import app.helpers.setImmersive
import app.offer.StringListAdapter
import app.optiona.BenefitAdapter
import ai.fenribex.obdandroid.features.ds.discount.DiscountAdapter
import app.resources.DrawableIds
import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.openLinkChooser
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.andexert.library.RippleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DirectStoreOptionAActivity :
    Hilt_DirectStoreOptionAActivity<ActivityDirectStoreABinding>(ActivityDirectStoreABinding::class.java) {

    /**
     * Injected by Hilt and handed to the base class through getPresenter.
     */
    @Inject
    lateinit var billingClientManager: BillingManager

    @JvmField
    @Inject
    var purchaseManager: AdsManager? = null

    @JvmField
    @Inject
    var appPreferences: AppPreferences? = null

    /**
     * Stays null until initContent creates it.
     */
    private var benefitAdapter: BenefitAdapter? = null
    /**
     * Set from the KEY_AT_LAUNCH extra in initContent, and false when that extra is missing.
     */
    private var launchedAtStart: Boolean = false
    private var isDsOnboarding: Boolean = false

    override fun getStoreAdapter(): SkuItemAdapter {
        return DiscountAdapter()
    }

    override fun getStoreRecyclerView(): RecyclerView {
        return binding.rvDirectStore
    }

    /**
     * Only the list's size is checked, never its items: an empty update keeps the store open, and
     * any entry closes it.
     */
    override fun onPurchasesUpdated(purchaseList: MutableList<*>) {
        if (purchaseList.isNotEmpty()) {
            finishWithResult()
        }
    }

    /**
     * Returns no string adapter, because the benefit rows here are drawn by benefitAdapter
     * instead.
     */
    override fun getListAdapter(): StringListAdapter? {
        return null
    }

    /**
     * Each call installs a new LinearLayoutManager and replaces any earlier one, so the view it
     * returns always has a layout manager.
     */
    override fun getRecyclerView(): RecyclerView {
        return binding.rvDirectStoreBenefit.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun getDescriptionView(): AppCompatTextView {
        return binding.layoutTermPolicy.termTextView
    }

    override fun getPresenter(): BillingManager {
        return billingClientManager
    }

    fun getCloseButton(): RippleView {
        return binding.closeButton
    }

    override fun initContent(savedInstanceState: Bundle?) {
        launchedAtStart = intent.extras?.getBoolean("KEY_AT_LAUNCH") ?: false
        getCloseButton().onClick { finishWithResult() }
        setImmersiveWindow()
        benefitAdapter = BenefitAdapter()
        with(binding) {
            // The link opens only once the ripple animation has finished, not on the first touch.
            layoutTermPolicy.termAndConditionsTextView.setOnRippleCompleteListener {
                this@DirectStoreOptionAActivity.openLinkChooser(
                    "http://company.example/terms-of-use/",
                    "Term And Conditions"
                )
            }
            layoutTermPolicy.privacyPolicyTextView.setOnRippleCompleteListener {
                this@DirectStoreOptionAActivity.openLinkChooser(
                    "http://company.example/privacy-policy/",
                    "Privacy And Policy"
                )
            }
        }

        benefitAdapter?.let { adapter ->
            val recyclerView = getRecyclerView()
            // setUpRecyclerView runs only when the view has no layout manager. Otherwise the
            // adapter is attached directly.
            if (recyclerView.layoutManager == null) {
                adapter.setUpRecyclerView(recyclerView)
            } else {
                recyclerView.adapter = adapter
            }
            // Icons follow position, not text. With five strings, the icons are unlimited, unlock,
            // support, remove_ads and then unlimited again for the fifth, since every index past 3
            // falls back to it. An empty config list gives the adapter an empty list.
            val list = RemoteConfigValues.dSBenefitList.mapIndexed { index, item ->
                val iconId = when (index) {
                    0 -> DrawableIds.ic_benefit_unlimited
                    1 -> DrawableIds.ic_benefit_unlock
                    2 -> DrawableIds.ic_benefit_support
                    3 -> DrawableIds.ic_benefit_remove_ads
                    else -> DrawableIds.ic_benefit_unlimited
                }
                BenefitOptionA(item, iconId)
            }
            adapter.updateData(list)
        }
    }

    /**
     * Back is handled like the close button, so it also returns RESULT_OK.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    private fun setImmersiveWindow() {
        window.setImmersive()
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The flag has to be read before super.onCreate so that it is set before the base class's
     * setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isDsOnboarding = intent.extras?.getBoolean("IS_DS_OB") ?: false
        super.onCreate(savedInstanceState)
    }

    /**
     * Slide transitions are used unless the IS_DS_OB extra was true.
     */
    override fun usesSlideTransition(): Boolean {
        return !isDsOnboarding
    }
}
