/*
 * Builds StoreViewModel with the two constructor values, a new instance on each create call.
 */
package co.solvaza.library.views.store

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.managers.BillingManager

/**
 * Makes the store screen's StoreViewModel with the app and its billing manager.
 */
class StoreViewModelFactory(
    private val application: Application,
    private val billingManager: BillingManager,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for StoreViewModel or any of its supertypes, such as ViewModel. Any other class
        // fails require with an IllegalArgumentException.
        require(modelClass.isAssignableFrom(StoreViewModel::class.java)) { "Unknown view model $modelClass" }
        return StoreViewModel(application, billingManager) as T
    }
}
