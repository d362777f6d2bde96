/*
 * Holds one garage car and passes it between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR must handle the same fields in the same order, or every later field is
 * misread. Helpers build a display string and pick the image from the car style.
 */
package ai.fenribex.obdandroid.features.mygarage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import ai.fenribex.obdandroid.features.connection.model.ProtocolType

@Keep
data class CarInfoItem(
    val id: Int = 0,
    val brand: String = "",
    val model: String = "",
    val year: String = "",
    val fuelType: String = "",
    val logo: String = "",
    val vin: String = "",
    val protocol: String = ProtocolType.AUTO.value,
    val timeOut: Long = 1020L,
    val hasModel: Boolean = true,
    val selected: Boolean = false,
    val carStyle: CarStyle? = CarStyle.SEDAN_1
) : Parcelable {

    fun getCarImg(): Int? {
        return carStyle?.imageRes
    }

    /**
     * Fields are joined with single spaces, so an empty field leaves a double space: brand Audi,
     * empty model and year 2020 give "Audi  2020".
     */
    fun getCarInfo(): String {
        return "$brand $model $year"
    }

    fun isUnknownCar(): Boolean {
        return brand == "Unknown Car"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarInfoItem> {
            // Reads fields back in the order writeToParcel wrote them: each boolean is an int that
            // counts as true when nonzero, and the style name is read only when its marker is not
            // 0.
            override fun createFromParcel(parcel: Parcel) = CarInfoItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CarStyle.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CarInfoItem?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(brand)
        dest.writeString(model)
        dest.writeString(year)
        dest.writeString(fuelType)
        dest.writeString(logo)
        dest.writeString(vin)
        dest.writeString(protocol)
        dest.writeLong(timeOut)
        dest.writeInt(if (hasModel) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        // The 0 or 1 marker comes before the name so that a null style can round-trip;
        // createFromParcel checks it before reading a string.
        if (carStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(carStyle.name)
        }
    }
}
