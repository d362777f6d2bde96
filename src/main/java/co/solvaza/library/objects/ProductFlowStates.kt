/*
 * Mutable per-stage step states, all starting at START; latestState copies the private inAppState,
 * and startedFlag is an atomic marker.
 */
package co.solvaza.library.objects

import java.util.concurrent.atomic.AtomicBoolean

class ProductFlowStates {
    var connectState: StepState = StepState.START
    var productState: StepState = StepState.START
    var purchaseState: StepState = StepState.START
    var subscriptionState: StepState = StepState.START
    private val inAppState: StepState = StepState.START
    var latestState: StepState = inAppState

    val startedFlag = AtomicBoolean(false)
}
