// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms:play-services-ads), which no
// registry here serves. No ad is ever loaded, so no instance is made by the stand-ins; the type
// carries the assets a loaded ad would have.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.MediaContent

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val price: String?
    abstract val store: String?
    abstract val advertiser: String?
    abstract val mediaContent: MediaContent?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
    }
}
