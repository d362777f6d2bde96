/*
 * The option B variant of the full-screen store screen, filling the same base-class hooks with its
 * own adapters and views. Store rows come from OptionBAdapter. Benefit rows use a
 * StringListAdapter built from the option B item layout, not a hand-built list. onCreate reads the
 * onboarding flag before calling super, and initContent sets up close, immersion, a gradient
 * headline and the two policy links. Every exit path, whether a non-empty purchase update, the
 * close button or back, finishes with RESULT_OK.
 */
package ai.fenribex.obdandroid.features.ds.optionb

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.features.databinding.ActivityDirectStoreBBinding
import app.base.SkuItemAdapter
import app.helpers.onClick
import app.helpers.setImmersive
import app.offer.StringListAdapter
import app.optionb.OptionBAdapter
import app.resources.LayoutIds
import app.resources.StringResources
import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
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
class DirectStoreOptionBActivity :
    Hilt_DirectStoreOptionBActivity<ActivityDirectStoreBBinding>(ActivityDirectStoreBBinding::class.java) {
    /**
     * Injected by Hilt and returned from getPresenter.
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
     * Read from IS_DS_OB in onCreate before super runs, and false when the extra is missing.
     */
    private var isDsOnboarding: Boolean = false
    /**
     * Set from the KEY_AT_LAUNCH extra during initContent.
     */
    private var launchedAtStart: Boolean = false

    override fun getStoreAdapter(): SkuItemAdapter {
        return OptionBAdapter()
    }

    override fun getStoreRecyclerView(): RecyclerView {
        return binding.rvDirectStore
    }

    /**
     * Only emptiness is tested, so any non-empty update closes the screen with RESULT_OK.
     */
    override fun onPurchasesUpdated(purchaseList: MutableList<*>) {
        if (purchaseList.isNotEmpty())
            finishWithResult()
    }

    override fun getListAdapter(): StringListAdapter {
        return StringListAdapter(this, LayoutIds.item_benefit_view_option_b, true)
    }

    /**
     * Each call sets a new LinearLayoutManager on the benefit list, replacing any earlier one.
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
        return this.billingClientManager
    }

    fun getCloseButton(): RippleView {
        return binding.closeButton
    }

    override fun initContent(savedInstanceState: Bundle?) {
        launchedAtStart = intent.extras?.getBoolean("KEY_AT_LAUNCH") ?: false
        getCloseButton().onClick { finishWithResult() }
        setImmersiveWindow()
        with(binding) {
            // The gradient's width is measured with tvAccess's own paint so that it matches the
            // rendered glyphs. The string measured is the access_all_features resource.
            val paint: Paint = tvAccess.paint
            val width = paint.measureText(resources.getString(StringResources.access_all_features))
            // Runs diagonally from (0,0) to (width, textSize). For example, with a 300 px string
            // and 40 px text, it ends at (300,40). With null positions, the four colours sit
            // evenly at 0, 1/3, 2/3 and 1, and CLAMP repeats the end colours past both ends.
            val textShader: Shader = LinearGradient(
                0f,
                0f,
                width,
                tvAccess.textSize,
                intArrayOf(
                    Color.parseColor("#FFF6A1"),
                    Color.parseColor("#51E894"),
                    Color.parseColor("#16D5FF"),
                    Color.parseColor("#086BFE"),
                ),
                null,
                Shader.TileMode.CLAMP
            )
            // Setting the shader on the view's paint makes the gradient replace the solid text
            // colour.
            tvAccess.paint.shader = textShader
            // Each link opens only after its ripple animation completes.
            layoutTermPolicy.termAndConditionsTextView.setOnRippleCompleteListener {
                this@DirectStoreOptionBActivity.openLinkChooser(
                    "http://company.example/terms-of-use/",
                    "Term And Conditions"
                )
            }
            layoutTermPolicy.privacyPolicyTextView.setOnRippleCompleteListener {
                this@DirectStoreOptionBActivity.openLinkChooser(
                    "http://company.example/privacy-policy/",
                    "Privacy And Policy"
                )
            }
        }
    }

    /**
     * Back closes the screen the same way as the close button.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        isDsOnboarding = intent.extras?.getBoolean("IS_DS_OB") ?: false
        super.onCreate(savedInstanceState)
    }

    /**
     * Onboarding launches skip the slide transition.
     */
    override fun usesSlideTransition(): Boolean {
        return !isDsOnboarding
    }
}
