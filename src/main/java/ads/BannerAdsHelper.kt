/*
 * Remembers the last container for each tag. showBanner reloads only when asked to, or when a tag
 * gets a different view instance; a first call for a tag counts as different, because no container
 * is stored yet.
 */
package ads

import android.util.Log
import android.view.ViewGroup
import co.solvaza.library.managers.AdsManager

/**
 * Puts banner ads into the containers the screens give it. No ad network is linked into this
 * build, so no banner fills and each container is left empty.
 */
class BannerAdsHelper(private val adsManager: AdsManager) {
    private val containers = LinkedHashMap<String, ViewGroup>()

    fun loadBanner(container: ViewGroup, tag: String) {
        containers[tag] = container
        Log.d(TAG, "loadBanner $tag unit=${adsManager.bannerAdUnitId}: no fill")
        container.removeAllViews()
    }

    fun showBanner(container: ViewGroup, tag: String, reloadEachTime: Boolean = false) {
        if (reloadEachTime || containers[tag] !== container) loadBanner(container, tag)
    }

    // Ad unit ids changed: the known containers load again.
    fun refresh() {
        // Putting an existing key again is not a structural change to a LinkedHashMap, so calling
        // loadBanner inside forEach does not trip the map's modification check.
        containers.forEach { (tag, container) -> loadBanner(container, tag) }
    }

    companion object {
        private const val TAG = "BannerAdsHelper"
    }
}
