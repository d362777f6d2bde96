/*
 * A count of set values, taken when each observer subscribes, lets the wrapper drop every value
 * set before that moment.
 */
package core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that carries signals: emit() tells the observers that something happened, without a
 * value of its own; postValue still hands them one. An observer only hears the signals sent after
 * it started observing, so a screen that comes back does not act again on an old signal.
 */
class SignalLiveData<T> : MutableLiveData<T>() {
    private var sent = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = sent
        // Example: an observer that subscribes when sent is 3 has the redelivered value dropped,
        // since 3 > 3 fails; the next setValue makes sent 4, and that value passes.
        super.observe(owner) { value -> if (sent > since) observer.onChanged(value) }
    }

    override fun setValue(value: T?) {
        sent++
        super.setValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun emit() {
        // postValue later calls setValue on the main thread, which counts the signal, and
        // observers receive Unit.
        postValue(Unit as T)
    }
}
