/*
 * Holds the update-popup settings read from a JSON string, with a default value for every field.
 */
package co.solvaza.library.objects

import androidx.annotation.Keep
import co.solvaza.library.extension.createGson
import java.util.Locale

@Keep
data class ForceUpdateModel(
    var isShowPopup: Boolean = false,
    var isForceUpdate: Boolean = false,
    var isRequire: Boolean = false,
    var type: String = "TO".lowercase(Locale.ROOT),
    var version: Int = 1,
    var endVersion: Int = 1,
    var url: String = "https://play.google.com"
) {
    companion object {
        /**
         * Parses with the shared Gson instance from createGson rather than a default one.
         */
        fun parse(json: String): ForceUpdateModel {
            val gson = createGson()
            return gson.fromJson(json, ForceUpdateModel::class.java)
        }
    }
}
