/*
 * Base view model that asks AppManager for its limit once, on the first getLimit call, and caches
 * the value for later calls. When cleared, it disposes any held RxJava subscriptions, unregisters
 * itself from AppManager and then runs the framework cleanup.
 */
package app.base

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.app.Application
import androidx.lifecycle.ViewModel
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component

abstract class BaseViewModel : ViewModel(), Component {

    private var disposable: CompositeDisposable? = null
    private val limitLazy: Lazy<Int> = lazy { AppManager.obtainLimit() }

    private fun resolveLimit(): Int = limitLazy.value

    override fun getLimit(): Int = resolveLimit()

    override fun onCleared() {
        disposable?.dispose()
        AppManager.unregister(this)
        super.onCleared()
    }
}
