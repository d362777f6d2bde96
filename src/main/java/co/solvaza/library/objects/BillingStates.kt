/*
 * Mutable holder of connect, product and purchase billing statuses, all START by default, plus a
 * thread-safe retry counter.
 */
package co.solvaza.library.objects

import java.util.concurrent.atomic.AtomicInteger

class BillingStates(connect: BillingStatus = BillingStatus.START, product: BillingStatus = BillingStatus.START, purchase: BillingStatus = BillingStatus.START) {
    var connectState = connect
    var productState = product
    var purchaseState = purchase
    val retryCounter = AtomicInteger(0)
}
