// Stand-in for Google Mobile Ads' MediaContent, which no registry here serves: what a native ad
// shows in its media view.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val aspectRatio: Float
    val mainImage: Drawable?
    fun hasVideoContent(): Boolean
}
