/*
 * Exposes app settings as typed Kotlin properties backed by Android SharedPreferences. Most values
 * live in the private appPreferences file: each getter reads with a default, and each setter
 * writes through the private edit helper, which applies the change asynchronously. The time-stamp
 * properties and the two DS display flags instead read through context.getPreferences() and write
 * through the base class's storeData. Keys and defaults sit in the companion object, mostly as
 * Pair(key, default) so a getter and its setter share one key. In the shown code,
 * sessionPreferences is touched only by clearPreferences.
 */
package ai.fenribex.obdandroid.data

import ai.fenribex.obdandroid.features.setting.unit.UnitType
import android.content.Context
import android.content.SharedPreferences
import co.solvaza.library.extension.checkNotNullValue
import co.solvaza.library.extension.getPreferences
import co.solvaza.library.managers.AppDataStore
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import app.extensions.NullStrings

/**
 * Extends AppDataStore so that storeData is available for the properties that bypass
 * appPreferences.
 */
class AppPreferences(context: Context) : AppDataStore(context) {

    /**
     * Long-lived settings file that every plain getter and setter below targets.
     */
    private val appPreferences: SharedPreferences =
        context.getSharedPreferences(APP_PREFERENCES_NAME, MODE)
    /**
     * Separate file, so clearing it leaves connection, unit and unlock settings untouched.
     */
    private val sessionPreferences: SharedPreferences =
        context.getSharedPreferences(SESSION_PREFERENCES_NAME, MODE)

    /**
     * This private member extension wins over any library edit extension inside this class. The
     * inner edit() is the platform call that returns a new Editor.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor.() -> Unit)) {
        val editor = edit()
        editor.operation()
        // apply() updates the in-memory map at once and writes to disk later, so a getter called
        // right after a setter already sees the new value.
        editor.apply()
    }

    /**
     * Wipes only the session file. The block calls apply() itself, and the helper then applies the
     * same editor again.
     */
    fun clearPreferences() {
        sessionPreferences.edit {
            clear().apply()
        }
    }

    /**
     * Returns the same instance as appPreferences, so writes made by callers through it change
     * what these properties read.
     */
    val sharePreference: SharedPreferences get() {
        return appPreferences
    }

    var alreadyShowPopUpReview: Boolean
        get() = NullStrings.orFalse(appPreferences.getBoolean(ALREADY_SHOW_POPUP_REVIEW, false))
        set(value) {
            appPreferences.edit { putBoolean(ALREADY_SHOW_POPUP_REVIEW, value) }
        }

    /**
     * Empty by default. getConnectedAddress returns it for both BLUETOOTH and BLE.
     */
    var blAddress: String
        get() = NullStrings.nonNull(appPreferences.getString(BL_ADDRESS.first, BL_ADDRESS.second))
        set(value) {
            appPreferences.edit { putString(BL_ADDRESS.first, value) }
        }

    var blDeviceName: String
        get() = NullStrings.nonNull(appPreferences.getString(BL_DEVICE_NAME.first, BL_DEVICE_NAME.second))
        set(value) {
            appPreferences.edit { putString(BL_DEVICE_NAME.first, value) }
        }

    /**
     * Reads -1 until a car id has been written, so callers can tell "none selected" from a real
     * id.
     */
    var carIdSelected: Int
        get() = appPreferences.getInt(CAR_ID_SELECTED.first, CAR_ID_SELECTED.second)
        set(value) {
            appPreferences.edit { putInt(CAR_ID_SELECTED.first, value) }
        }

    /**
     * Stored as the enum's des text and rebuilt with fromDes. Before the first write, the string
     * "Unknown" is what gets passed to fromDes.
     */
    var connectType: ConnectType
        get() = ConnectType.fromDes(
            NullStrings.nonNull(appPreferences.getString(CONNECT_TYPE.first, CONNECT_TYPE.second))
        )
        set(value) {
            appPreferences.edit { putString(CONNECT_TYPE.first, value.des) }
        }

    /**
     * Picks the stored address for the transport. For example, WIFI yields ipAddress, which falls
     * back to the IP_ADDRESS default when never set. Any other type yields an empty string.
     */
    fun getConnectedAddress(type: ConnectType): String {
        return when (type) {
            ConnectType.WIFI -> ipAddress
            ConnectType.BLUETOOTH, ConnectType.BLE -> blAddress
            else -> ""
        }
    }

    var dsDiscountWasShown: Boolean
        get() = NullStrings.isTrue(appPreferences.getBoolean(SHOW_DS_DISCOUNT_LOCALLY, false))
        set(value) {
            appPreferences.edit { putBoolean(SHOW_DS_DISCOUNT_LOCALLY, value) }
        }

    var ipAddress: String
        get() = NullStrings.nonNull(appPreferences.getString(IP_ADDRESS.first, IP_ADDRESS.second))
        set(value) {
            appPreferences.edit { putString(IP_ADDRESS.first, value) }
        }

    var language: String
        get() = NullStrings.nonNull(appPreferences.getString(LANGUAGE.first, LANGUAGE.second))
        set(value) {
            appPreferences.edit { putString(LANGUAGE.first, value) }
        }

    /**
     * Pairs with ipAddress for WIFI connections and defaults to 35000 when never written.
     */
    var port: Int
        get() = appPreferences.getInt(PORT.first, PORT.second)
        set(value) {
            appPreferences.edit { putInt(PORT.first, value) }
        }

    var showDsFirstLocally: Boolean
        get() = NullStrings.isTrue(appPreferences.getBoolean(SHOW_DS_FIRST_LOCALLY, false))
        set(value) {
            appPreferences.edit { putBoolean(SHOW_DS_FIRST_LOCALLY, value) }
        }

    /**
     * The only Boolean here whose default is true, so the notice shows until the property is set
     * to false.
     */
    var showNoticeDemoCar: Boolean
        get() = appPreferences.getBoolean(SHOW_NOTICE_DEMO_CAR.first, SHOW_NOTICE_DEMO_CAR.second)
        set(value) {
            appPreferences.edit { putBoolean(SHOW_NOTICE_DEMO_CAR.first, value) }
        }

    // Kept in the base data store's preferences rather than in appPreferences.
    var timeFirstOpen: Long
        get() {
            val preferences = context.getPreferences()
            val storedValue = preferences.getLong(PREF_TIME_FIRST_OPEN, 0L)
            // getLong throws ClassCastException if this key holds a non-long value. The cast back
            // to Long keeps the property's declared type.
            return (storedValue.checkNotNullValue() ?: 0L) as Long
        }
        set(time) {
            storeData(PREF_TIME_FIRST_OPEN, time)
        }

    // Kept in the base data store's preferences rather than in appPreferences.
    var timeStart: Long
        get() {
            val preferences = context.getPreferences()
            val storedValue = preferences.getLong(PREF_TIME_START, 0L)
            // Same read pattern as timeFirstOpen: it yields 0 until storeData has written
            // PREF_TIME_START.
            return (storedValue.checkNotNullValue() ?: 0L) as Long
        }
        set(time) {
            storeData(PREF_TIME_START, time)
        }

    /**
     * Unit properties store the UnitType des text. A reader compares against those strings, and
     * the default comes from the companion Pair.
     */
    var unitFlow: String
        get() = NullStrings.nonNull(appPreferences.getString(UNIT_Flow.first, UNIT_Flow.second))
        set(value) {
            appPreferences.edit { putString(UNIT_Flow.first, value) }
        }

    var unitFuelConsumption: String
        get() = NullStrings.nonNull(
            appPreferences.getString(UNIT_Fuel_Consumption.first, UNIT_Fuel_Consumption.second)
        )
        set(value) {
            appPreferences.edit { putString(UNIT_Fuel_Consumption.first, value) }
        }

    var unitPressure: String
        get() = NullStrings.nonNull(appPreferences.getString(UNIT_Pressure.first, UNIT_Pressure.second))
        set(value) {
            appPreferences.edit { putString(UNIT_Pressure.first, value) }
        }

    var unitSpeed: String
        get() = NullStrings.nonNull(appPreferences.getString(UNIT_SPEED.first, UNIT_SPEED.second))
        set(value) {
            appPreferences.edit { putString(UNIT_SPEED.first, value) }
        }

    var unitTemperature: String
        get() = NullStrings.nonNull(appPreferences.getString(UNIT_Temperature.first, UNIT_Temperature.second))
        set(value) {
            appPreferences.edit { putString(UNIT_Temperature.first, value) }
        }

    var willShowOpenAds: Boolean
        get() = NullStrings.orFalse(appPreferences.getBoolean(WILL_SHOW_OPEN_ADS, false))
        set(value) {
            appPreferences.edit { putBoolean(WILL_SHOW_OPEN_ADS, value) }
        }

    var isAlreadyTapConnect: Boolean
        get() = appPreferences.getBoolean(ALREADY_TAP_CONNECT.first, ALREADY_TAP_CONNECT.second)
        set(value) {
            appPreferences.edit { putBoolean(ALREADY_TAP_CONNECT.first, value) }
        }

    // Kept in the base data store's preferences rather than in appPreferences.
    var isShowDSD1: Boolean
        get() {
            val preferences = context.getPreferences()
            val storedValue = preferences.getBoolean(IS_SHOW_DS_D1, false)
            // A missing key reads as false, so the flag is off until storeData writes true.
            return (storedValue.checkNotNullValue() ?: false) as Boolean
        }
        set(value) {
            storeData(IS_SHOW_DS_D1, value)
        }

    // Kept in the base data store's preferences rather than in appPreferences.
    var isShowDSD2: Boolean
        get() {
            val preferences = context.getPreferences()
            val storedValue = preferences.getBoolean(IS_SHOW_DS_D2, false)
            return (storedValue.checkNotNullValue() ?: false) as Boolean
        }
        set(value) {
            storeData(IS_SHOW_DS_D2, value)
        }

    /**
     * Searches the whole comma-joined string that setShowed builds, using contains rather than
     * splitting it into tags.
     */
    fun isShowed(tooltipTag: String): Boolean {
        return NullStrings.nonNull(
            appPreferences.getString(
                TOOLTIP_SHOWED.first,
                TOOLTIP_SHOWED.second
            )
        ).contains(tooltipTag)
    }

    /**
     * Appends a tag once. For example, starting from "", setShowed("a") stores "a", then
     * setShowed("b") stores "a,b", and setShowed("a") again writes nothing.
     */
    fun setShowed(tooltipTag: String) {
        val viewsString = NullStrings.nonNull(
            appPreferences.getString(
                TOOLTIP_SHOWED.first,
                TOOLTIP_SHOWED.second
            )
        )
        // Skipping the write when the tag is already present keeps the list free of repeats.
        if (!viewsString.contains(tooltipTag)) {
            // The comma is added only when something is already stored, so the list never starts
            // with a separator.
            val newViewString = viewsString + if (viewsString.isNotEmpty()) ",$tooltipTag" else tooltipTag
            appPreferences.edit {
                putString(TOOLTIP_SHOWED.first, newViewString)
            }
        }
    }

    var isStopOB: Boolean
        get() = NullStrings.orFalse(appPreferences.getBoolean(IS_STOP_OB, false))
        set(value) {
            appPreferences.edit { putBoolean(IS_STOP_OB, value) }
        }

    /**
     * Each odometer and chart unlock has its own key and reads false until set.
     */
    var isUnlockOdoFour: Boolean
        get() = appPreferences.getBoolean(IS_UNLOCK_DASHBOARD_ODO_FOUR.first, IS_UNLOCK_DASHBOARD_ODO_FOUR.second)
        set(value) {
            appPreferences.edit { putBoolean(IS_UNLOCK_DASHBOARD_ODO_FOUR.first, value) }
        }

    var isUnlockOdoOne: Boolean
        get() = appPreferences.getBoolean(IS_UNLOCK_DASHBOARD_ODO_ONE.first, IS_UNLOCK_DASHBOARD_ODO_ONE.second)
        set(value) {
            appPreferences.edit { putBoolean(IS_UNLOCK_DASHBOARD_ODO_ONE.first, value) }
        }

    var isUnlockOdoThree: Boolean
        get() = appPreferences.getBoolean(IS_UNLOCK_DASHBOARD_ODO_THREE.first, IS_UNLOCK_DASHBOARD_ODO_THREE.second)
        set(value) {
            appPreferences.edit { putBoolean(IS_UNLOCK_DASHBOARD_ODO_THREE.first, value) }
        }

    var isUnlockOdoTwo: Boolean
        get() = appPreferences.getBoolean(IS_UNLOCK_DASHBOARD_ODO_TWO.first, IS_UNLOCK_DASHBOARD_ODO_TWO.second)
        set(value) {
            appPreferences.edit { putBoolean(IS_UNLOCK_DASHBOARD_ODO_TWO.first, value) }
        }

    var isUnlockSeparateChartTwo: Boolean
        get() = appPreferences.getBoolean(IS_UNLOCK_SEPARATE_CHART_TWO.first, IS_UNLOCK_SEPARATE_CHART_TWO.second)
        set(value) {
            appPreferences.edit { putBoolean(IS_UNLOCK_SEPARATE_CHART_TWO.first, value) }
        }

    /**
     * In each Pair, first is the stored key and second is the default passed to the getter. Plain
     * string constants carry their default inline at the call site. Changing any key string
     * orphans values already saved under the old key.
     */
    companion object {
        private const val ALREADY_SHOW_POPUP_REVIEW = "ALREADY_SHOW_POPUP_REVIEW"
        private const val IS_STOP_OB = "IS_STOP_OB"
        private const val APP_PREFERENCES_NAME = "APP-NAME-Cache"
        private const val SESSION_PREFERENCES_NAME = "APP-NAME-UserCache"
        /**
         * MODE_PRIVATE keeps both files readable only by this app.
         */
        private const val MODE = Context.MODE_PRIVATE
        private const val WILL_SHOW_OPEN_ADS = "WILL_SHOW_OPEN_ADS"

        private val ALREADY_TAP_CONNECT = Pair("ALREADY_TAP_CONNECT", false)

        private val IP_ADDRESS = Pair("IP_ADDRESS", "192.168.0.10")
        private val PORT = Pair("PORT", 35000)

        private val BL_ADDRESS = Pair("BL_ADDRESS", "")

        /**
         * Public, unlike the address keys, so code outside the class can reach this key and
         * default.
         */
        val BL_DEVICE_NAME = Pair("BL_DEVICE_NAME", "")

        private val IS_UNLOCK_SEPARATE_CHART_TWO = Pair("IS_UNLOCK_SEPARATE_CHART_TWO", false)
        private val IS_UNLOCK_DASHBOARD_ODO_ONE = Pair("IS_UNLOCK_DASHBOARD_ODO_ONE", false)
        private val IS_UNLOCK_DASHBOARD_ODO_TWO = Pair("IS_UNLOCK_DASHBOARD_ODO_TWO", false)
        private val IS_UNLOCK_DASHBOARD_ODO_THREE = Pair("IS_UNLOCK_DASHBOARD_ODO_THREE", false)
        private val IS_UNLOCK_DASHBOARD_ODO_FOUR = Pair("IS_UNLOCK_DASHBOARD_ODO_FOUR", false)

        private val IS_SHOW_DS_D1 = "IS_SHOW_DS_D1"
        private val IS_SHOW_DS_D2 = "IS_SHOW_DS_D2"

        private val CAR_ID_SELECTED = Pair("CAR_ID_SELECTED", -1)

        private val SHOW_NOTICE_DEMO_CAR = Pair("SHOW_NOTICE_DEMO_CAR", true)
        private const val SHOW_DS_DISCOUNT_LOCALLY = "SHOW_DS_DISCOUNT_LOCALLY"
        private const val SHOW_DS_FIRST_LOCALLY = "SHOW_DS_FIRST_LOCALLY"
        val LANGUAGE = Pair("LANGUAGE", "en")

        val UNIT_SPEED = Pair(
            "UNIT_SPEED",
            UnitType.kmh.des
        )

        /**
         * The stored key is "UNIT_FC", not the constant's name, and UNIT_PRESS and UNIT_TEMP below
         * differ from their names the same way.
         */
        val UNIT_Fuel_Consumption = Pair(
            "UNIT_FC",
            UnitType.lPer100Km.des
        )

        val UNIT_Flow = Pair(
            "UNIT_Flow",
            UnitType.gramPerSec.des
        )

        val UNIT_Pressure = Pair("UNIT_PRESS", UnitType.kpa.des)

        val UNIT_Temperature = Pair(
            "UNIT_TEMP",
            UnitType.celsius.des
        )

        /**
         * Holds the comma-joined tag list used by isShowed and setShowed. It starts empty.
         */
        val TOOLTIP_SHOWED = Pair("TOOLTIP_SHOWED","")

        val CONNECT_TYPE = Pair("CONNECT_TYPE", "Unknown")

        /**
         * Used only with context.getPreferences() and storeData, never with appPreferences.
         */
        private val PREF_TIME_FIRST_OPEN = "PREF_TIME_FIRST_OPEN"
        private val PREF_TIME_START = "PREF_TIME_START"
    }
}
