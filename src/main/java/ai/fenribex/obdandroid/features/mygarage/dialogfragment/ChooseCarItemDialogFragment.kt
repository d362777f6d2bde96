/*
 * Shows a fullscreen dialog listing values for one car attribute and reports the value the user
 * taps. newInstance stores the attribute in the arguments, and onViewCreated reads it back,
 * falling back to Year. onViewCreated then wires the list and its observer, sets the ViewModel's
 * filterType and calls search(""). Each time the ViewModel's items change, the list is rebuilt. A
 * tap passes the row's displayName to onItemSelected and then dismisses the dialog.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import app.adapters.CarItemAdapter
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarItemBinding
import ai.fenribex.obdandroid.features.mygarage.CarAttribute as DataAddNewCar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.garage.VehicleFilterViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.resources.StyleResources

@AndroidEntryPoint
class ChooseCarItemDialogFragment : Hilt_ChooseCarItemDialogFragment() {

    private var binding: DialogFragmentChooseCarItemBinding? = null
    /**
     * Set by the caller; if it is null, a tap only closes the dialog.
     */
    var onItemSelected: ((String) -> Unit)? = null

    private val viewModel: VehicleFilterViewModel by viewModels()
    private val adapter = MultiTypeAdapter()
    private var dataAddNewCar = DataAddNewCar.Year

    /**
     * Dismissing with state loss allowed avoids an exception when a tap arrives after the host has
     * saved its state.
     */
    private fun closeDialog() = dismissAllowingStateLoss()

    private fun bindViews() {
        binding?.apply {
            imgBack.setOnClickListener { closeDialog() }
        }

        setupRecyclerView()
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.items = items.map { CarItemAdapter.Model(it) }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        binding?.apply {
            val carItemAdapter = CarItemAdapter()
            carItemAdapter.listener = (object : CarItemAdapter.OnCarItemClickListener {
                override fun onCarItemClick(model: CarItemAdapter.Model) {
                    onItemSelected?.invoke(model.displayName)
                    closeDialog()
                }
            })

            // The cast is needed because register is called with Class<Any>; rows are matched by
            // the Model class.
            adapter.register(CarItemAdapter.Model::class.java as Class<Any>, carItemAdapter)

            rvCarItems.layoutManager = LinearLayoutManager(rvCarItems.context)
            rvCarItems.setHasFixedSize(true)
            rvCarItems.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fullscreen style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.dialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentChooseCarItemBinding.inflate(LayoutInflater.from(context))
        binding?.setChooseCarItemViewModel(viewModel)
        // Giving the binding a lifecycle owner lets layout expressions on the ViewModel's LiveData
        // refresh while the view is alive.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window only exists once the dialog is started, so the full-size layout is
            // applied here.
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataAddNewCar = getDataFromArguments(this)
        bindViews()

        // The attribute is assigned before the initial empty search, and the observer is already
        // attached.
        viewModel.filterType = dataAddNewCar
        viewModel.search("")
    }

    companion object {
        // Falls back to Year when no car attribute was passed in the arguments
        fun getDataFromArguments(chooseCarBrandDialogFragment: ChooseCarItemDialogFragment): DataAddNewCar {
            chooseCarBrandDialogFragment.arguments?.let {
                if (it.containsKey("EXTRA_DATA")) {
                    // If the stored value is not a CarAttribute, this cast throws
                    // ClassCastException.
                    return it.getSerializable("EXTRA_DATA") as DataAddNewCar
                }
            }
            return DataAddNewCar.Year
        }

        fun newInstance(name: String, dataAddNewCar: DataAddNewCar): ChooseCarItemDialogFragment {
            val args = Bundle().apply {
                putSerializable("EXTRA_DATA", dataAddNewCar)
                putSerializable("EXTRA_NAME", name)
            }
            return ChooseCarItemDialogFragment().apply {
                arguments = args
            }
        }
    }
}
