package app.base

import D7.a_2
import android.app.Application
import androidx.lifecycle.ViewModel
import co.solvaza.library.managers.AppManager
import co.solvaza.library.managers.Component

abstract class BaseViewModel(private val app: Application) : ViewModel(), Component {

    private var disposable: a_2? = null
    /**
     * The limit is fetched once, on first getLimit, and reused for this view model's life.
     */
    private val limitLazy: Lazy<Int> = lazy { AppManager.obtainLimit() }

    private fun resolveLimit(): Int = limitLazy.value

    override fun getLimit(): Int = resolveLimit()

    override fun onCleared() {
        // Disposes and unregisters before super.onCleared.
        disposable?.f()
        AppManager.unregister(this)
        super.onCleared()
    }
}
