/*
 * Same inflate-then-hooks setup as BaseBottomSheetFragment, but the layout comes from a property
 * and the hooks are setupBinding and then setupViews.
 */
package ai.fenribex.obdandroid.features.base.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the direct-store bottom sheets: inflates layoutId into [binding], then runs setupBinding
 * and setupViews once the view is created.
 */
abstract class BaseDSBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    abstract val layoutId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBinding()
        setupViews()
    }

    /**
     * Empty by default: unlike BaseBottomSheetFragment, no lifecycle owner is set unless a sheet
     * sets one here, so LiveData in binding expressions does not update without it.
     */
    open fun setupBinding() {}

    open fun setupViews() {}
}
