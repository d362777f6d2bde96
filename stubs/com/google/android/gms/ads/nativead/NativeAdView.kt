// Stand-in for Google Mobile Ads' NativeAdView, which no registry here serves: a frame that keeps the
// asset views the app registers and the ad it is given.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null

    private var nativeAd: NativeAd? = null

    /**
     * Only keeps the ad. The real view also records impressions and handles clicks on the
     * registered asset views.
     */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}
