// Stand-in for Google Mobile Ads' MediaContent, which no registry here serves: what a native ad
// shows in its media view.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val mainImage: Drawable?
}
