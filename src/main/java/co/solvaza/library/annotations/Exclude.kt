package co.solvaza.library.annotations

/**
 * Marks a field or class that the library's Gson leaves out when writing and reading JSON.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class Exclude

/**
 * Same as Exclude: the library's Gson skips what carries it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class Ignore
