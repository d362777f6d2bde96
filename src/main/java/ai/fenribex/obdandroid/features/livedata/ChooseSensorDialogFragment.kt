/*
 * Shows a full-screen dialog that lists OBD commands from CommandListViewModel and hands the
 * tapped command to onSensorSelected. newInstance stores a flag in the arguments, and
 * onViewCreated reads it back before it wires the close and sort buttons, the adapter and the list
 * observer. It then asks the view model to filter with that flag. Each list the view model emits
 * is wrapped in SensorItemDelegate.Item and replaces the adapter contents.
 */
package ai.fenribex.obdandroid.features.livedata

import com.drakeet.multitype.MultiTypeAdapter
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseSensorBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.github.eltonvs.obd.command.ObdCommand
import app.resources.StyleResources

@AndroidEntryPoint
class ChooseSensorDialogFragment : Hilt_ChooseSensorDialogFragment() {

    private val viewModel: CommandListViewModel by viewModels()
    private var binding: DialogFragmentChooseSensorBinding? = null
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Read from the arguments in onViewCreated and passed as onlyWithDefaultUnit when filtering.
     */
    private var onlyNumber: Boolean = false

    var onSensorSelected: ((ObdCommand) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.dialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentChooseSensorBinding.inflate(LayoutInflater.from(context))
        binding?.chooseSensorViewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Done in onStart because the dialog window exists by then, so the dialog is stretched
            // to fill both dimensions.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.onlyNumber = readOnlyNumber(this)
        setupObservers()
        // Runs after setupObservers, so the first filtered list already has an observer and a
        // registered delegate to reach.
        viewModel.filter(key = "", onlyWithDefaultUnit = this.onlyNumber)
    }

    private fun setupRecyclerView() {
        binding?.let {
            val delegate = SensorItemDelegate().apply {
                setOnSensorClickListener(object : SensorItemDelegate.OnSensorClickListener {
                    override fun onSensorClicked(obdCommand: ObdCommand) {
                        onSensorSelected?.invoke(obdCommand)
                        // The callback runs before dismissal, so the caller gets the command while
                        // the dialog is still attached.
                        dismissSafely()
                    }
                })
            }
            // Registration maps Item instances to this delegate; an unregistered item type would
            // have no binder when the list arrives.
            adapter.register(SensorItemDelegate.Item::class.java, delegate)
            it.recyclerSensors.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = adapter
            }
        }
    }

    private fun setupObservers() {
        binding?.let { binding ->
            binding.imgClose.setOnClickListener { onCloseClicked(this, it) }
            binding.imgSensorSortAZ.setOnClickListener { onSortClicked(binding, this, it) }
        }
        // The adapter must be registered and attached before observation starts, because LiveData
        // can emit at once to an active observer.
        setupRecyclerView()
        viewModel.filteredItems.observe(viewLifecycleOwner) { list ->
            submitSensors(this, list)
        }
    }

    private fun dismissSafely() {
        // Avoids IllegalStateException when the host state has already been saved.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val EXTRA_ONLY_NUMBER = "EXTRA_ONLY_NUMBER"

        /**
         * False when there are no arguments or the key is absent; true only when the stored value
         * is true.
         */
        fun readOnlyNumber(fragment: ChooseSensorDialogFragment) =
            fragment.arguments?.containsKey(EXTRA_ONLY_NUMBER) == true &&
                fragment.arguments?.getBoolean(EXTRA_ONLY_NUMBER) == true

        private fun submitSensors(fragment: ChooseSensorDialogFragment, list: List<ObdCommand>) {
            // Each emission replaces the whole list, and notifyDataSetChanged rebinds every row.
            fragment.adapter.items = list.map { SensorItemDelegate.Item(it) }
            fragment.adapter.notifyDataSetChanged()
        }

        private fun onSortClicked(
            binding: DialogFragmentChooseSensorBinding,
            fragment: ChooseSensorDialogFragment,
            view: View,
        ) {
            binding.imgSensorSortAZ.apply {
                // Flips the toggle state, and the new state chooses the order: from unselected, a
                // tap gives sortItems(true).
                isSelected = !isSelected
            }
            fragment.viewModel.sortItems(binding.imgSensorSortAZ.isSelected)
        }

        private fun onCloseClicked(fragment: ChooseSensorDialogFragment, view: View) {
            fragment.dismissSafely()
        }

        /**
         * Keeping the flag in arguments lets it survive fragment recreation, unlike the
         * onSensorSelected field.
         */
        fun newInstance(onlyNumber: Boolean) = ChooseSensorDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_ONLY_NUMBER, onlyNumber)
            }
        }
    }
}
