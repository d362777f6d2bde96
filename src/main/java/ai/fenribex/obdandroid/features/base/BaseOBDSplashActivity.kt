/*
 * A data-binding splash built on the library splash: setupView binds the layout the library set
 * and then calls onSplashReady. The billing and ads managers are field-injected, and getPresenter
 * returns the injected billing manager, so injection must finish before the library asks for it.
 */
package ai.fenribex.obdandroid.features.base

import ai.fenribex.obdandroid.data.AppPreferences
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.views.base.BaseSplashActivity
import javax.inject.Inject

/**
 * The app's splash: the library splash (waits for remote config or its delay, then opens
 * getNextIntent()) with a data-binding layout. onSplashReady() runs once the layout is bound.
 */
abstract class BaseOBDSplashActivity<VB : ViewDataBinding> : BaseSplashActivity<VB>() {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingManager: BillingManager

    lateinit var binding: VB

    abstract override fun getLayoutId(): Int

    abstract fun createAdsManager(): AdsManager

    abstract fun getAppPreferences(): AppPreferences

    open fun onSplashReady() {}

    override fun setupView(savedInstanceState: Bundle?) {
        // Uses the same lookup as BaseActivity, so the first child of the content frame must be a
        // data-binding layout.
        binding = BaseActivity.bindContent(this)
        onSplashReady()
    }

    override fun getPresenter(): BillingManager = billingManager
}

/** Name of [BaseOBDSplashActivity] used by SplashActivity. */
typealias _BaseSplashActivity<VB> = BaseOBDSplashActivity<VB>
