/*
 * Pairs each remote config key with its default value; the public functions build a new MyPair on
 * every call, and some defaults come from RemoteDefaults. StringListParser turns a JSON array
 * string into a list of strings.
 */
package co.solvaza.library.managers

import co.solvaza.library.extension.createGson
import co.solvaza.library.objects.MyPair
import co.solvaza.library.managers.RemoteDefaults

import com.google.gson.reflect.TypeToken

object RemoteConfigDefaults {
	fun userSegmentName() = MyPair<String, String>("user_segment_name", "samplestudio")
	fun forceUpdate() = MyPair<String, String>("force_update", RemoteDefaults.forceUpdateValue())
	private val retryAds = MyPair<String, Int>("retry_ads", 2)

	fun listDeviceTest() = MyPair<String, String>("list_device_test", "")
	fun listSubsExtra() = MyPair<String, String>("list_subs_extra", "")
	fun adjustJson() = MyPair<String, String>("adjust_json", "")

	fun trackingAdvId() = MyPair<String, Boolean>("is_tracking_adv_id", false)
	fun trackingThreshold() = MyPair<String, Float>("vulcan_threshold", 0.01f)
	fun trackingOrderId() = MyPair<String, Boolean>("is_tracking_order_id", false)

	fun verifyParam() = MyPair<String, String>("verify_param", RemoteDefaults.verifyParamValue())
	private val verifyPurchaseApi = MyPair<String, Boolean>("verify_purchase_api", false)

	object StringListParser {
		private class StringListTypeToken : TypeToken<List<String>>()

		// Empty input is treated as "[]". Any Gson error, or a null result such as from the text
		// "null" failing the !! check, gives an empty list instead of throwing.
		fun parseStringList(json: String): ArrayList<String> {
			val value = json.ifEmpty { "[]" }
			val result = try {
				createGson().fromJson<ArrayList<String>>(value, StringListTypeToken().type)!!
			} catch (e: Exception) {
				arrayListOf()
			}

			return result
		}
	}
}
