/*
 * Three version tests; a force-update entry uses one of them.
 */
package co.solvaza.library.objects

/**
 * How a force-update config matches the running version: exactly TO, in FROM_TO, or LIKE (at most).
 */
enum class UpdateCondition {
    TO,
    FROM_TO,
    LIKE,
}
