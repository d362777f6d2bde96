/*
 * Records a device ID once per install. Success or a handled outcome sets the "device_id_saved"
 * preference flag. registerDevice picks a path. With no project ID, it queries Firestore through
 * the SDK and writes a document if no match is found. With a project ID, it POSTs to the Firestore
 * REST endpoint instead. Both paths read the flag first and do nothing once it is true. So the
 * flag decides whether any later call touches the network.
 */
package app.analytics

import android.content.Context
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.managers.AppDataStore
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header

object DeviceRegistry {

    @Synchronized
    private fun checkDeviceRegistered(
        deviceId: String,
        context: Context,
        function: (Boolean) -> Unit
    ) {
        val carStyle = AppDataStore(context)
        val preferences = carStyle.context.getPreferences()
        // The flag defaults to false until storeData records it after a registration attempt.
        val isSaved = (preferences.getBoolean("device_id_saved", false).checkNotNullValue() ?: false) as Boolean

        // Only look the device up while it has not been recorded yet.
        if (!isSaved) {
            // When the flag is already set, the callback is never invoked, so no document is
            // written and the flag is not touched again.
            queryDeviceExists(deviceId, function)
        }
    }

    @Synchronized
    private fun queryDeviceExists(deviceId: String, function: (Boolean) -> Unit) {
        // A failed query reports false, the same as "not found". The caller then writes a document
        // anyway.
        buildDeviceQuery(deviceId)
            .addOnSuccessListener { function(!it.isEmpty) }
            .addOnFailureListener { function(false) }
    }

    @Synchronized
    private fun buildDeviceQuery(deviceId: String): Task<QuerySnapshot> =
        Firebase.firestore.collection(CollectionName.DEVICES.path)
            .whereEqualTo("device_id", deviceId)
            .get()

    fun registerDevice(projectId: String?, deviceId: String?, context: Context) {
        try {
            // A null or empty project ID selects the SDK path. Any other value selects the REST
            // path.
            if (projectId.isNullOrEmpty())
                registerDeviceInFirestore(deviceId, context)
            else
                registerDeviceOverHttp(projectId, deviceId, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun registerDeviceInFirestore(deviceId: String?, context: Context) {
        try {
            val collection = Firebase.firestore.collection(CollectionName.DEVICES.path)

            val isIdValid = !deviceId.isNullOrEmpty()
            if (isIdValid) {
                val carStyle = AppDataStore(context)
                // The lookup is skipped for a null or empty ID, so the flag stays false and a
                // later call tries again.
                checkDeviceRegistered(deviceId.orEmpty(), context) { isRegistered ->
                    if (!isRegistered) {
                        // Writes to devices / "device_id" / a subcollection named by the device ID
                        // / a new auto-ID document holding an empty map. The query in
                        // buildDeviceQuery instead matches a "device_id" field on the devices
                        // collection.
                        collection.document("device_id")
                            .collection(deviceId.orEmpty())
                            .document().set(LinkedHashMap<String, Any>())
                    }
                    // Stored on every callback, whether or not a document was written, including
                    // after a query failure.
                    carStyle.storeData("device_id_saved", true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun registerDeviceOverHttp(projectId: String?, deviceId: String?, context: Context) {
        try {
            if (projectId.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                return
            }

            val carStyle = AppDataStore(context)
            val preferences = carStyle.context.getPreferences()
            val isSaved = (preferences.getBoolean("device_id_saved", false).checkNotNullValue() ?: false) as Boolean
            if (!isSaved) {
                // For project "p1" and device "ABC", the path ends in
                // projects/p1/databases/(default)/documents/devices/device_id/ABC.
                val url = "https://firestore.googleapis.com/v1/projects/" + projectId +
                    "/databases/(default)/documents/devices/device_id/" + deviceId
                AsyncHttpClient()
                    .post(url, object : AsyncHttpResponseHandler() {
                        // Failure is ignored and the flag stays false, so the next call posts
                        // again.
                        override fun onFailure(
                            statusCode: Int,
                            headers: Array<out Header>?,
                            responseBody: ByteArray?,
                            error: Throwable?
                        ) {
                        }

                        override fun onSuccess(
                            statusCode: Int,
                            headers: Array<out Header>?,
                            responseBody: ByteArray?
                        ) {
                            carStyle.storeData("device_id_saved", true)
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class CollectionName(val path: String) {
        DEVICES("devices");
    }
}
