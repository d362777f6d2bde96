package co.solvaza.library.metadata

/**
 * Thrown when the app is set up without something the library needs.
 */
class VulcanException(message: String) : RuntimeException(message)
