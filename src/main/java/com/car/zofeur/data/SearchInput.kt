/*
 * A name and id pair parsed by Gson and passed as a Parcelable, with text and key written and then
 * read back in that order.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchInput(
    @SerializedName("name")
    var text: String,
    @SerializedName("id")
    var key: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(key)
    }

    override fun toString(): String {
        return "SearchInput(text=$text, key=$key)"
    }

    companion object CREATOR : Parcelable.Creator<SearchInput> {
        override fun createFromParcel(parcel: Parcel): SearchInput {
            // Reads text then key, matching writeToParcel; a null string from the parcel makes !!
            // throw.
            return SearchInput(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchInput?> {
            return arrayOfNulls(size)
        }
    }
}
