/*
 * Collects extension helpers for views. They load a remote image into a TextView's start drawable
 * through Glide, read the night-mode flag, fill a NativeAdView from a NativeAd and add themed
 * radio buttons to a RadioGroup. Each helper works alone, and they share no state.
 */
package app.ui

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ai.fenribex.obdandroid.customviews.textviews.SFProW600RadioButton
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import app.resources.DimensionIds
import app.resources.StyleResources
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Glide target that asks for the image at a size of 60 by 40 and puts it in the TextView's start
 * slot, keeping inLeadDrawable in the end slot.
 */
class CompoundDrawableTarget(
    private val view: TextView,
    private val inLeadDrawable: Drawable?
) : CustomTarget<Drawable>(60, 40) {

    override fun onLoadCleared(placeholder: Drawable?) { }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        applyDrawable(resource, transition)
    }

    fun applyDrawable(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, inLeadDrawable, null)
    }
}

object ViewUtils {

    fun Context.getDimensionPixels(id: Int): Int = resources.getDimensionPixelSize(id)

    /**
     * Masks uiMode down to the night bits. Only UI_MODE_NIGHT_YES counts as dark, and an undefined
     * or any other value is treated as light.
     */
    fun Context.isDarkMode(): Boolean {
        return when (
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        ) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            Configuration.UI_MODE_NIGHT_UNDEFINED -> false
            else -> false
        }
    }

    /**
     * A null url returns without touching the view. DiskCacheStrategy.ALL keeps both the source
     * and the resized image on disk for later loads.
     */
    fun TextView.loadCompoundDrawable(url: String?, drawable: Drawable?) {
        if (url == null) return
        val target = CompoundDrawableTarget(this, drawable)
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(target)
    }

    /**
     * Asset views are looked up by id inside this NativeAdView before any content is set. A
     * missing id leaves that asset null, and the safe calls below then skip its updates.
     */
    fun NativeAdView.bindNativeAd(nativeAd: NativeAd) {
        mediaView = findViewById(ViewIds.nativeAdsImg)
        headlineView = findViewById(ViewIds.title)
        bodyView = findViewById(ViewIds.subTitle)
        callToActionView = findViewById(ViewIds.nativeAdsAction)
        iconView = findViewById(ViewIds.nativeAdsIcon)

        (headlineView as? TextView)?.text = nativeAd.headline

        nativeAd.mediaContent?.let { mediaView?.mediaContent = it }

        // A missing body, call to action, price, store or advertiser hides its view with GONE,
        // while a missing icon uses INVISIBLE so its space is kept. The price, store and
        // advertiser views are not looked up here, so they change only if they were set earlier on
        // this view.
        bodyView?.visibility =
            if (nativeAd.body != null) View.VISIBLE else View.GONE
        callToActionView?.visibility =
            if (nativeAd.callToAction != null) View.VISIBLE else View.GONE
        iconView?.visibility =
            if (nativeAd.icon != null) View.VISIBLE else View.INVISIBLE
        priceView?.visibility =
            if (nativeAd.price != null) View.VISIBLE else View.GONE
        storeView?.visibility =
            if (nativeAd.store != null) View.VISIBLE else View.GONE
        advertiserView?.visibility =
            if (nativeAd.advertiser != null) View.VISIBLE else View.GONE

        (bodyView as? TextView)?.text = nativeAd.body
        (callToActionView as? TextView)?.text = nativeAd.callToAction
        (iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)

        // setNativeAd comes last, after every asset view has been assigned and filled.
        setNativeAd(nativeAd)
    }

    fun RadioGroup.addColorRadioButton(@DrawableRes drawable: Int, checked: Boolean) {
        // The button is built in a context themed with StyleResources.CarColorPicker, but its
        // background drawable is loaded from the group's own context.
        val contextThemeWrapper = ContextThemeWrapper(context, StyleResources.CarColorPicker)
        val radio = AppCompatRadioButton(contextThemeWrapper, null, 0).apply {
            background = ContextCompat.getDrawable(this@addColorRadioButton.context, drawable)
            id = View.generateViewId()
            isChecked = checked
        }

        // addView must come before layoutParams is read. Before adding, the RadioGroup has not yet
        // assigned its LinearLayout-based params, and the cast below would fail.
        addView(radio)

        val radioLayoutParams = radio.layoutParams as LinearLayout.LayoutParams
        // The start margin is taken in whole pixels from DimensionIds.x8dp and written back, so
        // the group lays out the button with it.
        radioLayoutParams.marginStart = resources.getDimensionPixelSize(DimensionIds.x8dp)
        radio.layoutParams = radioLayoutParams
    }

    fun RadioGroup.addTextRadioButton(text: String, checked: Boolean) {
        // Follows the same steps as addColorRadioButton, but builds a text button styled by
        // StyleResources.CarTypePickerText with a start margin from DimensionIds.x12dp.
        val contextThemeWrapper = ContextThemeWrapper(context, StyleResources.CarTypePickerText)
        val radio = SFProW600RadioButton(contextThemeWrapper, null, 0).apply {
            this.text = text
            id = View.generateViewId()
            isChecked = checked
        }

        addView(radio)

        val radioLayoutParams = radio.layoutParams as LinearLayout.LayoutParams
        radioLayoutParams.marginStart = resources.getDimensionPixelSize(DimensionIds.x12dp)
        radio.layoutParams = radioLayoutParams
    }
}
