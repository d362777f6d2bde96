/*
 * Each function returns its argument unless it is null, and the fallback in that case; the object
 * members and the extension functions below give the same results.
 */
package app.extensions

/**
 * Null-safe reads: a missing value counts as false, zero, empty text or the given default.
 */
object NullStrings {
    fun isTrue(value: Boolean?): Boolean = value == true
    fun orFalse(value: Boolean?): Boolean = value ?: false
    fun nonNull(value: String?): String = value ?: ""
    fun <T> orDefault(value: T?, default: T): T = value ?: default
    fun orZero(value: Int?): Int = value ?: 0
    fun orZero(value: Long?): Long = value ?: 0L
    fun orZero(value: Float?): Float = value ?: 0f
    fun orZero(value: Double?): Double = value ?: 0.0
}

/**
 * The extension forms are called on the nullable value itself; e.g. an Int? holding null gives 0
 * from orZero(), and one holding 5 gives 5.
 */
fun Boolean?.isTrue(): Boolean = this == true
fun Boolean?.orFalse(): Boolean = this ?: false
fun <T> T?.orDefault(default: T): T = this ?: default
fun Int?.orZero(): Int = this ?: 0
fun Long?.orZero(): Long = this ?: 0L
fun Float?.orZero(): Float = this ?: 0f
fun Double?.orZero(): Double = this ?: 0.0
