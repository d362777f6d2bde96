/*
 * Compares the app's own signing-certificate digests against a list in a remote JSON payload and
 * reports the outcome through the application's remote-loaded state. check parses the payload into
 * SecurityData. It decrypts each listed entry with AES/CBC, using a key and IV cut from keyRaw,
 * and looks for a case-insensitive match with the digests the package manager reports. A match
 * posts NO_ACTION. No match posts the event type named in the payload, with its title and content
 * or fallback strings. An unparsable or inactive payload posts nothing.
 */
package co.solvaza.library.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64

import app.analytics.DeviceIdProvider
import co.solvaza.library.managers.AnalyticsTracker
import co.solvaza.library.views.BaseApplication

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.resources.StringResources

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * keyRaw must have at least 16 characters. Its first 16 form the key and its last 16 the IV, so a
 * 32-character value splits into two separate halves.
 */
class SecurityChecker(private val context: Context, private val keyRaw: String) {
    private val keyAlgorithm = "AES"
    private val transformation = "AES/CBC/PKCS7Padding"
    private val digestAlgorithm = "SHA"

    // Function to decrypt data
    private fun decrypt(encryptedData: ByteArray): String? {
        // Returns null on any failure, such as a wrong key, bad padding or a too-short keyRaw, so
        // an entry that cannot be decrypted never matches.
        return try {
            val cipher = Cipher.getInstance(transformation)
            val secretKeySpec = createSecretKeySpec(getKey())
            // The IV is the UTF-8 bytes of the last 16 characters, so it is 16 bytes long only
            // when those characters are single-byte.
            val iv = IvParameterSpec(getIv().toByteArray(StandardCharsets.UTF_8))
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
            val decryptedBytes = cipher.doFinal(encryptedData)
            String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Function to get the signature hashes from the package
    private fun getSignatureHashes(packageName: String): List<String> {
        return try {
            // From API 28 the signing-info API is used; older releases fall back to the deprecated
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                // With several signers, the current APK signers are hashed. With a single signer,
                // its whole rotation history is hashed, so a rotated key can still match an older
                // listed digest.
                val signers = if (packageInfo.signingInfo!!.hasMultipleSigners()) {
                    packageInfo.signingInfo!!.apkContentsSigners
                } else {
                    packageInfo.signingInfo!!.signingCertificateHistory
                }
                signers.map { sig ->
                    val md = MessageDigest.getInstance(digestAlgorithm)
                    md.update(sig.toByteArray())
                    // Each digest is Base64-encoded and trimmed, because DEFAULT encoding appends
                    // a line break that would break the string comparison in check.
                    String(Base64.encode(md.digest(), Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                }
            } else {
                @Suppress("DEPRECATION") val packageInfo =
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                packageInfo.signatures!!.map { sig ->
                    val md = MessageDigest.getInstance(digestAlgorithm)
                    md.update(sig.toByteArray())
                    String(Base64.encode(md.digest(), Base64.DEFAULT), StandardCharsets.UTF_8).trim()
                }
            }
        } catch (ignored: Exception) {
            // Any failure yields an empty list, which makes the match in check false.
            listOf()
        }
    }

    private fun getIv(): String {
        return try {
            // When keyRaw is shorter than 16 characters, substring throws, and the empty result
            // makes decrypt return null.
            keyRaw.substring(keyRaw.length - 16, keyRaw.length)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun getKey(): String {
        return try {
            keyRaw.substring(0, 16)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun createSecretKeySpec(key: String): SecretKeySpec? {
        return try {
            SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), keyAlgorithm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun parseSecurityData(raw: String): SecurityData? {
        return try {
            val gson = Gson()
            gson.fromJson(raw, object : TypeToken<SecurityData>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun check(rawValue: String) {
        val data = parseSecurityData(rawValue) ?: return

        // An inactive payload posts no event at all.
        if (!data.isActive) return
        val signatureHashes = getSignatureHashes(context.packageName)

        // Base64.decode throws for an entry that is not valid Base64, and that exception leaves
        // check. Decryption failures, by contrast, only become null.
        val dataHashes = data.security.map { s ->
            decrypt(Base64.decode(s, Base64.DEFAULT))
        }
        // True when any certificate digest equals any decrypted entry, ignoring case; a null entry
        // never matches.
        val isSecurity =
            signatureHashes.any { signatureHash ->
                dataHashes.any { dataHash ->
                    dataHash?.lowercase() == signatureHash.lowercase()
                }
            }
        if (isSecurity) {
            // On a match, the Android id, when available, is sent to the analytics tracker before
            // NO_ACTION is posted.
            DeviceIdProvider.getAndroidId(context)?.let {
                AnalyticsTracker.getInstance()?.aflog(it)
            }
            val application: BaseApplication = BaseApplication.instance
            application.getRemoteLoadedState().postValue(
                SecurityEvent(
                    SecurityEventType.NO_ACTION,
                )
            )
            return
        }
        val type: SecurityEventType = try {
            // fromValue already maps unknown strings to NO_ACTION, and the catch turns any other
            // lookup exception into the same result.
            SecurityEventType.fromValue(data.typeProcess.lowercase())
        } catch (e: Exception) {
            e.printStackTrace()
            SecurityEventType.NO_ACTION
        }

        val application: BaseApplication = BaseApplication.instance
        application.getRemoteLoadedState().postValue(
            SecurityEvent(
                type,
                data.title ?: context.getString(StringResources.string_warning),
                data.content ?: context.getString(StringResources.string_content_update),
            )
        )
    }
}
