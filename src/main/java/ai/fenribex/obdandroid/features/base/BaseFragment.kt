/*
 * Data-binding fragments share one setup: onCreateView inflates the layout, and onViewCreated
 * calls the adapter, observer and listener hooks in that order, so observers feed adapters that
 * already exist. showDialog and dismissDialog drive one loading dialog that the host activity
 * keeps in its fragmentCreators map.
 */
package ai.fenribex.obdandroid.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.LoadingView

/**
 * Base of the app's data-binding fragments: inflates getLayoutId() into [binding], then runs
 * onInitAdapters, onInitObservers and onInitListeners once the view is created.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitAdapters()
        onInitObservers()
        onInitListeners()
    }

    open fun onInitAdapters() {}

    open fun onInitObservers() {}

    open fun onInitListeners() {}

    /** The loading view that the host activity holds (CommonBaseActivity registers it), shown while the screen saves. */
    fun showDialog() {
        // Does nothing if the host is not a CommonBaseActivity or has no loading entry.
        val holder = (activity as? CommonBaseActivity<*>)?.fragmentCreators?.get(LoadingView::class.java.simpleName) ?: return
        // The dialog is created once and cached on the holder, so repeated calls reuse it; the
        // cast throws if the creator makes something other than a DialogFragment.
        val loading = (holder.fragment ?: holder.creator().also { holder.fragment = it }) as DialogFragment
        // The isAdded check stops a second show of a dialog that is already up.
        if (!loading.isAdded) loading.show(parentFragmentManager, LoadingView::class.java.simpleName)
    }

    fun dismissDialog() {
        // Allowing state loss lets this run after the activity has saved its state; a dialog that
        // was never shown or created is left alone.
        val loading = (activity as? CommonBaseActivity<*>)?.fragmentCreators?.get(LoadingView::class.java.simpleName)?.fragment
        (loading as? DialogFragment)?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }
}

/** Other names of [BaseFragment] used by the screens. */
typealias ActionFragment<VB> = BaseFragment<VB>
typealias BaseFragmentBinding<VB> = BaseFragment<VB>
