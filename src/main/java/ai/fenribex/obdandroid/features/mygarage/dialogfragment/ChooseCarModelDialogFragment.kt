/*
 * Shows a fullscreen dialog that lists the car models for one brand and reports the tapped model
 * through onModelSelected. newInstance stores the brand under EXTRA_BRAND, and getBrand reads it
 * back in onViewCreated before it is handed to BrandModelViewModel. The view model's items
 * LiveData feeds a MultiTypeAdapter whose row binder is a CarItemAdapter. Tapping a row sends its
 * displayName to the callback and then dismisses the dialog.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import app.adapters.CarItemAdapter
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarModelBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.garage.BrandModelViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.resources.StyleResources

@AndroidEntryPoint
class ChooseCarModelDialogFragment : Hilt_ChooseCarModelDialogFragment() {

    private var binding: DialogFragmentChooseCarModelBinding? = null
    private val viewModel by viewModels<BrandModelViewModel>()

    /**
     * Set by the caller after newInstance. If it is null, a row tap still dismisses the dialog but
     * reports nothing.
     */
    var onModelSelected: ((String) -> Unit)? = null
    private val adapter = MultiTypeAdapter()
    private var brand: String = ""

    companion object  {
        /**
         * Returns an empty string when the fragment has no arguments or lacks the EXTRA_BRAND key,
         * for example when it was built without newInstance.
         */
        fun getBrand(chooseCarBrandDialogFragment: ChooseCarModelDialogFragment): String {
            val arguments = chooseCarBrandDialogFragment.arguments
            return if (arguments != null && arguments.containsKey("EXTRA_BRAND")) {
                arguments.getString("EXTRA_BRAND") as String
            } else {
                ""
            }
        }

        fun newInstance(brand: String): ChooseCarModelDialogFragment {
            val args = Bundle().apply {
                putString("EXTRA_BRAND", brand)
            }
            return ChooseCarModelDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the fullscreen theme to
        // take effect.
        setStyle(STYLE_NORMAL, StyleResources.dialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentChooseCarModelBinding.inflate(layoutInflater)
        binding?.chooseCarModelViewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        brand = getBrand(this)

        // bindViews registers the row binder and the items observer before the view model receives
        // the brand and searchModels is called.
        bindViews()
        viewModel.brand = brand
        viewModel.searchModels("")
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    private fun bindViews() {
        binding?.imgBack?.setOnClickListener {
            dismissDialog()
        }

        setupRecyclerView()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emission replaces the whole list, which is why notifyDataSetChanged is used.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.items = items.map { model ->
                CarItemAdapter.Model(
                    displayName = model
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        binding?.run {
            val adapter = CarItemAdapter()
            adapter.listener = (object : CarItemAdapter.OnCarItemClickListener{
                override fun onCarItemClick(car: CarItemAdapter.Model) {
                    onModelSelected?.invoke(car.displayName)
                    dismissDialog()
                }
            })
            // The local adapter shadows the field, so the qualified name is needed to reach the
            // MultiTypeAdapter. The cast to Class<Any> lets the Model binder be registered on an
            // adapter whose items are typed as Any.
            this@ChooseCarModelDialogFragment.adapter.register(CarItemAdapter.Model::class.java as Class<Any>, adapter)

            rvCarModel.layoutManager = LinearLayoutManager(rvCarModel.context)
            rvCarModel.setHasFixedSize(true)
            rvCarModel.adapter = this@ChooseCarModelDialogFragment.adapter
        }
    }
}
