/*
 * Passes calls through to BillingManager and keeps no state of its own. Both LiveData getters
 * return the manager's own objects, so observers see its updates directly.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import co.solvaza.library.managers.BillingManager
import co.solvaza.library.objects.AugmentedSkuDetails
import com.android.billingclient.api.Purchase

/**
 * The library store screen's view of the billing manager: the products, the purchases and buying.
 */
class StoreViewModel(
    application: Application,
    private val billingManager: BillingManager,
) : AndroidViewModel(application) {
    fun skuDetailsLiveData(): LiveData<List<AugmentedSkuDetails>> = billingManager.productDetailsLiveData

    fun purchasesLiveData(): LiveData<List<Purchase>> = billingManager.purchasesLiveData

    /**
     * Starts the billing flow for the product with null as the third argument. The Boolean is
     * whatever launchBillingFlow returns.
     */
    fun makePurchase(activity: Activity, sku: AugmentedSkuDetails): Boolean =
        billingManager.launchBillingFlow(activity, sku, null)
}
