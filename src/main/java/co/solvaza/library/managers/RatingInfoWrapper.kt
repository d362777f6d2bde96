/*
 * Pairs a RatingEventInfo with a count that defaults to zero.
 */
package co.solvaza.library.managers

data class RatingInfoWrapper(private val ratingEventInfo: RatingEventInfo, private var currentCount: Int = 0)
