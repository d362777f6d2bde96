/*
 * Holds the state of a purchase verification; callers can read verifyStatus, storeState and
 * loadState but cannot set them.
 */
package co.solvaza.library.objects

class VerifyResult(
    verifyStatus: VerifyStatus,
    private var result: String = "Error"
) {
    /**
     * The no-argument form starts at VERIFY_START with an empty result instead of the "Error"
     * default.
     */
    constructor() : this(VerifyStatus.VERIFY_START, result = "")

    var verifyStatus: VerifyStatus = verifyStatus
        private set

    private var verifyStep: BillingStatus = BillingStatus.START

    var storeState: ReceiptState = ReceiptState.DEFAULT
        private set

    private var purchaseState: PurchaseStatus = PurchaseStatus.DEFAULT

    var loadState: CampaignType = CampaignType.DEFAULT
        private set
}
