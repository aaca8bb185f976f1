/*
 * Carries a customer's id and names, parsed by Gson, between Android components as a Parcelable.
 * Its hand-written writer and Creator must handle the fields in the same order.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomerDetail(
    @SerializedName("id")
    var customerId: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Copying the mutable property to a local val lets it smart-cast to Int for writeInt.
            val id = customerId
            // Presence flag precedes the optional id
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(firstName)
            writeString(lastName)
        }
    }

    class Creator : Parcelable.Creator<CustomerDetail> {
        override fun createFromParcel(parcel: Parcel): CustomerDetail {
            // A flag of 0 yields a null id without reading another int. Otherwise the next int is
            // the id, followed by both names in write order.
            return CustomerDetail(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomerDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerDetail> = Creator()
    }
}
