/*
 * Gson-mapped, Parcelable driver record with an id and first and last names, all nullable.
 */
package com.car.zofeur.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Driver(
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("first_name")
        val firstName: String? = null
) : Parcelable {

    /**
     * Joins first and last name with one space, using empty text for a null part, so a null
     * lastName leaves a trailing space and both null give " ".
     */
    fun name(): String {
        val first = if (firstName == null) "" else firstName
        val last = if (lastName == null) "" else lastName
        return "$first $last"
    }
}
