// Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier), which no
// registry here serves. This host has no Play services, so there is no advertising id: the info says
// so (no id).
package com.google.android.gms.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String?)

    /**
     * Returns at once with a null id. The Play services call blocks, must not run on the main
     * thread, and throws when Play services is missing.
     */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = Info(null)
}
