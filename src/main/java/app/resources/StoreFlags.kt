/*
 * allowSelection is a compile-time constant, so every caller reads true.
 */
package app.resources

/**
 * How the store lists behave: whether a product row can be picked (and shows as highlighted)
 * before the purchase button acts on it.
 */
object StoreFlags {
    const val allowSelection: Boolean = true
}
