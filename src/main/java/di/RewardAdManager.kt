/*
 * A single boolean with a setter and a getter that starts false; reading it does not reset it, so
 * the caller must clear it itself.
 */
package di

/**
 * Remembers whether the app went to the background, so that the next activity resumed may show
 * an open ad. MyApplication sets the flag when the last activity stops and clears it on resume.
 */
class RewardAdManager {
    private var pendingResumeAd = false

    fun setPendingResumeAd(pending: Boolean) {
        pendingResumeAd = pending
    }

    fun hasPendingResumeAd(): Boolean = pendingResumeAd
}
