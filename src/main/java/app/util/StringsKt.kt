package app.util

// Text of a value that may be missing: null gives "".
fun Any?.toNonNullString(): String = this?.toString() ?: ""
