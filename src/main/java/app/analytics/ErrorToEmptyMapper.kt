package app.analytics

import mapping.Mapper

/**
 * Maps every error to "", so observers always receive a string.
 */
object ErrorToEmptyMapper : Mapper<Throwable, String> {

    override fun apply(error: Throwable): String {
        return error.emptyOnError()
    }

    private fun Throwable.emptyOnError(): String = ""
}
