/*
 * Per-date ride totals read from JSON by Gson and passed between Android components as a
 * Parcelable, written field by field in declaration order and rebuilt in that same order.
 */
package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class RideSummary(
    @SerializedName("ride_date")
    var rideDate: String? = null,

    @SerializedName("total_collected_amount")
    var totalCollectedAmount: Double = 0.0,
    @SerializedName("total_earning_amount")
    var totalEarningAmount: Double = 0.0,
    @SerializedName("total_rides")
    var totalRides: Int = 0,
    var type: Int = 0,

    ) : Parcelable {


    /**
     * Gives the date alone, or "0" when no date is set.
     */
    override fun toString(): String {
        return rideDate ?: "0"
    }

    /**
     * Write order must match the read order in createFromParcel; swapping the two doubles would
     * silently exchange the collected and earning amounts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rideDate)
        parcel.writeDouble(totalCollectedAmount)
        parcel.writeDouble(totalEarningAmount)
        parcel.writeInt(totalRides)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int { return 0 }


    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RideSummary> = object : Parcelable.Creator<RideSummary> {
            override fun createFromParcel(parcel: Parcel): RideSummary {
                return RideSummary(
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RideSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
