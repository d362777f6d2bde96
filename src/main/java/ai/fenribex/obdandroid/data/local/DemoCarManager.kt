package ai.fenribex.obdandroid.data.local

import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.Codes
import ai.fenribex.obdandroid.data.model.BrandResponse
import ai.fenribex.obdandroid.features.faultcodes.FaultCode
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import android.content.Context
import android.util.Log
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.ObdResponse
import com.github.eltonvs.obd.command.engine.EngineLoadCommand
import com.github.eltonvs.obd.command.fuel.EthanolLevelCommand
import com.github.eltonvs.obd.command.fuel.FuelTrimCommand
import com.github.eltonvs.obd.command.fuel.FuelTypeCommand
import com.google.gson.Gson
import java.util.Locale
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import repo.UiSensorInfo

/**
 * The demo car: a car that answers every command as a connected one would, with readings that
 * move over time (it drives, speeds up and slows down, warms up, burns fuel), a few stored fault
 * codes and a freeze frame. It also holds the car catalogue the garage offers (brands with their
 * models, years, fuel types) and the fault-code descriptions; both are data files in the assets.
 *
 * A reading is made the way the adapter makes it: the demo car writes the ELM327 reply for the
 * command, and the command's own handler reads it, so units and formats are those of a real car.
 */
class DemoCarManager(private val context: Context, private val appPreferences: AppPreferences) {

    private val gson = Gson()
    private val startTime = System.currentTimeMillis()

    /** The catalogue file: {"items": [{"brand", "icon", "models": [...]}], "years": [...], "fuelTypes": [...]}. */
    private val catalogueJson: String by lazy { readAsset(CAR_CATALOGUE_FILE) }

    private val catalogue: Catalogue by lazy {
        runCatching { gson.fromJson(catalogueJson, Catalogue::class.java) }.getOrNull() ?: Catalogue()
    }

    /** The brands of the Add car screen, each with its models. */
    val brands: BrandResponse by lazy {
        runCatching { gson.fromJson(catalogueJson, BrandResponse::class.java) }.getOrNull()
            ?.takeIf { it.items != null } ?: BrandResponse(emptyList())
    }

    /** The model years the Add car screen offers, newest first. */
    val carYear: List<String>
        get() = catalogue.years.orEmpty()

    /** The fuel types the Add car screen offers. */
    val fuelType: List<String>
        get() = catalogue.fuelTypes.orEmpty()

    /** The demo car as My garage shows it; choosing it switches the app to the demo car. */
    val demoCarOfMyGarage: CarInfoItem = CarInfoItem(
        id = DEMO_CAR_ID,
        brand = "Demo Car",
        model = "OBD-II Simulator",
        year = "2020",
        fuelType = "Gasoline"
    )

    private val dtcTable: Codes? by lazy {
        runCatching { gson.fromJson(readAsset(DTC_CODES_FILE), Codes::class.java) }.getOrNull()
    }

    /** The fault-code descriptions (code and text), or null when the file can't be read. */
    fun getDtcCodes(): Codes? = dtcTable

    /** The demo car's fault codes, as the fault-code list shows them. */
    val listFaultCodeDemo: List<FaultCode>
        get() = DEMO_FAULT_CODES.map { (code, type) -> toFaultCode(code, type) }

    /** Every sensor the app can read, with the demo car's answer to each. */
    val listSensorDemo: List<UiSensorInfo>
        get() = sensorCommands().map { UiSensorInfo(it.name, it.defaultUnit, it) }

    /** The freeze-frame readings (mode 02), each with its own decoding. */
    val obd02Command: List<ObdCommand>
        get() = FREEZE_FRAME_PIDS.map { pid ->
            Mode02Command(
                name = pid.name,
                pid = pid.pid,
                tag = "FREEZE_FRAME_${pid.pid}",
                handler = { raw -> pid.decode(raw.bufferedValue.drop(3).toIntArray()) },
                defaultUnit = pid.unit
            )
        }

    /** The sensor command with this mode and PID, or a DefaultCommand when the app has none. */
    fun getObdCommandFromModeAndPid(mode: String, pid: String): ObdCommand =
        sensorCommands().firstOrNull {
            it.mode.equals(mode, ignoreCase = true) && it.pid.equals(pid, ignoreCase = true)
        } ?: DefaultCommand()

    /** The demo car's reading for a command, made as a connected car's is. */
    fun getValueDemo(cmd: ObdCommand): ObdResponse {
        val raw = ObdRawResponse(replyFor(cmd), REPLY_TIME_MS)
        return try {
            cmd.handleResponse(raw)
        } catch (e: Exception) {
            Log.w(TAG, "demo reading of ${cmd.rawCommand} failed: ${e.message}")
            ObdResponse(cmd, raw, "", cmd.defaultUnit)
        }
    }

    // ---- the simulated car ----

    private fun seconds(): Double = (System.currentTimeMillis() - startTime) / 1000.0

    /** The reply text an ELM327 adapter would give (spaces on, echo and headers off). */
    private fun replyFor(cmd: ObdCommand): String {
        val mode = cmd.mode.uppercase(Locale.ROOT)
        if (mode == "AT") return "OK"
        val pid = cmd.pid.replace(" ", "").toIntOrNull(16)
        val data: IntArray? = when (mode) {
            "01" -> pid?.let { liveData(it, seconds()) }?.let { intArrayOf(0x41, pid) + it }
            "02" -> pid?.let { liveData(it, FREEZE_FRAME_TIME_S) }?.let { intArrayOf(0x42, pid, 0) + it }
            "03" -> troubleCodeReply(0x43, "Confirmed")
            "07" -> troubleCodeReply(0x47, "Pending")
            "0A" -> troubleCodeReply(0x4A, PERMANENT)
            "04" -> intArrayOf(0x44)
            else -> null
        }
        return data?.joinToString(" ") { "%02X".format(it) } ?: "NO DATA"
    }

    /** A CAN reply to a trouble-code request: the count, then two bytes for each code. */
    private fun troubleCodeReply(echo: Int, type: String): IntArray {
        val codes = DEMO_FAULT_CODES.filter { it.second == type }.map { it.first }
        val bytes = codes.flatMap { code ->
            val system = "PCBU".indexOf(code[0].uppercaseChar())
            val first = (system shl 6) or (code[1].digitToInt(16) shl 4) or code[2].digitToInt(16)
            listOf(first, code.substring(3, 5).toInt(16))
        }
        return intArrayOf(echo, codes.size) + bytes.toIntArray()
    }

    /**
     * The data bytes of a mode 01 PID at [t] seconds: the car drives a 60-second cycle between
     * standstill and about 90 km/h, and its engine warms up over the first minutes.
     */
    private fun liveData(pid: Int, t: Double): IntArray? {
        val cycle = 0.5 - 0.5 * sin(2 * PI * t / 60.0 + PI / 2)
        val speed = 90.0 * cycle
        val rpm = 780.0 + speed * 28.0 + 120.0 * sin(t / 2.0)
        val load = 18.0 + 45.0 * cycle + 5.0 * sin(t / 3.0)
        val coolant = min(90.0, 35.0 + t * 0.6) + 1.5 * sin(t / 7.0)
        val oil = min(98.0, 30.0 + t * 0.5)
        val throttle = 12.0 + 60.0 * cycle
        val maf = 2.5 + rpm * load / 2000.0
        val fuelLevel = max(5.0, 64.0 - t / 120.0)
        return when (pid) {
            0x00 -> intArrayOf(0xBE, 0x3F, 0xB8, 0x13)
            0x02 -> intArrayOf(0x03, 0x01)
            0x01 -> intArrayOf(0x80 or DEMO_FAULT_CODES.count { it.second == "Confirmed" }, 0x07, 0xE5, 0x00)
            0x03 -> intArrayOf(0x02, 0x00)
            0x04 -> byte(load * 255 / 100)
            0x05 -> byte(coolant + 40)
            0x06, 0x08 -> byte(128 + 3 * sin(t / 4.0 + pid))
            0x07, 0x09 -> byte(128 + 2 * sin(t / 30.0 + pid))
            0x0A -> byte(350.0 / 3)
            0x0B -> byte(30 + 60 * cycle)
            0x0C -> word(rpm * 4)
            0x0D -> byte(speed)
            0x0E -> byte((10 + 15 * cycle + 64) * 2)
            0x0F -> byte(min(45.0, 22.0 + t * 0.05) + 40)
            0x10 -> word(maf * 100)
            0x11 -> byte(throttle * 255 / 100)
            0x12 -> intArrayOf(0x01)
            0x13 -> intArrayOf(0x33)
            0x1C -> intArrayOf(0x06)
            0x1D -> intArrayOf(0x11)
            0x1E -> intArrayOf(0x00)
            0x1F -> word(t)
            0x21 -> word(0.0)
            0x22 -> word(4200 / 0.079 * (0.9 + 0.1 * cycle))
            0x23 -> word(3800.0 + 400 * cycle)
            0x2C -> byte(20 * cycle * 255 / 100)
            0x2E -> byte(15 + 10 * cycle)
            0x2F -> byte(fuelLevel * 255 / 100)
            0x30 -> intArrayOf(0x0C)
            0x31 -> word(1250.0 + t / 1000)
            0x32 -> word(((400 * sin(t / 10.0)).roundToInt() and 0xFFFF).toDouble())
            0x33 -> intArrayOf(101)
            0x3C, 0x3D, 0x3E, 0x3F -> word((min(650.0, 300.0 + t * 2) + 10 * sin(t / 5.0) + 40) * 10)
            0x42 -> word(14200 + 150 * sin(t / 9.0))
            0x43 -> word(load * 255 / 100)
            0x44 -> word(32768 * (1.0 + 0.02 * sin(t / 3.0)))
            0x45 -> byte(throttle * 0.9 * 255 / 100)
            0x46 -> intArrayOf(24 + 40)
            0x47, 0x48 -> byte(throttle * 255 / 100)
            0x49, 0x4A, 0x4B -> byte(throttle * 0.8 * 255 / 100)
            0x4C -> byte(throttle * 255 / 100)
            0x4D, 0x4E -> word(0.0)
            0x50 -> intArrayOf(0x1E, 0x00, 0x00, 0x00)
            0x51 -> intArrayOf(0x01)
            0x52 -> byte(10.0 * 255 / 100)
            0x5C -> byte(oil + 40)
            0x5E -> word((0.8 + load / 8) * 20)
            else -> null
        }
    }

    private fun byte(value: Double): IntArray = intArrayOf(value.roundToInt().coerceIn(0, 0xFF))

    private fun word(value: Double): IntArray {
        val v = value.roundToInt().coerceIn(0, 0xFFFF)
        return intArrayOf(v shr 8, v and 0xFF)
    }

    // ---- lists ----

    private fun sensorCommands(): List<ObdCommand> = listOf(
        MetaSpeedCommand(appPreferences),
        RPMCommand(),
        EngineCoolantTempCommand(appPreferences),
        AirIntakeTempCommand(appPreferences),
        MetaAmbientAirTemperatureCommand(appPreferences),
        MetaOilTemperatureCommand(appPreferences),
        EngineLoadCommand(),
        CustomAbsoluteLoadCommand(),
        MassAirFlow1Command(appPreferences),
        MaxMAF50Command(appPreferences),
        MetaIntakeManifoldPressureCommand(appPreferences),
        MetaBarometricPressureCommand(appPreferences),
        MetaFuelPressureCommand(appPreferences),
        MetaFuelRailPressureCommand(appPreferences),
        MetaFuelRailGaugePressureCommand(appPreferences),
        MetaFuelConsumptionRateCommand(appPreferences),
        FuelLevelCommand(),
        FuelSystemStatus03Command(),
        FuelTypeCommand(),
        EthanolLevelCommand(),
        FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_1),
        FuelTrimCommand(FuelTrimCommand.Bank.LONG_TERM_BANK_1),
        FuelTrimCommand(FuelTrimCommand.Bank.SHORT_TERM_BANK_2),
        FuelTrimCommand(FuelTrimCommand.Bank.LONG_TERM_BANK_2),
        ThrottlePosB47Command(),
        ThrottlePosC48Command(),
        ThrottleActuator4CCommand(),
        AcceleratorPedalPosD49Command(),
        AcceleratorPedalPosE4ACommand(),
        AcceleratorPedalPosF4BCommand(),
        CatalystTemp3CCommand(),
        CatalystTemp3DCommand(),
        CatalystTemp3ECommand(),
        CatalystTemp3FCommand(),
        EvaporativePurge2ECommand(),
        EvapVaporPressure32Command(),
        EngineRunTime1FCommand(),
        WarmupsSinceDTCClear30Command(),
        SecondaryAirStatusCommand12(),
        SensorPresent13Command(),
        SensorPresentALT1DCommand(),
        OBDStandardCompliance1CCommand(),
        AuxiliaryInputStatus1ECommand(),
    )

    private fun toFaultCode(code: String, type: String): FaultCode {
        val description = dtcTable?.dtcs?.find { it.code == code }?.description ?: "Unknown"
        val status = CODE_ORIGINS[code.getOrNull(1)?.toString()] ?: "Unknown"
        val controlUnit = CODE_SYSTEMS[code.first().toString()]
        return FaultCode(code, type, "Control Unit: $controlUnit", "Status: $status", "OBD II: $description", type)
    }

    private fun readAsset(name: String): String = try {
        context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: Exception) {
        Log.w(TAG, "can't read $name: ${e.message}")
        ""
    }

    /** The parts of the catalogue file besides the brands. */
    private data class Catalogue(
        val years: List<String>? = null,
        val fuelTypes: List<String>? = null
    )

    /** A freeze-frame reading: its PID, name, unit and how its data bytes read. */
    private class FreezeFramePid(val pid: String, val name: String, val unit: String, val decode: (IntArray) -> String)

    private companion object {
        const val TAG = "DemoCarManager"
        const val CAR_CATALOGUE_FILE = "car_catalogue.json"
        const val DTC_CODES_FILE = "dtc_codes.json"
        const val DEMO_CAR_ID = -2
        const val REPLY_TIME_MS = 40L
        /** The freeze frame was taken 95 s into the drive. */
        const val FREEZE_FRAME_TIME_S = 95.0
        const val PERMANENT = "Test failed since last DTC clear"

        /** The demo car's fault codes and their kind. */
        val DEMO_FAULT_CODES = listOf(
            "P0133" to "Confirmed",
            "P0301" to "Confirmed",
            "P0171" to "Confirmed",
            "P0420" to "Pending",
            "P0442" to "Pending",
            "P0301" to PERMANENT,
        )

        val CODE_SYSTEMS = mapOf(
            "B" to "Body",
            "C" to "Chassis",
            "P" to "Engine and transmission",
            "U" to "Network"
        )
        val CODE_ORIGINS = mapOf(
            "0" to "Standardized",
            "1" to "Manufacturer"
        )

        private fun a(b: IntArray) = b.getOrElse(0) { 0 }
        private fun ab(b: IntArray) = a(b) * 256 + b.getOrElse(1) { 0 }
        private fun one(v: Double) = String.format(Locale.US, "%.1f", v)

        val FREEZE_FRAME_PIDS = listOf(
            FreezeFramePid("02", "DTC that caused the freeze frame", "") { b ->
                if (ab(b) == 0) "None" else "P%04X".format(ab(b))
            },
            FreezeFramePid("03", "Fuel System Status", "") { b -> getFuelSystemStatus(a(b)) },
            FreezeFramePid("04", "Engine Load", "%") { b -> one(a(b) * 100.0 / 255) },
            FreezeFramePid("05", "Engine Coolant Temperature", "°C") { b -> (a(b) - 40).toString() },
            FreezeFramePid("06", "Short Term Fuel Trim Bank 1", "%") { b -> one((a(b) - 128) * 100.0 / 128) },
            FreezeFramePid("07", "Long Term Fuel Trim Bank 1", "%") { b -> one((a(b) - 128) * 100.0 / 128) },
            FreezeFramePid("0A", "Fuel Pressure", "kPa") { b -> (a(b) * 3).toString() },
            FreezeFramePid("0B", "Intake Manifold Pressure", "kPa") { b -> a(b).toString() },
            FreezeFramePid("0C", "Engine RPM", "RPM") { b -> (ab(b) / 4).toString() },
            FreezeFramePid("0D", "Vehicle Speed", "km/h") { b -> a(b).toString() },
            FreezeFramePid("0E", "Timing Advance", "°") { b -> one(a(b) / 2.0 - 64) },
            FreezeFramePid("0F", "Air Intake Temperature", "°C") { b -> (a(b) - 40).toString() },
            FreezeFramePid("10", "Mass Air Flow", "g/s") { b -> one(ab(b) / 100.0) },
            FreezeFramePid("11", "Throttle Position", "%") { b -> one(a(b) * 100.0 / 255) },
            FreezeFramePid("1F", "Engine Run Time", "s") { b -> ab(b).toString() },
            FreezeFramePid("2F", "Fuel Level", "%") { b -> one(a(b) * 100.0 / 255) },
            FreezeFramePid("33", "Barometric Pressure", "kPa") { b -> a(b).toString() },
            FreezeFramePid("42", "Control Module Voltage", "V") { b -> one(ab(b) / 1000.0) },
            FreezeFramePid("46", "Ambient Air Temperature", "°C") { b -> (a(b) - 40).toString() },
            FreezeFramePid("5C", "Engine Oil Temperature", "°C") { b -> (a(b) - 40).toString() },
        )
    }
}
