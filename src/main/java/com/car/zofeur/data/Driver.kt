package com.car.zofeur.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class Driver(
        @b_2("last_name")
        val lastName: String? = null,
        @b_2("id")
        val id: Int? = null,
        @b_2("first_name")
        val firstName: String? = null
) : Parcelable {

    /**
     * Null parts become empty strings but the space stays, so two nulls give a single space.
     */
    fun name(): String {
        val first = if (firstName == null) "" else firstName
        val last = if (lastName == null) "" else lastName
        return "$first $last"
    }
}
