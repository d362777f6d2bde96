/*
 * Declares one POST to the base URL's verify-subscription path; the Response keeps the status code
 * and the error body.
 */
package app.billing.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The purchase verification server's API.
 */
interface BillingService {
    @POST("verify-subscription")
    suspend fun verifySubscription(@Body request: VerifyRequest): Response<VerifyResult>
}
