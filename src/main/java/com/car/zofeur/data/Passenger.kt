/*
 * Holds one person record that Gson reads from snake_case JSON keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes the seven fields in declaration order.
 * CREATOR reads them back in that same order through the constructor, so the two lists must always
 * change together. itemType has no @SerializedName annotation, unlike the other fields.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Passenger(
    @field:SerializedName("country_code")
    var countryCode: String? = null,
    @field:SerializedName("first_name")
    var firstName: String? = null,
    @field:SerializedName("id")
    var id: Int = 0,
    @field:SerializedName("last_name")
    var lastName: String? = null,

    @field:SerializedName("phone_no")
    var phoneNo: String? = null,
    @field:SerializedName("picture")
    var picture: String? = null,
    var itemType: Int = 0
): Parcelable {

    /**
     * Returns 0 because no field is a file descriptor needing special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Joins id and firstName with an underscore but appends lastName with no separator. For
        // example, 3, "Ann", "Lee" gives "3_AnnLee", and a null name prints as "null".
        return "${id}_${firstName}" + lastName
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode);
        out.writeString(firstName);
        out.writeInt(id);
        out.writeString( lastName);
        out.writeString(phoneNo);
        out.writeString(picture);
        out.writeInt(itemType);
    }

    companion object CREATOR : Parcelable.Creator<Passenger> {
        override fun createFromParcel(parcel: Parcel): Passenger {
            return Passenger(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Passenger?> {
            return arrayOfNulls(size)
        }
    }
}
