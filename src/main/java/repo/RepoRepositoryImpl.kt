/*
 * Reads OBD values for charts, dashboards and single queries, and keeps the car rows of My garage
 * through CarDao. The stored connect type picks the source of each reading: DEMO reads come from
 * DemoCarManager and every other type goes to the adapter through sendCommand. Most methods catch
 * exceptions and return Resource.Fail instead of throwing. getDashboardData instead drops the
 * failing command, and hasRpmAboveZero returns false. startSensorStreams sends the adapter's init
 * sequence one command at a time. It reads the selected car's row first, so the timeout and
 * protocol saved by updateCarTimeoutAndProtocol or updateCarTimeout shape the next connection.
 */
package repo

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdProtocols
import com.github.eltonvs.obd.command.ObdResponse
import com.github.eltonvs.obd.command.Switcher
import com.github.eltonvs.obd.command.at.ResetAdapterCommand
import com.github.eltonvs.obd.command.at.SelectProtocolCommand
import com.github.eltonvs.obd.command.at.SetEchoCommand
import com.github.eltonvs.obd.command.at.SetLineFeedCommand
import com.github.eltonvs.obd.command.at.SetTimeoutCommand
import ai.fenribex.obdandroid.data.AppPreferences
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.local.dao.CarDao
import ai.fenribex.obdandroid.data.local.entities.CarDBO
import ai.fenribex.obdandroid.data.model.BrandResponse
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.data.model.Resource
import ai.fenribex.obdandroid.features.livedata.GridSize
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import ai.fenribex.obdandroid.features.mygarage.CarStyle
import co.solvaza.library.extension.logMessage
import ai.fenribex.obdandroid.data.local.AllowLongCommand
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.delay
import app.data.AppRepository
import app.extensions.orDefault
import app.extensions.orZero

/**
 * The CarRepository behind the data screens: AppRepository talks to the adapter, DemoCarManager
 * supplies demo values and lists, and CarDao holds the car rows.
 */
class RepoRepositoryImpl(
    private val obdConnector: AppRepository,
    private val appPreferences: AppPreferences,
    private val demoCarManager: DemoCarManager,
    private val carDao: CarDao
) : CarRepository {

    /**
     * Initialization commands for WiFi connections.
     * Includes the standard init commands plus AL (Allow Long).
     */
    private val wifiInitCommands = listOf(
        ResetAdapterCommand(),
        SetEchoCommand(Switcher.OFF),
        SetLineFeedCommand(Switcher.OFF),
        SetTimeoutCommand(1000),
        SelectProtocolCommand(ObdProtocols.AUTO),
        AllowLongCommand("AL")
    )

    /** Standard initialization commands for non-WiFi connections */
    private val standardInitCommands = listOf(
        ResetAdapterCommand(),
        SetEchoCommand(Switcher.OFF),
        SetLineFeedCommand(Switcher.OFF),
        SetTimeoutCommand(1000),
        SelectProtocolCommand(ObdProtocols.AUTO)
    )

    override suspend fun getChartData(
        command: ObdCommand,
        numberChart: GridSize
    ): Resource<ItemCommand> {
        return try {
            // The demo branch follows appPreferences.connectType, not a parameter, so the same
            // call reads demo or live values depending on the saved connection.
            val obdResponse = if (appPreferences.connectType == ConnectType.DEMO) {
                demoCarManager.getValueDemo(command)
            } else {
                obdConnector.sendCommand(command)
            }

            // The response may be null when sendCommand returns none; it is still wrapped as
            // Success together with the chart slot it was read for.
            Resource.Success(ItemCommand(numberChart, obdResponse))
        } catch (e: Exception) {
            "getDataFromCommand: ${e.message}".logMessage("RepoRepositoryImpl")
            Resource.Fail(e)
        }
    }

    override suspend fun deleteCar(id: Int): Resource<Boolean> {
        return try {
            // Success(true) is returned whenever the DAO call does not throw; nothing checks
            // whether a row with that id existed.
            carDao.deleteCar(id)
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun getCarInfo(id: Int): Resource<CarInfoItem> {
        return try {
            val carDbo = carDao.getSelectedCar(id)
            // The flag passed after timeOut is true only when the stored model is non-empty, and
            // carStyle turns the stored style name back into a CarStyle.
            Resource.Success(
                CarInfoItem(
                    carDbo.id,
                    carDbo.brand,
                    carDbo.model,
                    carDbo.year,
                    carDbo.fuelType,
                    carDbo.logo,
                    carDbo.vin,
                    carDbo.protocol,
                    carDbo.timeOut,
                    carDbo.model.isNotEmpty(),
                    carStyle = CarStyle.fromName(carDbo.carStyle)
                ).orDefault(CarInfoItem())
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    /**
     * Commands are sent strictly in list order, each in its own try, so one failing command does
     * not stop the rest. For example, with "010C" then "010D" where the second send throws, the
     * map holds only "010C". Two commands with the same rawCommand keep the later response.
     */
    override suspend fun getDashboardData(listCommand: List<ObdCommand>): MapObdResponse {
        // Map keys are rawCommand strings; a command whose sendCommand returns null is left out.
        val dataMap = HashMap<String, ObdResponse>()
        try {
            listCommand.forEach { command ->
                try {
                    // The demo value is read once for the log line and again for the map entry.
                    if (appPreferences.connectType == ConnectType.DEMO) {
                        (command.rawCommand + " " + command.name + " : " + demoCarManager.getValueDemo(
                            command
                        )).logMessage("Demo dash")
                        dataMap[command.rawCommand] = demoCarManager.getValueDemo(command)
                    } else {
                        command.rawCommand.logMessage("RepoRepositoryImpl")
                        val obdResponse = obdConnector.sendCommand(command)
                        obdResponse?.command?.rawCommand?.logMessage(
                            "FIRST_DASHBOARD_FRAGMENT = " + obdResponse.rawResponse
                                .value + " format = " + obdResponse.formattedValue
                        )
                        obdResponse?.let { dataMap[command.rawCommand] = it }
                    }
                    // A 10 ms pause follows every command, in demo mode as well, before the next
                    // one is sent.
                    delay(10L)
                } catch (e: Exception) {
                    "getDashboardData: ${e.message}".logMessage("RepoRepositoryImpl")
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            "getDashboardData: ${e.message}".logMessage("RepoRepositoryImpl")
            Resource.Fail(e)
        }
        // The map is returned even after failures and may be empty.
        return MapObdResponse(dataMap)
    }

    override suspend fun getCommandValue(command: ObdCommand): Resource<ObdResponse?> {
        return try {
            val resp: ObdResponse? = if (appPreferences.connectType == ConnectType.DEMO) {
                // In demo mode the value is returned only after a 1500 ms pause.
                demoCarManager.getValueDemo(command).also { delay(1500L) }
            } else {
                obdConnector.sendCommand(command)
            }
            // Success can carry null when the adapter gives no response, so callers must check the
            // value as well as the Resource type.
            Resource.Success(resp)
        } catch (e: Exception) {
            "getDataFromCommand: ${e.message}".logMessage("RepoRepositoryImpl")
            Resource.Fail(e)
        }
    }

    override suspend fun updateCar(
        id: Int,
        carBrand: String,
        carModel: String,
        chosenYear: String,
        fuelType: String,
        vin: String
    ): Resource<Boolean> {
        return try {
            // The vin parameter is written as logo. This call leaves the vin, protocol, timeout
            // and style columns alone.
            carDao.updateCar(
                carId = id,
                brand = carBrand,
                model = carModel,
                year = chosenYear,
                fuelType = fuelType,
                logo = vin,
            )
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun getSensorDemoList(): Resource<List<UiSensorInfo>> {
        return try {
            // The demo sensor list is returned whatever the connection type is.
            Resource.Success(demoCarManager.listSensorDemo)
        } catch (e: Exception) {
            // Falls back to an empty list instead of failing.
            Resource.Success(emptyList())
        }
    }

    override suspend fun getCarList(): Resource<List<CarInfoItem>> {
        return try {
            val listCarDbo = carDao.getListCar()
            // Every row becomes a CarInfoItem the same way as in getCarInfo, and an empty table
            // gives Success with an empty list.
            val carList = listCarDbo.map { carDbo ->
                CarInfoItem(
                    carDbo.id,
                    carDbo.brand,
                    carDbo.model,
                    carDbo.year,
                    carDbo.fuelType,
                    carDbo.logo,
                    carDbo.vin,
                    carDbo.protocol,
                    carDbo.timeOut,
                    carDbo.model.isNotEmpty(),
                    carStyle = CarStyle.fromName(carDbo.carStyle)
                )
            }.toMutableList()
            Resource.Success(carList)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    /** My garage lists the demo car first, then the cars of the database. */
    override suspend fun fetchCars(): Resource<List<CarInfoItem>> {
        // With two rows in the table the result has three items, the demo car first. A Fail from
        // getCarList passes through unchanged and without the demo car.
        return when (val cars = getCarList()) {
            is Resource.Success -> Resource.Success(listOf(demoCarManager.demoCarOfMyGarage) + cars.value)
            else -> cars
        }
    }

    override suspend fun getCarYears(): Resource<List<String>> {
        return try {
            Resource.Success(demoCarManager.carYear)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun updateCarStyle(id: Int, styleId: String): Resource<Boolean> {
        return try {
            // styleId is stored as given, and getCarInfo and getCarList read it back through
            // CarStyle.fromName.
            carDao.updateStyleCar(id, styleId)
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun insertCar(
        carBrand: String,
        carModel: String,
        chosenYear: String,
        fuelType: String,
        vin: String
    ): Resource<Long> {
        return try {
            // The new row gets fixed values for every field not supplied by the caller, including
            // a 1020L value and the "SEDAN_1" style. Success carries whatever insertCar returns.
            // The screens hand the brand's logo in as vin (CarSaveViewModel); it is the logo column.
            Resource.Success(
                carDao.insertCar(
                    CarDBO(
                        0,
                        carBrand,
                        carModel,
                        chosenYear,
                        fuelType,
                        vin,
                        "",
                        1020L,
                        "",
                        "SEDAN_1"
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun updateCarTimeoutAndProtocol(
        id: Int,
        protocol: String,
        timeOut: Long
    ): Resource<Boolean> {
        return try {
            // The protocol and timeout stored here are the values withCarSettings puts into the
            // init commands at the next startSensorStreams.
            carDao.updateCar(id, timeOut, protocol)
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun hasRpmAboveZero(): Boolean {
        return try {
            // The adapter is asked even when the connect type is DEMO.
            val response = obdConnector.sendCommand(RPMCommand())
            // A null response or text that does not parse as a number leaves null, which goes
            // through orZero before the comparison. For example, "850" gives true and "0" gives
            // false. Any exception gives false.
            val rpmValue = response?.value?.toDoubleOrNull()
            rpmValue.orZero() > 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override suspend fun updateCarTimeout(id: Int, timeOut: Long): Resource<Boolean> {
        return try {
            // This timeout feeds SetTimeoutCommand at the next startSensorStreams.
            carDao.updateCar(id, timeOut)
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun getFuelTypes(): Resource<List<String>> {
        return try {
            Resource.Success(demoCarManager.fuelType)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    override suspend fun getBrands(): Resource<BrandResponse> {
        return try {
            // The brands come from DemoCarManager and are logged before they are returned.
            val brandResponse = demoCarManager.brands
            brandResponse.toString().logMessage("RepoRepositoryImpl")
            Resource.Success(brandResponse)
        } catch (e: Exception) {
            e.toString().logMessage("RepoRepositoryImpl")
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    /**
     * Send OBD initialization commands to the device.
     * @return true unless one of the commands failed
     */
    override suspend fun startSensorStreams(connectType: ConnectType): Boolean {
        // The skip checks the stored connect type, while the WiFi choice below uses the argument.
        if (appPreferences.connectType == ConnectType.DEMO) return true

        // Use WiFi-specific commands for WiFi connections, standard commands otherwise.
        val isWifi = connectType == ConnectType.WIFI
        // The row is read once, so every command in this run uses the same car settings.
        val car = selectedCar()
        // WiFi gets six commands with AllowLongCommand last, and other types get five. The timeout
        // and protocol entries are rebuilt from the selected car.
        val initCommands = (if (isWifi) wifiInitCommands else standardInitCommands).map { withCarSettings(it, car) }

        var allGood = true
        initCommands.forEach { cmd ->
            supervisorScope {
                try {
                    cmd.rawCommand.logMessage("XXX INITDATA send")
                    // A null response is only left out of the log and does not count as a failure.
                    async { obdConnector.sendCommand(cmd) }.await().also {
                        it?.formattedValue?.let { textResult ->
                            textResult.logMessage("XXX INITDATA ${it.formattedValue}")
                        }
                    }
                    delay(10L)
                } catch (e: Exception) {
                    e.printStackTrace()
                    allGood = false
                }
            }
        }
        // The result is false when any command threw, even if later commands succeeded.
        return allGood
    }

    /** The selected car's row; Room hands back null when no car is selected. */
    private fun selectedCar(): CarDBO? = try {
        // The id comes from appPreferences.carIdSelected, and any exception from the lookup also
        // gives null.
        carDao.getSelectedCar(appPreferences.carIdSelected)
    } catch (e: Exception) {
        null
    }

    /**
     * The timeout and protocol commands carry the values kept for the selected car (My garage,
     * Protocol & Data); without a selected car the defaults above stay.
     */
    private fun withCarSettings(command: ObdCommand, car: CarDBO?): ObdCommand {
        // Without a car row the command is returned unchanged.
        if (car == null) return command
        return when (command) {
            is SetTimeoutCommand -> SetTimeoutCommand(car.timeOut.toInt())
            // The stored protocol is a ProtocolType value, the number AT SP takes; AUTO otherwise.
            is SelectProtocolCommand ->
                SelectProtocolCommand(ObdProtocols.entries.firstOrNull { it.command == car.protocol } ?: ObdProtocols.AUTO)
            else -> command
        }
    }

    override suspend fun updateCarName(id: Int, name: String): Resource<Boolean> {
        return try {
            // This goes through the updateCar overload taking an Int and a String, distinct from
            // the overloads used for timeout and protocol.
            carDao.updateCar(id, name)
            Resource.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Fail(e)
        }
    }

    /** A chart slot together with the response read for it. */
    data class ItemCommand(
        val numberChart: GridSize,
        val obdResponse: ObdResponse?
    )
}
