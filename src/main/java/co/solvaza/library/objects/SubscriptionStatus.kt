/*
 * Three purchase states: Purchased, Subscribed and Cancelled.
 */
package co.solvaza.library.objects

enum class SubscriptionStatus {
    Purchased,
    Subscribed,
    Cancelled,
}
