/*
 * Abstract suspend members are answered by the implementation from the adapter, the demo car or
 * the database. Each default member calls one abstract member and only renames it, converts an
 * argument or reshapes its result. Most results come as Resource values; the defaults pass Fail
 * and Loading through unchanged and reshape only Success. All members suspend, so callers need a
 * coroutine.
 */
package repo

import ai.fenribex.obdandroid.data.model.BrandResponse
import ai.fenribex.obdandroid.data.model.MapObdResponse
import ai.fenribex.obdandroid.data.model.Resource
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import ai.fenribex.obdandroid.features.livedata.GridSize
import ai.fenribex.obdandroid.features.mygarage.CarInfoItem
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdResponse

/**
 * The one source the screens read the car and the garage from: the adapter, or the demo car when
 * the stored connection type is DEMO, and the garage database. RepoRepositoryImpl implements it.
 *
 * The screens call some members by other names than the implementation gives them; those names
 * are the default members below, each handing over to the implementing member.
 */
interface CarRepository {
    /**
     * The result type is the implementation's nested ItemCommand, so callers of this interface
     * still depend on RepoRepositoryImpl.
     */
    suspend fun getChartData(command: ObdCommand, numberChart: GridSize): Resource<RepoRepositoryImpl.ItemCommand>
    suspend fun deleteCar(id: Int): Resource<Boolean>
    suspend fun getCarInfo(id: Int): Resource<CarInfoItem>
    /**
     * Answers a MapObdResponse directly rather than a Resource; getMapData and fetchResponse below
     * both reach it.
     */
    suspend fun getDashboardData(listCommand: List<ObdCommand>): MapObdResponse
    /**
     * A Success here may hold a null reading; fetchCommand below turns that case into a Fail.
     */
    suspend fun getCommandValue(command: ObdCommand): Resource<ObdResponse?>
    suspend fun updateCar(
        id: Int,
        carBrand: String,
        carModel: String,
        chosenYear: String,
        fuelType: String,
        vin: String
    ): Resource<Boolean>
    /**
     * Feeds loadCommands below, which keeps only each sensor's command and drops its name and
     * unit.
     */
    suspend fun getSensorDemoList(): Resource<List<UiSensorInfo>>
    suspend fun getCarList(): Resource<List<CarInfoItem>>
    suspend fun getCarYears(): Resource<List<String>>
    suspend fun updateCarStyle(id: Int, styleId: String): Resource<Boolean>
    suspend fun insertCar(
        carBrand: String,
        carModel: String,
        chosenYear: String,
        fuelType: String,
        vin: String
    ): Resource<Long>
    /**
     * Stores the protocol and the timeout in one call; updateProtocolData below reaches it with a
     * widened timeout.
     */
    suspend fun updateCarTimeoutAndProtocol(id: Int, protocol: String, timeOut: Long): Resource<Boolean>
    /**
     * The one check behind isConnected, checkConnection and checkReady; it answers a plain
     * Boolean, not a Resource.
     */
    suspend fun hasRpmAboveZero(): Boolean
    suspend fun updateCarTimeout(id: Int, timeOut: Long): Resource<Boolean>
    suspend fun getFuelTypes(): Resource<List<String>>
    suspend fun getBrands(): Resource<BrandResponse>
    /**
     * Reached through connectCar below; it answers a plain Boolean, so no failure reason is
     * carried.
     */
    suspend fun startSensorStreams(connectType: ConnectType): Boolean
    suspend fun updateCarName(id: Int, name: String): Resource<Boolean>

    /** The garage's cars (home list, My garage). */
    suspend fun getCars(): Resource<List<CarInfoItem>> = getCarList()
    /**
     * A second name for getCars; both reach getCarList with no change.
     */
    suspend fun fetchCars(): Resource<List<CarInfoItem>> = getCarList()

    suspend fun addCar(
        carBrand: String,
        carModel: String,
        chosenYear: String,
        fuelType: String,
        vin: String
    ): Resource<Long> = insertCar(carBrand, carModel, chosenYear, fuelType, vin)

    suspend fun getYears(): Resource<List<String>> = getCarYears()

    /** The readings of several commands at once, keyed by raw command. */
    suspend fun getMapData(commands: List<ObdCommand>): MapObdResponse = getDashboardData(commands)
    /**
     * Nulls are dropped before the call: for example, [A, null, B] asks only for A and B, and an
     * all-null list asks for nothing.
     */
    suspend fun fetchResponse(commands: List<ObdCommand?>): MapObdResponse =
        getDashboardData(commands.filterNotNull())

    /** The reading of one command; no reading is a failure. */
    suspend fun fetchResource(command: ObdCommand): Resource<ObdResponse> = fetchCommand(command)
    /**
     * A Success with a value is rewrapped with a non-null type, a Success(null) becomes a Fail
     * whose message names the raw command, and a Fail passes through.
     */
    suspend fun fetchCommand(command: ObdCommand): Resource<ObdResponse> =
        when (val result = getCommandValue(command)) {
            is Resource.Success -> result.value?.let { Resource.Success(it) }
                ?: Resource.Fail(IllegalStateException("No reading for ${command.rawCommand}"))
            is Resource.Fail -> result
            // Loading is matched by value; with all three cases listed, the when needs no else to
            // serve as the result.
            Resource.Loading -> Resource.Loading
        }

    /** The sensors a chart can show: those the demo car knows. */
    suspend fun loadCommands(): Resource<List<ObdCommand>> =
        when (val result = getSensorDemoList()) {
            is Resource.Success -> Resource.Success(result.value.map { it.command })
            is Resource.Fail -> result
            Resource.Loading -> Resource.Loading
        }

    /** Whether the car answers: the engine's RPM reads above zero. */
    suspend fun isConnected(): Boolean = hasRpmAboveZero()
    /**
     * checkConnection and checkReady are further names for the same RPM check, with nothing added.
     */
    suspend fun checkConnection(): Boolean = hasRpmAboveZero()
    suspend fun checkReady(): Boolean = hasRpmAboveZero()

    /** Sets up the adapter for the connection type (reset, echo and line feed off, timeout, protocol). */
    suspend fun connectCar(connectType: ConnectType): Boolean = startSensorStreams(connectType)

    /** The protocol and timeout kept for a car; the adapter gets them at the next connection. */
    suspend fun updateProtocolData(id: Int, protocol: String, timeOut: Int): Resource<Boolean> =
        updateCarTimeoutAndProtocol(id, protocol, timeOut.toLong())

    /**
     * updateProtocolData above widens its Int timeout, so 200 becomes 200L; this one takes a Long
     * and passes it on unchanged.
     */
    suspend fun updateTimeOut(id: Int, timeOut: Long): Resource<Boolean> = updateCarTimeout(id, timeOut)

    /** updateCarName goes to the DAO's (id, protocol) update, so it is the one that stores a protocol. */
    suspend fun updateProtocol(id: Int, protocol: String): Resource<Boolean> = updateCarName(id, protocol)
}
