/*
 * Checks a subscription purchase with a remote billing endpoint and returns the outcome as a
 * Result. verifyPurchase validates its three inputs, then calls the Retrofit service on the IO
 * dispatcher through retryWithBackoff. Unsuccessful responses and HTTP exceptions go to
 * mapErrorResult, which parses the JSON error body with parseErrorBody and picks an exception, or,
 * for one error code, a success.
 */
package app.billing.remote

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class SubscriptionVerifier(
    private val context: Context,
    private val config: BillingConfig
) {

    /**
     * Built on first use, so the timeout and base URL values from config are read only once, when
     * the first verification runs.
     */
    private val service: BillingService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.timeoutSeconds(), TimeUnit.SECONDS)
            .readTimeout(config.timeoutSeconds(), TimeUnit.SECONDS)
            .writeTimeout(config.timeoutSeconds(), TimeUnit.SECONDS)
            .build()

        Retrofit.Builder()
            .baseUrl(config.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BillingService::class.java)
    }

    suspend fun verifyPurchase(
        packageName: String?,
        token: String?,
        subscriptionId: String?
    ): Result<VerifyResult> = withContext(Dispatchers.IO) {
        // A null or empty argument fails at once, before any network call.
        if (packageName.isNullOrEmpty()) return@withContext Result.failure(InvalidRequestException("Null packageName"))
        if (token.isNullOrEmpty()) return@withContext Result.failure(InvalidRequestException("Null token"))
        if (subscriptionId.isNullOrEmpty()) return@withContext Result.failure(InvalidRequestException("Null subscriptionId"))

        try {
            val reqBody = VerifyRequest(packageName, token, subscriptionId)

            val response = retryWithBackoff(
                maxAttempts = config.maxAttempts(),
                initialDelay = config.initialDelayMillis(),
                multiplier = config.backoffMultiplier()
            ) {
                service.verifySubscription(reqBody)
            }

            if (response.isSuccessful) {
                // A missing body throws here, and the generic catch below turns it into a failure.
                Result.success(response.body() ?: throw Exception("Empty body"))
            } else {
                // Non-successful responses are mapped with a fixed code of 1
                mapErrorResult(1, null, response.errorBody())
            }
        } catch (e: IOException) {
            Result.failure(NetworkException("Network error: ${e.message}", e))
        } catch (e: HttpException) {
            mapErrorResult(e.code(), null, e.response()?.errorBody())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun mapErrorResult(code: Int, response: Response<VerifyResult>?, errorBody: ResponseBody?): Result<VerifyResult> {
        val errorResponse = parseErrorBody(errorBody)
        val errorCode = errorResponse?.errorCode

        // Branch order decides the result: a code of 500 or more wins over any errorCode in the
        // body. The fixed code 1 used for unsuccessful responses never reaches that first branch,
        // so for them only the body's errorCode matters.
        return when {
            code >= 500 -> Result.failure(ServerErrorException("Server error $code", errorResponse))
            errorCode == "VERIFY_SUBSCRIPTION_PURCHASE_FAILED" -> Result.failure(VerifyFailedException(code, errorResponse))
            errorCode == "INVALID_ACKNOWLEDGEMENT_STATE" -> Result.success(VerifyResult(true)) // Success overriding 400
            else -> Result.failure(ApiException(code, errorResponse))
        }
    }

    private fun parseErrorBody(body: ResponseBody?): ErrorResponse? {
        // Any read or parse failure, such as malformed JSON, gives null, so mapErrorResult falls
        // through to ApiException, or to ServerErrorException for codes of 500 or more.
        return try {
            body?.charStream()?.let { reader ->
                 Gson().fromJson(reader, ErrorResponse::class.java)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
            null
        }
    }

    // Simple retry implementation
    suspend fun <T> retryWithBackoff(
        maxAttempts: Int,
        initialDelay: Long,
        multiplier: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        var lastException: Throwable? = null
        // Runs maxAttempts minus one guarded tries, then one final try below. With maxAttempts 3,
        // initialDelay 500 and multiplier 2, it tries, waits 500 ms, tries, waits 1000 ms, then
        // tries once more. With maxAttempts of 1 or less, only the final try runs.
        repeat(maxAttempts - 1) {
            // Exceptions other than IOException and HttpException propagate at once, without a
            // retry.
            try {
                return block()
            } catch (e: IOException) {
                lastException = e
            } catch (e: HttpException) {
                 lastException = e
                 // Client errors other than 429 are not retried
                 if (e.code() in 400..499 && e.code() != 429) throw e
            }
            delay(currentDelay)
            currentDelay = (currentDelay * multiplier).toLong()
        }
        // On failure, the last exception recorded in the loop is rethrown if there is one;
        // otherwise the final try's own exception is.
        try {
             return block()
        } catch (e: Exception) {
            throw lastException ?: e
        }
    }
}
