/*
 * Holds the Gson-mapped bodies of the purchase verification call, the settings the caller reads,
 * and the exceptions that report a failed verification. Every exception subclasses ApiException,
 * so a single catch can read both the code and the error body.
 */
package app.billing.remote

import com.google.gson.annotations.SerializedName

/**
 * What the verification server is asked: the app, the purchase token and the product.
 */
data class VerifyRequest(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("token") val token: String,
    @SerializedName("subscriptionId") val subscriptionId: String,
)

/**
 * The server's answer: whether the purchase is valid.
 */
data class VerifyResult(
    @SerializedName("valid") val valid: Boolean,
)

/**
 * The error body the server sends with a refused request.
 */
data class ErrorResponse(
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("message") private val message: String? = null,
) {
    /**
     * Exposes the body's private message field through a function.
     */
    fun message(): String? = message
}

/**
 * Where and how the verification requests are made.
 */
interface BillingConfig {
    fun baseUrl(): String

    /**
     * Only baseUrl has to be given; the timeout, the attempt count, the first delay and its growth
     * factor fall back to these defaults.
     */
    fun timeoutSeconds(): Long = 15L

    fun maxAttempts(): Int = 3

    fun initialDelayMillis(): Long = 500L

    fun backoffMultiplier(): Double = 2.0
}

/**
 * The verification settings of the remote config: the server address it names.
 */
class RemoteConfig(private val url: String) : BillingConfig {
    // Retrofit needs a base URL that ends in "/".
    override fun baseUrl(): String = if (url.endsWith("/")) url else "$url/"
}

/**
 * The verification request failed with an error answer (code and body of the server).
 */
open class ApiException(
    val code: Int,
    private val errorResponse: ErrorResponse?,
    message: String = "Verification failed with code $code",
    cause: Throwable? = null,
) : Exception(message, cause) {
    fun errorBody(): ErrorResponse? = errorResponse
}

/**
 * Code 0 marks a failure that came with no HTTP answer, both here and in NetworkException.
 */
class InvalidRequestException(message: String) : ApiException(0, null, message)

class NetworkException(message: String, cause: Throwable? = null) : ApiException(0, null, message, cause)

/**
 * Always carries code 500 together with the given body.
 */
class ServerErrorException(message: String, errorResponse: ErrorResponse?) : ApiException(500, errorResponse, message)

/**
 * Keeps the default message, so code 403 reads "Verification failed with code 403".
 */
class VerifyFailedException(code: Int, errorResponse: ErrorResponse?) : ApiException(code, errorResponse)
