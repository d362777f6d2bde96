/*
 * Gives data-binding screens one setup path: the library base sets the layout, setupView binds it
 * and then calls onViewReady, and bindContent is shared with the splash screen. Billing comes from
 * the application's single billing manager, and setAppLanguage switches locale by recreating the
 * activity.
 */
package ai.fenribex.obdandroid.features.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.base.CommonBaseActivity
import com.zeugmasolutions.localehelper.LocaleHelper
import java.util.Locale

/**
 * Base of the app's data-binding screens. The library base sets the layout of getLayoutId(); here
 * the binding is taken from that layout, and onViewReady() runs once it is there.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseActivity<VB : ViewDataBinding> :
    CommonBaseActivity<VB>(ViewDataBinding::class.java as Class<VB>) {

    lateinit var binding: VB

    abstract override fun getLayoutId(): Int

    open fun onViewReady() {}

    override fun setupView(savedInstanceState: Bundle?) {
        // The binding must be set before onViewReady runs, since subclasses use it there; reading
        // it earlier throws UninitializedPropertyAccessException.
        binding = bindContent(this)
        onViewReady()
    }

    override fun getPresenter(): BillingManager = BaseApplication.instance.billingManager

    /** Applies the chosen language to this context and rebuilds the screen in it. */
    fun setAppLanguage(language: String) {
        LocaleHelper.setLocale(this, Locale(language))
        // Recreating reloads the resources so the new locale shows; this instance is finished and
        // replaced.
        recreate()
    }

    companion object {
        /** The binding of the layout that the library base has set as content. */
        fun <VB : ViewDataBinding> bindContent(activity: CommonBaseActivity<*>): VB {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // The first child of the content frame is the root of the layout the library already
            // set; the !! calls crash if there is no such child or no binding for it.
            return DataBindingUtil.bind<VB>(content!!.getChildAt(0))!!
        }
    }
}

/** Other names of [BaseActivity] used by the screens. */
typealias BaseXmlActivity<VB> = BaseActivity<VB>
typealias BaseActivityWithBindingViewModel<VB> = BaseActivity<VB>
