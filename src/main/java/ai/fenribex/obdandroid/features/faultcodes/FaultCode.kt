/*
 * Carries one trouble code between Android components as a Parcelable of six strings.
 * writeToParcel writes them in declaration order, and the Parcel constructor reads them back in
 * that same order. Adding, removing or reordering a property must therefore change both together,
 * or the values land in the wrong fields.
 */
package ai.fenribex.obdandroid.features.faultcodes

import android.os.Parcel
import android.os.Parcelable

/**
 * One trouble code read from the car, as listed in item_result_item: the code, its DTC status
 * (Confirmed / Pending / permanent), control unit, status and description lines, and the type the
 * fault-code list groups by.
 */
data class FaultCode(
    val faultCode: String,
    val dtcStatus: String,
    val controlUnit: String,
    val status: String,
    val desc: String,
    val type: String
) : Parcelable {

    /**
     * orEmpty turns a null read into an empty string, so the non-null properties get a value even
     * when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faultCode)
        parcel.writeString(dtcStatus)
        parcel.writeString(controlUnit)
        parcel.writeString(status)
        parcel.writeString(desc)
        parcel.writeString(type)
    }

    /**
     * 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FaultCode> {
        override fun createFromParcel(parcel: Parcel): FaultCode = FaultCode(parcel)

        /**
         * Every slot of the new array starts null until the caller fills it.
         */
        override fun newArray(size: Int): Array<FaultCode?> = arrayOfNulls(size)
    }
}
