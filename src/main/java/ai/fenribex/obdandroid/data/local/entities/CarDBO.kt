package ai.fenribex.obdandroid.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with id 0 so Room generates the key.
 */
@Entity(tableName = "car")
data class CarDBO(
    @PrimaryKey(autoGenerate = true) val id: Int, val brand: String,
    val model: String,
    val year: String,
    val fuelType: String,
    val logo: String,
    val protocol: String,
    val timeOut: Long,
    val vin: String,
    val carStyle: String,

    )
