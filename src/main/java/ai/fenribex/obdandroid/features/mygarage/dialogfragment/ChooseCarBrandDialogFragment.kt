/*
 * Shows a full-screen dialog where the user picks a car brand and reports the pick through a
 * callback. onCreateView inflates the data-bound layout. onViewCreated stores the brand argument,
 * wires the back button, the list and the brands observer, then starts a search with an empty
 * query. Each result replaces the list's rows, and tapping a row passes that brand's name, logo
 * and model flag to onBrandSelected, then closes the dialog. Unless the app is purchased, a native
 * ad is also loaded into its own container.
 */
package ai.fenribex.obdandroid.features.mygarage.dialogfragment

import ai.fenribex.obdandroid.data.model.BrandResponse
import ai.fenribex.obdandroid.features.R
import ai.fenribex.obdandroid.features.databinding.DialogFragmentChooseCarBrandBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BrandAdapter
import app.garage.BrandSearchViewModel
import app.ui.ViewUtils
import co.solvaza.library.extension.logMessage
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import com.drakeet.multitype.MultiTypeAdapter

@AndroidEntryPoint
class ChooseCarBrandDialogFragment : Hilt_ChooseCarBrandDialogFragment() {
    private val viewModel: BrandSearchViewModel by viewModels()

    private var binding: DialogFragmentChooseCarBrandBinding? = null

    /**
     * One adapter serves the fragment's whole life, while its row binder is registered each time
     * setupRecyclerView runs.
     */
    private val brandAdapter: MultiTypeAdapter = MultiTypeAdapter()

    private var selectedBrand: String = ""

    /**
     * Set by the caller and given the display name, logo and hasModel, in that order; while it is
     * null, a tap only closes the dialog.
     */
    var onBrandSelected: ((String, String, Boolean) -> Unit)? = null

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var billingClientManager: BillingManager

    private fun populateBrands(brandResponse: BrandResponse) {
        // hasModel is true only when the item lists at least one model, so an item with an empty
        // models list becomes a row with hasModel false.
        val brandItems = brandResponse.items.map { item ->
            BrandAdapter.Model(
                displayName = item.brand,
                logo = item.icon,
                hasModel = item.models.isNotEmpty()
            )
        }
        brandAdapter.items = brandItems
        // The whole list is replaced on each emission, so a full refresh is needed rather than
        // per-item change notices.
        brandAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        binding?.let { binding ->
            val carBrandAdapter = BrandAdapter().apply {
                listener = (object : BrandAdapter.OnBrandClickListener {
                    override fun onBrandClick(model: BrandAdapter.Model) {
                        // The callback runs before dismissal so the caller gets the choice while
                        // the fragment is still attached.
                        onBrandSelected?.invoke(model.displayName, model.logo, model.hasModel)
                        dismissDialog()
                    }
                })
            }

            // The cast lets the typed BrandAdapter binder be registered for Model rows in the
            // untyped MultiTypeAdapter.
            brandAdapter.register(BrandAdapter.Model::class.java as Class<Any>, carBrandAdapter)

            with(binding.rvCarBrand) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = brandAdapter
            }
        }
    }

    private fun loadNativeAd() {
        adsManager.loadNativeAd(
            tag = "ChooseCarBrandDialogFragment",
            listener = object : AdsManager.AdEventListener {
            },
            nativeAdLoadedCallback = object : AdsManager.NativeAdLoadedCallback {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    activity?.let { activity ->
                        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                            nativeAd.destroy()
                            return@let
                        }

                        binding?.let {
                            val adView =
                                LayoutInflater.from(it.nativeAdsContainer.context).inflate(
                                    R.layout.item_native_ads_search, null
                                ) as NativeAdView

                            with(ViewUtils) { adView.bindNativeAd(nativeAd) }

                            // Clearing the container first means a newly loaded ad replaces the
                            // old one rather than stacking beneath it.
                            it.nativeAdsContainer.removeAllViews()
                            it.nativeAdsContainer.addView(adView)
                        }
                    }
                }

                override fun onError(exception: Exception) {
                    exception.toString().logMessage("ChooseCarBrandDialogFragment")
                }
            },
            nativeAdOptions = NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )
    }

    private fun dismissDialog() {
        // The state-loss variant lets the dialog close even after the host's state has been saved,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    private fun setupObservers() {
        binding?.let {
            it.imgBack.setOnClickListener(::onBackClicked)
        }

        setupRecyclerView()

        // Bound to the view's lifecycle, so updates stop when the view is destroyed and restart
        // with a new view.
        viewModel.brands.observe(viewLifecycleOwner) { brands ->
            populateBrands(brands)
        }

        if (!billingClientManager.isAppPurchased) {
            loadNativeAd()
        }
    }

    private fun onBackClicked(v: View?) {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set here because it must be in place before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.dialogFullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentChooseCarBrandBinding.inflate(LayoutInflater.from(context))

        // The layout's binding expressions read the view model, and a lifecycle owner lets its
        // LiveData values update the views.
        binding?.let {
            it.chooseCarBrandViewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            // Stretches the dialog window to fill the screen, since by default it would size
            // itself to its content.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Becomes an empty string when no brand argument was passed.
        selectedBrand = getBrandFromArguments(this)

        setupObservers()

        // The observer is registered in setupObservers just before this call, so the results of
        // this search reach the list.
        viewModel.searchBrands("")
    }

    companion object {
        private const val EXTRA_BRAND = "EXTRA_BRAND"

        fun newInstance(brand: String): ChooseCarBrandDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_BRAND, brand)
            val fragment = ChooseCarBrandDialogFragment()
            fragment.arguments = args

            return fragment
        }

        fun getBrandFromArguments(chooseCarBrandDialogFragment: ChooseCarBrandDialogFragment): String {
            if (chooseCarBrandDialogFragment.arguments?.containsKey(EXTRA_BRAND) == true) {
                return chooseCarBrandDialogFragment.arguments?.getString(EXTRA_BRAND)!!
            }

            return ""
        }
    }
}
