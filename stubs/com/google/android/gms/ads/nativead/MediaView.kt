// Stand-in for Google Mobile Ads' MediaView, which no registry here serves: a plain frame that keeps
// the media content handed to it and shows its main image.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            removeAllViews()
            value?.mainImage?.let { image -> addView(ImageView(context).apply { setImageDrawable(image) }) }
        }
}
