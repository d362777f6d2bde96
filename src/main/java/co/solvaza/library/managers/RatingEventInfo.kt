/*
 * Pairs a rating event type with its count threshold.
 */
package co.solvaza.library.managers

data class RatingEventInfo(val type: String, private var threshold: Int)
