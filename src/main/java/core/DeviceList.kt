/*
 * Rows live in a private list that every access locks. Each change posts a copy through postValue,
 * which reaches observers on the main thread and may merge posts made close together into the last
 * one.
 */
package core

import androidx.lifecycle.MutableLiveData

/**
 * The rows of a device list (headers, devices, settings rows) that a screen observes: every add
 * or clear posts the new list.
 */
class DeviceList : MutableLiveData<List<Any>?>(emptyList()), Iterable<Any> {
    private val items = ArrayList<Any>()

    fun add(item: Any) {
        synchronized(items) { items.add(item) }
        publish()
    }

    fun clear() {
        synchronized(items) { items.clear() }
        publish()
    }

    /**
     * Iterates over a copy, so the list may change during iteration without affecting it.
     */
    override fun iterator(): Iterator<Any> = synchronized(items) { ArrayList(items) }.iterator()

    private fun publish() {
        postValue(synchronized(items) { ArrayList(items) })
    }
}
