/*
 * Checks that a purchase payload was signed with the private half of a given RSA public key.
 * verifyPurchase is the entry point. It rejects empty inputs and decodes the Base64 X.509 key
 * through decodePublicKey. It then hands off to verifySignature, which decodes the Base64
 * signature and checks it with SHA1withRSA. Every failure ends as false for the caller, so callers
 * only ever see a yes or no answer.
 */
package co.solvaza.library.security

import android.text.TextUtils
import android.util.Base64
import android.util.Log

import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

class PurchaseVerifier(publicKey: String) {
    private val tag = PurchaseVerifier::class.java.simpleName
    private val keyAlgorithm = "RSA"
    private val signatureAlgorithm = "SHA1withRSA"

    /**
     * Turns a Base64 string holding an X.509 public key encoding into an RSA PublicKey. Malformed
     * input surfaces as an exception, which verifyPurchase converts into false.
     */
    private fun decodePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(keyAlgorithm)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA implementation is treated as unrecoverable rather than as a bad key.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            Log.e(tag, "Invalid key specification.")
            throw IllegalArgumentException(e)
        } catch (e: Exception) {
            Log.e(tag, "Invalid key Exception.")
            throw Exception(e)
        }
    }

    private fun verifySignature(publicKey: PublicKey, signedData: String?, encodedSignature: String?): Boolean {
        return try {
            // A signature that is not valid Base64 returns false at once, before any verifier is
            // created.
            val signature = try {
                Base64.decode(encodedSignature, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                Log.e(tag, "Base64 decoding failed.")
                return false
            }

            val sig = Signature.getInstance(signatureAlgorithm)
            sig.initVerify(publicKey)
            // The data is verified as its UTF-8 bytes, so it must be exactly the string that was
            // signed.
            sig.update(signedData?.toByteArray())

            if (!sig.verify(signature)) {
                Log.e(tag, "Signature verification failed.")
                return false
            }
            true
        } catch (e: NoSuchAlgorithmException) {
            Log.e(tag, "NoSuchAlgorithmException.")
            false
        } catch (e: InvalidKeyException) {
            Log.e(tag, "Invalid key specification.")
            false
        } catch (e: SignatureException) {
            Log.e(tag, "Signature exception.")
            false
        }
    }

    fun verifyPurchase(signedData: String?, signature: String?): Boolean {
        return try {
            // Any empty input, including an empty key, fails here before any crypto work is done.
            if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signature)) {
                Log.e(tag, "Purchase verification failed: missing data.")
                return false
            }
            val key = decodePublicKey(publicKey)
            verifySignature(key, signedData, signature)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The key is fixed at construction, and only this class can replace it.
     */
    var publicKey: String = publicKey
        private set
}
