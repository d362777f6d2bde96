package app.config

import ai.fenribex.obdandroid.data.RemoteConfigValues

// The banner ad unit the app's screens show, as remote config names it; the package name is kept
// for apps that name a unit per package.
fun bannerAdUnitId(packageName: String?): String =
    RemoteConfigValues.ADS_BANNER_ID.second.toString().ifEmpty { packageName.orEmpty() }
