package co.solvaza.library.objects

/**
 * Where a purchase flow was started from, kept so the purchase can be tracked after the app
 * restarts.
 */
data class StoredBillingData(
    val pageName: String?,
    val dsName: String?,
    val dsCondition: String?,
    val trackingExtraInfo: Map<String, String>?,
)
