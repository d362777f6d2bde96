// Stand-in for Google Mobile Ads' NativeAdOptions, which no registry here serves: the options a
// native ad request is made with, kept as given.
package com.google.android.gms.ads.nativead

class NativeAdOptions private constructor(val adChoicesPlacement: Int) {
    class Builder {
        private var adChoicesPlacement: Int = ADCHOICES_TOP_RIGHT

        fun setAdChoicesPlacement(placement: Int) = apply { adChoicesPlacement = placement }

        fun build(): NativeAdOptions = NativeAdOptions(adChoicesPlacement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
