/*
 * Room access to the car table: list, insert, fetch or delete by id, and updates that rewrite only
 * the named columns of one row.
 */
package ai.fenribex.obdandroid.data.local.dao

import ai.fenribex.obdandroid.data.local.entities.CarDBO
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CarDao {

    /**
     * These calls are blocking, so Room rejects them on the main thread unless the database allows
     * main-thread queries.
     */
    @Query("SELECT * FROM car")
    fun getListCar(): List<CarDBO>

    /**
     * Returns the row id that SQLite generated for the new car.
     */
    @Insert
    fun insertCar(carDBO: CarDBO): Long

    @Query("UPDATE car SET timeOut = :timeout WHERE id =:carId")
    fun updateCar(carId: Int, timeout: Long)

    @Query("UPDATE car SET protocol = :protocol WHERE id =:carId")
    fun updateCar(carId: Int, protocol: String)

    @Query("UPDATE car SET timeOut = :timeout, protocol = :protocol WHERE id =:carId")
    fun updateCar(carId: Int, timeout: Long, protocol: String)

    /**
     * Returns the number of rows deleted, which is 0 when no car has that id.
     */
    @Query("DELETE FROM car WHERE id =:carId")
    fun deleteCar(carId: Int): Int

    @Query("UPDATE car SET carStyle = :carStyle WHERE id =:carId")
    fun updateStyleCar(carId: Int, carStyle: String)

    @Query("SELECT * FROM car WHERE id =:carId")
    fun getSelectedCar(carId: Int): CarDBO

    @Query("UPDATE car SET brand = :brand, model = :model, year = :year, fuelType = :fuelType, logo = :logo WHERE id =:carId")
    fun updateCar(carId: Int, brand: String, model: String, year: String, fuelType: String, logo: String)
}
