/*
 * Bottom-sheet dialogs share one setup: onCreateView inflates the layout through data binding, and
 * onViewCreated calls three hooks in a fixed order. That order sets the binding's lifecycle owner
 * before views and listeners are set up.
 */
package ai.fenribex.obdandroid.features.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: inflates getLayoutId() into [binding], then runs initBinding,
 * setupViews and setupListeners once the view is created.
 */
abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        setupViews()
        setupListeners()
    }

    open fun initBinding() {
        // Binding expressions need this to follow LiveData; an override that skips super loses it.
        binding.lifecycleOwner = this
    }

    open fun setupViews() {}

    open fun setupListeners() {}
}

/** Name of [BaseBottomSheetFragment] used by DiagnosticsBottomSheetDialog. */
typealias DataBindingBottomSheetDialog<VB> = BaseBottomSheetFragment<VB>
