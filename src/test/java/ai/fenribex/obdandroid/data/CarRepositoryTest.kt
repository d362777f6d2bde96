/*
 * Builds RepoRepositoryImpl on a real AppRepository link, a DemoCarManager and an in-memory
 * CarDao. The test can then check which set-up commands reach an Elm327TcpServer for the selected
 * car. The link has to be connected first; connectCar then sends the set-up over it, and
 * fetchResource reads through it. In demo mode, no link is used, and readings, cars and commands
 * come from the demo car.
 */
package ai.fenribex.obdandroid.data

import ai.fenribex.obdandroid.data.local.CustomTroubleCodesCommand
import ai.fenribex.obdandroid.data.local.DemoCarManager
import ai.fenribex.obdandroid.data.local.RPMCommand
import ai.fenribex.obdandroid.data.local.dao.CarDao
import ai.fenribex.obdandroid.data.local.entities.CarDBO
import ai.fenribex.obdandroid.features.connection.model.ConnectType
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.AppRepository
import elm327.Elm327TcpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repo.CarRepository
import repo.RepoRepositoryImpl

/**
 * The repository the screens read from: the adapter is set up with the selected car's protocol
 * and timeout, readings come from the adapter or, in demo mode, from the demo car.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val preferences = AppPreferences(context)
    private val adapter = Elm327TcpServer(0)
    private val link = AppRepository(preferences, null)
    private val cars = FakeCarDao()
    /**
     * The same preferences object feeds the link, the repository and the demo car, so connectType
     * and carIdSelected are seen by all three.
     */
    private val repository: CarRepository = RepoRepositoryImpl(link, preferences, DemoCarManager(context, preferences), cars)

    @After
    fun tearDown() {
        link.disconnect()
        adapter.close()
    }

    @Test
    fun connectSendsTheCarsProtocolAndTimeout(): Unit = runBlocking {
        // A row added directly keeps id 7, the id carIdSelected then points at. Its protocol is
        // "6" and its timeout 400.
        cars.rows += CarDBO(7, "Toyota", "Corolla", "2020", "Gasoline", "", "6", 400L, "", "SEDAN_1")
        preferences.carIdSelected = 7
        assertTrue(link.connectDevice(ConnectType.WIFI, adapter.host, adapter.port))
        assertTrue(repository.connectCar(preferences.connectType))
        val sent = adapter.responder.receivedCommands
        assertTrue(sent.toString(), sent.containsAll(listOf("ATZ", "ATE0", "ATL0", "ATAL")))
        // Protocol "6" reaches the adapter as SP6, and the timeout of 400 as 100, a quarter of the
        // stored value.
        assertEquals("SP6", adapter.responder.lastProtocolCommand)
        assertEquals(100, adapter.responder.lastTimeoutSet)
        assertTrue(repository.isConnected())
        // valueOrNull gives the reading, or null when the fetch failed.
        val rpm = repository.fetchResource(RPMCommand()).valueOrNull
        assertTrue("rpm ${rpm?.value}", (rpm?.value?.toInt() ?: 0) > 0)
    }

    @Test
    fun demoModeReadsTheDemoCar(): Unit = runBlocking {
        // With DEMO set, nothing is connected and the repository answers from the demo car.
        preferences.connectType = ConnectType.DEMO
        val map = repository.getMapData(listOf(RPMCommand(), CustomTroubleCodesCommand()))
        // The map is keyed by each command's rawCommand string.
        assertTrue(map.data[RPMCommand().rawCommand]!!.value.toInt() > 0)
        assertEquals("P0133,P0301,P0171", map.data[CustomTroubleCodesCommand().rawCommand]!!.value)
        assertTrue(repository.fetchCars().valueOrNull!!.any { it.brand == "Demo Car" })
        assertFalse(repository.loadCommands().valueOrNull.isNullOrEmpty())
    }

    /** The garage database, in memory. */
    private class FakeCarDao : CarDao {
        /**
         * rows is public, so a test can seed cars with ids of its choice.
         */
        val rows = mutableListOf<CarDBO>()
        override fun getListCar(): List<CarDBO> = rows.toList()
        override fun insertCar(carDBO: CarDBO): Long {
            // New ids follow the list length: the first insert into an empty list gets 1, and that
            // id is returned.
            rows += carDBO.copy(id = rows.size + 1)
            return rows.size.toLong()
        }
        override fun updateCar(carId: Int, timeout: Long) = update(carId) { it.copy(timeOut = timeout) }
        override fun updateCar(carId: Int, protocol: String) = update(carId) { it.copy(protocol = protocol) }
        override fun updateCar(carId: Int, timeout: Long, protocol: String) =
            update(carId) { it.copy(timeOut = timeout, protocol = protocol) }
        /**
         * Returns the number of rows removed: 1 if the id was found, otherwise 0.
         */
        override fun deleteCar(carId: Int): Int = if (rows.removeIf { it.id == carId }) 1 else 0
        override fun updateStyleCar(carId: Int, carStyle: String) = update(carId) { it.copy(carStyle = carStyle) }
        /**
         * first throws NoSuchElementException when no row has that id.
         */
        override fun getSelectedCar(carId: Int): CarDBO = rows.first { it.id == carId }
        override fun updateCar(carId: Int, brand: String, model: String, year: String, fuelType: String, logo: String) =
            update(carId) { it.copy(brand = brand, model = model, year = year, fuelType = fuelType, logo = logo) }

        private fun update(carId: Int, change: (CarDBO) -> CarDBO) {
            val i = rows.indexOfFirst { it.id == carId }
            // An unknown id leaves the list unchanged.
            if (i >= 0) rows[i] = change(rows[i])
        }
    }
}
