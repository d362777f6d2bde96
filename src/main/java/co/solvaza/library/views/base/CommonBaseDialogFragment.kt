/*
 * Base dialog fragment, translucent by default, that inflates its view from a layout resource ID
 * or, if that ID is 0, through inflateBinding with the class given to the constructor. onCreate
 * registers the loading fragment and subclass fragments, then restores their references from the
 * child fragment manager. onSaveInstanceState writes those same tags back. onViewCreated runs
 * onViewReady and then the optional action, recording any exception.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.solvaza.library.extension.inflateBinding
import co.solvaza.library.extension.recordException
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component
import co.solvaza.library.views.customs.LoadingView
import app.base.FragmentHolder

/**
 * For dialog fragments that use viewbinding
 * */
abstract class CommonBaseDialogFragment<T : ViewBinding>(
    private val viewBindingClass: Class<*>
) : DialogFragment(), BaseView, Component {
    override fun requestCode(): Int = baseRequestCode

    private var fragmentCreators: HashMap<String, FragmentHolder> = HashMap()

    /**
     * AppManager.requestCode is read on first use and then stays fixed for this dialog.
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

    /**
     * The binding is non-null only between binding-based inflation and onDestroyView. It stays
     * null when a layout ID is used.
     */
    private var binding: T? = null

    fun getBinding() = binding

    private var onViewCreatedAction: (() -> Unit)? = null

    open fun onContentReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why this runs in
        // onCreate.
        if (isTranslucentTheme) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        }
        registerFragment(LoadingView::class.java.simpleName, null) { LoadingView() }
        onContentReady()
        // Without saved state, an empty Bundle makes every restored fragment null.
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
        // A non-zero layout ID takes priority over view binding.
        return if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), null)
        } else {
            // The unchecked cast relies on viewBindingClass producing a T.
            binding = inflateBinding(inflater, viewBindingClass) as T?
            binding?.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment keeps no view references after its view is
        // destroyed.
        this.binding = null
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
            // If onViewReady throws, the action is skipped and the exception is recorded.
            onViewReady(savedInstanceState)
            onViewCreatedAction?.invoke()
        } catch (e: Exception) {
            e.recordException()
        }
    }
}
