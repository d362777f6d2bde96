/*
 * Turns any Throwable into an empty string. observeAdvertisingId uses it to replace errors.
 */
package app.analytics

import io.reactivex.rxjava3.functions.Function

object ErrorToEmptyMapper : Function<Throwable, String> {

    override fun apply(error: Throwable): String {
        return error.emptyOnError()
    }

    private fun Throwable.emptyOnError(): String = ""
}
