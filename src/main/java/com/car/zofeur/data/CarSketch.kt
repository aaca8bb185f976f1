/*
 * Extends ImageItem with mutable position, image type, car part, type, status, marking and ride
 * fields, each with a default value.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable

class CarSketch : ImageItem() {

    var xPos: Float = 0F
    var yPos: Float = 0F
    var imageType: Int? = null
    var carPart: Int? = null
    var type: String? = null
    var customerRoundBookingDamageStatus: Int = 1
    var marking: Int = 0
    var roundTripImage: Boolean? = null
    var rideStatus: String? = null

    override fun toString(): String {
        // Appends the fields after ImageItem's string with no separators, in this order, and
        // leaves out type.
        return super.toString() + customerRoundBookingDamageStatus + xPos + imageType + carPart + yPos + marking + roundTripImage + rideStatus
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant 1 is written, so none of the fields reach the Parcel.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<CarSketch> {
        override fun createFromParcel(`in`: Parcel): CarSketch {
            // Consumes that one int, then returns a CarSketch with default field values.
            `in`.readInt()
            return CarSketch()
        }

        override fun newArray(size: Int): Array<CarSketch?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarSketch> = Creator()
    }

}
