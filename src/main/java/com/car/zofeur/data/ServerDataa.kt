/*
 * Holds a server response envelope that Gson fills from JSON: status fields, a message, token
 * values and a generic data payload, plus a locally set deviceError. hasError, isSuccess and
 * internetError each classify the outcome from these fields. Parcelling carries only title,
 * message, statusCode, success and updateAvailable.
 */
package com.car.zofeur.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.IOException

class ServerDataa<T> : Parcelable {

    constructor()

    /**
     * Reads values in the same order writeToParcel writes them, so changing one order without the
     * other misaligns the fields.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        statusCode = parcel.readValue(Int::class.java.classLoader) as? Int?
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        updateAvailable = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    var title: String? = null

    @field:SerializedName("message")
    var message: String? = null
    @field:SerializedName("token")
    var token: String? = null
    @field:SerializedName("accessToken")
    var accessToken: String? = null

    @field:SerializedName("errorCode")
    var errorCode: Int? = null

    @field:SerializedName("status_code")
    var statusCode: Int? = null

    @field:SerializedName("success")
    var success: Boolean? = null

    @field:SerializedName("data")
    var data: T? = null

    @field:SerializedName("update_available")
    var updateAvailable: Int? = null

    var deviceError: Exception? = null

    /**
     * A null statusCode still counts as non-zero, so success false with no status code is an
     * error, while a null success never is.
     */
    fun hasError(): Boolean {
        if (success == false && statusCode != 0)
            return true
        return false
    }

    fun internetError(): Boolean {
        return deviceError is IOException
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeValue(statusCode)
        parcel.writeValue(success)
        parcel.writeValue(updateAvailable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both checks must agree: statusCode 201 with success null returns false.
     */
    fun isSuccess(): Boolean {
        return if (statusCode == 200 || statusCode == 201) {
            success == true
        } else false
    }

    /**
     * Rebuilds with Any as the type argument, so after unparcelling data, token, accessToken,
     * errorCode and deviceError are all null.
     */
    companion object CREATOR : Parcelable.Creator<ServerDataa<*>> {
        override fun createFromParcel(parcel: Parcel): ServerDataa<*> {
            return ServerDataa<Any>(parcel)
        }

        override fun newArray(size: Int): Array<ServerDataa<*>?> {
            return arrayOfNulls(size)
        }
    }

}
