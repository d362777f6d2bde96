/*
 * Each default calls the next one and the chain ends at getLimit's 0, so an implementer that
 * overrides none of them answers 0 from all three.
 */
package co.solvaza.library.managers

/**
 * Something that listens on the AppManager event bus under an id of its own; its subscriptions are
 * kept under that id and disposed when it unregisters. Implementers give the id under one of the
 * three names.
 */
interface Component {
    fun requestCode(): Int = getListenerId()

    fun getListenerId(): Int = getLimit()

    fun getLimit(): Int = 0
}
