/*
 * Gson model for the remote security payload read by SecurityChecker. It holds the encrypted
 * digest strings, an active flag, the process type name, and an optional title and content.
 */
package co.solvaza.library.security

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecurityData(
    @SerializedName("security")
    val security: List<String>,

    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("typeProcess")
    val typeProcess: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("content")
    val content: String?
)
