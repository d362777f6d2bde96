package co.solvaza.library.objects

/**
 * The state of the billing reload: what was loaded and where the reload stands.
 */
class ReloadSnapshot(
    var loadState: LoadState? = null,
    var billingStates: BillingStates? = null,
    var isProcessing: Boolean = false,
    var isCompleted: Boolean = false,
    var isReady: Boolean = false,
    var isShown: Boolean = false,
)
