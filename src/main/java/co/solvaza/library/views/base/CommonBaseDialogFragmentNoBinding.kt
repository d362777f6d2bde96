/*
 * Base dialog fragment, translucent by default, that always inflates its view from the layout
 * resource ID. A registry of child fragments keyed by tag is restored from the saved state in
 * onCreate, after onContentReady. The same registry is written back in onSaveInstanceState.
 * onViewCreated calls onViewReady and then the optional action, recording instead of rethrowing
 * any exception.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.solvaza.library.extension.recordException
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component
import co.solvaza.library.views.customs.LoadingViewNoBinding
import app.base.FragmentHolder

/**
 * For dialog fragments that don't use viewbinding
 * */
abstract class CommonBaseDialogFragmentNoBinding : DialogFragment(), BaseView, Component {
    override fun requestCode(): Int = baseRequestCode

    private var fragmentCreators: HashMap<String, FragmentHolder> = HashMap()

    /**
     * AppManager.requestCode is read once, on first use.
     */
    private val requestCodeLazy: Lazy<Int> = lazy { AppManager.requestCode }

    private val baseRequestCode by requestCodeLazy

    fun registerFragment(
        tag: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        // Registering an existing tag replaces its holder.
        fragmentCreators[tag] = FragmentHolder(
            fragment, creator
        )
    }

    open fun getLayoutId(): Int = super<BaseView>.defaultLayoutId()

    private var onViewCreatedAction: (() -> Unit)? = null

    open fun onContentReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, hence its place in onCreate.
        if (isTranslucentTheme) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        }
        registerFragment(LoadingViewNoBinding::class.java.simpleName, null) { LoadingViewNoBinding() }
        onContentReady()
        // With no saved state, an empty Bundle is used and each fragment reference becomes null.
        fragmentCreators.keys.toList().forEach {
            fragmentCreators[it]?.fragment =
                childFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
        }
    }

    open val isTranslucentTheme = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the layout's root layout parameters from XML are not applied.
        return View.inflate(context, getLayoutId(), null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only added fragments are saved, which is what putFragment requires.
        fragmentCreators.keys.toList().filter {
            fragmentCreators[it] != null && fragmentCreators[it]?.fragment?.isAdded == true
        }.forEach { key ->
            childFragmentManager.putFragment(
                outState,
                key,
                fragmentCreators[key]?.fragment!!
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // An exception here skips the action and is only recorded.
            onViewReady(savedInstanceState)
            onViewCreatedAction?.invoke()
        } catch (e: Exception) {
            e.recordException()
        }
    }
}
