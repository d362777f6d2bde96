/*
 * Lets the user pick a car body type and colour, previews the matching car image, and saves the
 * choice or opens the store. carViewModel.carSelection emits a (name, colour) pair, and
 * onCarSelected rebuilds both radio groups and swaps the image. Radio changes flow back into the
 * view model: a body type goes in as its title, a colour as its 1-based position. Billing LiveData
 * hides the premium button and shows or clears the banner. A successful update or the back arrow
 * closes the screen by sending CloseAction through the activity-scoped StoreViewModel.
 */
package ai.fenribex.obdandroid.features.mygarage

import ai.fenribex.obdandroid.features.databinding.FragmentStyleYourCarBinding
import ai.fenribex.obdandroid.management.AccessCarStyle
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ads.BannerAdsHelper
import app.garage.CarStylePickerViewModel
import app.helpers.launchDirectStore
import app.helpers.setClickListener
import app.offer.OfferTimer
import app.resources.LayoutIds
import app.store.EditCarEvent
import app.store.EventBus
import app.store.StoreViewModel
import app.ui.ViewUtils
import drawables.CrossFadingDrawable
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.managers.EventLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StyleYourCarFragment : Hilt_StyleYourCarFragment<FragmentStyleYourCarBinding>() {
    /**
     * Last colour entry passed to populateColors, starting at 0. When the body type changes, the
     * colour list is rebuilt without an explicit selection, and only an entry equal to this value
     * comes back checked.
     */
    private var selectedColor = 0
    private val styleViewModel: StoreViewModel by activityViewModels()
    private val carViewModel: CarStylePickerViewModel by viewModels()

    /**
     * Navigation event handed to styleViewModel.navigate by both the back arrow and
     * onPremiumStatus.
     */
    object CloseAction : EditCarEvent()

    @Inject
    lateinit var carStyleRepository: EventBus

    @Inject
    lateinit var billingClientManager: BillingManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var dsOfferManage: OfferTimer

    @Inject
    lateinit var bannerAdsHelper: BannerAdsHelper

    override fun getLayoutId(): Int = LayoutIds.fragment_style_your_car

    /**
     * Gives the layout the view model and this fragment as lifecycle owner, so LiveData-bound
     * expressions in the layout update.
     */
    override fun onInitObservers() {
        binding.styleCarVM = carViewModel
        binding.lifecycleOwner = this
        super.onInitObservers()
    }

    override fun onInitListeners() {
        super.onInitListeners()
        EventLogger.logEventWithTracking(AccessCarStyle())
        showScreenSwitchAd()
        billingClientManager.appPurchasedLiveData.observe(this, ::updatePremiumState)
        carViewModel.updateSucceeded.observe(this, ::onPremiumStatus)
        carViewModel.carSelection.observe(this, ::onCarSelected)

        // Local copy captured by the type listener lambda and handed to onTypeChecked, which
        // passes it on to populateColors.
        val binding = binding
        binding.imgBack.setClickListener { onBackClicked() }
        binding.btnPremium.setClickListener { onPremiumClicked() }
        binding.btnSave.setClickListener { onSaveClicked() }

        binding.radioColorPicker.setOnCheckedChangeListener(::onColorChecked)
        binding.radioTypePicker.setOnCheckedChangeListener { radioGroup, checkedId ->
            onTypeChecked(binding, radioGroup, checkedId)
        }
    }

    /**
     * For non-purchasers the banner loads with the activity package name, or an empty string when
     * detached. For purchasers the premium button is hidden and any banner views are removed.
     */
    private fun updatePremiumState(pro: Boolean) {
        binding.btnPremium.isGone = pro
        if (!pro) {
            bannerAdsHelper.loadBanner(
                binding.adsContainer,
                activity?.packageName.orEmpty()
            )
        } else {
            binding.adsContainer.removeAllViews()
        }
    }

    /**
     * Closes the screen only after the view model reports a successful update; a false value
     * leaves the screen as it is.
     */
    private fun onPremiumStatus(success: Boolean) {
        if (success) {
            dismissDialog()
            styleViewModel.navigate(CloseAction)
        }
    }

    private fun onSaveClicked() {
        // Saving goes through when the app is purchased or the pro badge is hidden; otherwise the
        // user is sent to the store with the current offer day.
        if (billingClientManager.isAppPurchased || !binding.imgPro.isVisible) {
            carViewModel.applyCarStyle()
        } else {
            context?.launchDirectStore(dsCondition = "inapp", dsDiscount = dsOfferManage.currentOfferDay())
        }
    }

    private fun onColorChecked(radioGroup: RadioGroup, checkedId: Int) {
        val checkedRadioButton = radioGroup.findViewById<View>(checkedId)
        val checkedIndex = radioGroup.indexOfChild(checkedRadioButton)

        // indexOfChild returns -1 when no child matches, so nothing is sent. Otherwise the
        // position is 1-based, e.g. the third button selects colour 3.
        if (checkedIndex != -1) {
            carViewModel.selectColor(checkedIndex + 1)
        }
    }

    private fun onTypeChecked(binding: FragmentStyleYourCarBinding, radioGroup: RadioGroup, checkedId: Int) {
        val checkedRadioButton = radioGroup.findViewById<AppCompatRadioButton>(checkedId)
        // The checked button's text is a body type title. It is sent to the view model, and the
        // colour radios are rebuilt for that type, keeping selectedColor as the default check.
        checkedRadioButton?.text?.toString()?.let {
            carViewModel.selectCarStyle(it)

            CarBodyType.fromTitle(it)?.let { carBodyType ->
                populateColors(binding, carBodyType)
            }
        }
    }

    private fun onBackClicked() {
        styleViewModel.navigate(CloseAction)
    }

    private fun onPremiumClicked() {
        context?.launchDirectStore(dsCondition = "inapp", dsDiscount = dsOfferManage.currentOfferDay())
    }

    private fun onCarSelected(selection: Pair<String, Int>) {
        // color is 1-based. For example, 2 picks colorsFor(type)[1]; an out-of-range value gives
        // null from getOrNull, and the colour radios are left untouched.
        val (name, color) = selection
        // Rebuild type radio buttons
        CarBodyType.fromTitle(name)?.let { carBodyType ->
            populateTypes(binding, carBodyType)
            CarStyle.colorsFor(carBodyType).getOrNull(color - 1)?.let { selectedColor ->
                populateColors(binding, carBodyType, selectedColor)
            }
        }

        // The first image is set directly. Later images slide in from one view-width to the right
        // while cross-fading from the previous drawable, which animateDrawable needs to be
        // non-null.
        CarStyle.findStyle(name, color)?.drawableRes?.let { drawableRes ->
            context?.let { context ->
                val drawable = ContextCompat.getDrawable(context, drawableRes)
                if (drawable != null) {
                    if (binding.imgCar.drawable != null) {
                        val slideOutAnimator = ObjectAnimator.ofFloat(
                            binding.imgCar,
                            View.TRANSLATION_X,
                            binding.imgCar.width.toFloat(),
                            0f
                        ).apply {
                            duration = 500
                            interpolator = AccelerateDecelerateInterpolator()
                        }
                        slideOutAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationStart(animation: Animator) {
                                super.onAnimationStart(animation)
                                // Starting the 500 ms cross-fade with the 500 ms slide keeps the
                                // fade and the movement in step.
                                binding.imgCar.animateDrawable(drawable)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Leaves the view at its resting offset after the slide finishes.
                                binding.imgCar.translationX = 0f
                            }
                        })
                        slideOutAnimator.start()
                    } else {
                        binding.imgCar.setImageDrawable(drawable)
                    }
                }
            }
        }
    }

    private fun showScreenSwitchAd() {
        // Runs on every listener setup, so a non-purchaser sees a "screen_switch" interstitial
        // each time this screen initialises.
        if (!billingClientManager.isAppPurchased()) {
            activity?.let {
                adsManager.showInterstitialAd(it, "screen_switch")
            }
        }
    }

    /**
     * Wraps the current and new drawables in one CrossFadingDrawable and starts the fade
     * immediately.
     */
    private fun AppCompatImageView.animateDrawable(newDrawable: Drawable) {
        val drawable = drawable
        val transitionDrawable = CrossFadingDrawable(drawable, newDrawable, duration = 500)
        setImageDrawable(transitionDrawable)
        transitionDrawable.start()
    }

    private fun populateColors(
        binding: FragmentStyleYourCarBinding,
        carType: CarBodyType,
        selectedCarColor: Int = this.selectedColor
    ) {
        this.selectedColor = selectedCarColor
        // Clearing first keeps repeated selections from stacking duplicate colour buttons.
        binding.radioColorPicker.removeAllViews()
        CarStyle.colorsFor(carType).forEach { color ->
            with(ViewUtils) { binding.radioColorPicker.addColorRadioButton(
                drawable = color,
                checked = color == selectedCarColor
            ) }
        }
    }


    private fun populateTypes(
        binding: FragmentStyleYourCarBinding,
        selectedCarType: CarBodyType,
    ) {
        // Adds one radio per CarBodyType entry in declaration order and checks only the selected
        // type.
        binding.radioTypePicker.removeAllViews()
        CarBodyType.entries.forEach { bodyType ->
            with(ViewUtils) { binding.radioTypePicker.addTextRadioButton(
                text = bodyType.title,
                checked = bodyType == selectedCarType
            ) }
        }
    }

    companion object

}
