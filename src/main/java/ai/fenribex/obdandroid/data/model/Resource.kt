/*
 * Sealed result state: Loading, Success carrying a value, or Fail carrying a Throwable.
 */
package ai.fenribex.obdandroid.data.model

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val value: T) : Resource<T>()
    data class Fail(val error: Throwable) : Resource<Nothing>()

    fun isFail(): Boolean = this is Fail

    fun isLoading(): Boolean = this is Loading

    /** getValueOrNull() in property form, as Kotlin callers read it. */
    val valueOrNull: T?
        @JvmName("valueOrNull") get() = getValueOrNull()

    /**
     * Only Success yields a value; null comes from Loading, from Fail, or from a Success whose
     * value is itself null.
     */
    fun getValueOrNull(): T? {
        return when (this@Resource) {
            is Fail -> null
            Loading -> null
            is Success -> value
        }

    }
}
