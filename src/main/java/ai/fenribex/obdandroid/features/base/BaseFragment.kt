package ai.fenribex.obdandroid.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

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
}

/** Other names of [BaseFragment] used by the screens. */
typealias ActionFragment<VB> = BaseFragment<VB>
typealias BaseFragmentBinding<VB> = BaseFragment<VB>
