/*
 * Pairs a QuotaInfo with a use count that starts at 0 and a period date that stays null until it
 * is set.
 */
package co.solvaza.library.managers

/**
 * How often a quota type was used in its current period (the date formatted with the type's reset
 * pattern), kept in preferences as JSON.
 */
class QuotaRecord(val info: QuotaInfo) {
    var count: Int = 0

    var date: String? = null
}
