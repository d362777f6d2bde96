package core

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that carries signals: emit() tells the observers that something happened, without a
 * value of its own; postValue still hands them one.
 */
class SignalLiveData<T> : MutableLiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    fun emit() {
        postValue(Unit as T)
    }
}
