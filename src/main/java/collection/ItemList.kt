/*
 * Being an ArrayList, it is filled with the usual list calls. A copy taken from getItems does not
 * follow later edits.
 */
package collection

/**
 * A list of items that a screen fills and reads back (DiagnosticsViewModel.faultCodes).
 * getItems() hands out a copy as an ArrayList, ready for an intent extra.
 */
class ItemList<T> : ArrayList<T>() {
    fun getItems(): ArrayList<T> = ArrayList(this)
}
