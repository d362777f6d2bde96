package ai.fenribex.obdandroid.data

/**
 * These flag strings are upper case, so comparing a string against them is case-sensitive.
 */
const val DEFAULT_YES: String = "YES"

const val DEFAULT_NO: String = "NO"
