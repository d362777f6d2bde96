/*
 * A single process-wide LiveData that starts at START; observers get the latest state as soon as
 * they subscribe.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import co.solvaza.library.objects.LoadState

/**
 * Where the remote config load stands; the billing reload waits for it.
 */
object StateHolder {
    val loadState: MutableLiveData<LoadState> = MutableLiveData(LoadState.START)
}
