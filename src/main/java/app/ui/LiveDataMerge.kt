package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Emits [block] applied to the current values of this and [liveData] whenever either of them changes.
 */
fun <A, B, C> LiveData<A?>.mergeLiveData(
    liveData: LiveData<B?>,
    block: (A?, B?) -> C
): LiveData<C?> {
    val result : MediatorLiveData<C?> = MediatorLiveData()
    // Either source can fire before the other has a value, so block must accept a null for either
    // argument.
    result.addSource(this) { result.value = block(this.value, liveData.value) }
    result.addSource(liveData) { result.value = block(this.value, liveData.value) }
    return result
}
