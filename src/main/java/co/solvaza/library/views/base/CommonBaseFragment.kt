/*
 * Ties a fragment to the event bus and to viewbinding. Its bus id comes from
 * AppManager.requestCode on first use and then stays fixed, and onDestroy unregisters it so its
 * subscriptions are disposed. Child fragments are kept by key: onSaveInstanceState writes the
 * added ones into the bundle, and onCreate reads them back under the same keys.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.FragmentHolder
import co.solvaza.library.extension.inflateBinding
import co.solvaza.library.extension.recordException2
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component

/**
 * For fragments that use viewbinding: inflates the binding of the given class (unless a layout id
 * is given), keeps the child fragments it registers across state saves and calls setupViews once
 * the view exists.
 */
@Suppress("UNCHECKED_CAST")
abstract class CommonBaseFragment<T : ViewBinding>(
    private val viewBindingClass: Class<T>
) : Fragment(), BaseView, Component {
    override fun requestCode(): Int = baseRequestCode

    /**
     * Lazy, so an id is drawn from the counter only when requestCode is first called. A fragment
     * that is never asked takes no id, and later calls return the same one.
     */
    private val requestCodeLazy: Lazy<Int> = lazy { AppManager.requestCode }

    private val baseRequestCode by requestCodeLazy

    var fragments: HashMap<String, FragmentHolder> = HashMap()
        private set

    var binding: T? = null
        private set

    open fun getLayoutId(): Int = super<BaseView>.defaultLayoutId()

    open fun setupViews(savedInstanceState: Bundle?) {}

    fun addFragment(
        key: String,
        fragment: Fragment?,
        creator: () -> Fragment
    ) {
        fragments[key] = FragmentHolder(fragment, creator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only keys already in the map are restored, so addFragment must run before onCreate for
        // its child to come back, for example during field setup. With no saved state, getFragment
        // is given an empty Bundle and returns null.
        fragments.keys.toList().forEach {
            fragments[it]?.fragment =
                childFragmentManager.getFragment(savedInstanceState ?: Bundle(), it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-zero getLayoutId wins, and binding then stays null.
        return if (getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), container, false)
        } else {
            binding = inflateBinding(inflater, viewBindingClass) as T?
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exception from either set-up step is recorded, not thrown. If setupViews throws,
        // onViewReady is skipped.
        try {
            setupViews(savedInstanceState)
            onViewReady(savedInstanceState)
        } catch (e: Exception) {
            recordException2(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fragments that are not added are skipped, because putFragment needs a fragment attached
        // to this manager.
        fragments.keys.toList().filter { fragments[it]?.fragment?.isAdded == true }.forEach { key ->
            childFragmentManager.putFragment(outState, key, fragments[key]?.fragment!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view. It stays null until the next
        // onCreateView.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager.unregister(this)
    }
}
