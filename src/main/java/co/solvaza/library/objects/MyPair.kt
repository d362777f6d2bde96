/*
 * Every read of second looks the value up again through RemoteConfigFetcher.valueOf with
 * first.toString() as the key. A later fetch therefore changes what the same pair returns.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.RemoteConfigFetcher

/**
 * A remote config key with its default. second is the value fetched for the key, or the default
 * while nothing was fetched.
 */
class MyPair<out A, out B>(val first: A, private val defaultValue: B) {
    val second: B
        get() = RemoteConfigFetcher.valueOf(first.toString(), defaultValue)

    fun getDefault(): B = defaultValue

    operator fun component1(): A = first

    operator fun component2(): B = second

    /**
     * Prints the current value, not the default.
     */
    override fun toString(): String = "($first, $second)"
}
