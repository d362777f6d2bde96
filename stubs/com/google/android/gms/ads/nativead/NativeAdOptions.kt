// Stand-in for Google Mobile Ads' NativeAdOptions, which no registry here serves: the options a
// native ad request is made with, kept as given.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(builder: Builder) {
    val adChoicesPlacement: Int = builder.adChoicesPlacement
    val mediaAspectRatio: Int = builder.mediaAspectRatio
    val shouldRequestMultipleImages: Boolean = builder.requestMultipleImages

    class Builder {
        internal var adChoicesPlacement: Int = ADCHOICES_TOP_RIGHT
        internal var mediaAspectRatio: Int = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN
        internal var requestMultipleImages: Boolean = false

        fun setAdChoicesPlacement(placement: Int) = apply { adChoicesPlacement = placement }

        fun setMediaAspectRatio(ratio: Int) = apply { mediaAspectRatio = ratio }

        fun setRequestMultipleImages(value: Boolean) = apply { requestMultipleImages = value }

        fun build(): NativeAdOptions = NativeAdOptions(this)
    }

    companion object {
        const val ADCHOICES_TOP_LEFT = 0
        const val ADCHOICES_TOP_RIGHT = 1
        const val ADCHOICES_BOTTOM_RIGHT = 2
        const val ADCHOICES_BOTTOM_LEFT = 3
        const val NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
    }
}
