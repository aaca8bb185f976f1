/*
 * Holds one pick-up/drop-off user record parsed by Gson: annotated properties take their JSON
 * keys, and unannotated ones keep their property names. Only constructor properties take part in
 * the data class's equals, hashCode and copy. The timing, distance, request and chat fields
 * declared in the body are left out of those. Helper methods derive a display name, a map position
 * and status checks from the stored fields.
 */
package com.car.zofeur.data

import com.car.zofeur.util.ConstantKeys
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class AssignedPdUser(
        @SerializedName("alternate_country_code") var alternateCountryCode: String? = null,
        @SerializedName("alternate_phone_no") var alternatePhoneNo: String? = null,
        @SerializedName("city_id") var cityId: Int? = null,
        @SerializedName("country_code") var countryCode: String? = null,
        @SerializedName("driver_location") var driverLocation: DriverLocation? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("job_status") var jobStatus: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("phone_no") var phoneNo: String? = null,
        @SerializedName("pd_channel_name") var pdChannelName: String? = null,
        @SerializedName("twilio_channel_name") var twilioChannelName: String? = null,
        @SerializedName("picture") var picture: String? = null,
        @SerializedName("status") var pdPickDropStatus: String? = null,
        @SerializedName("pd_identity") var pdIdentity: String? = null,
        @SerializedName("loginId") var loginId: Int? = null,
        @SerializedName("car_details") var carDetails: PdCarDetail? = null,
        var rideId: Int? = null,
        var pdDistance: Double? = null,
        var chauffeurEta: Long? = null,
        var longitude: Double? = null,
        var latitude: Double? = null) {

    var pickupTime: Long? = null

        var dropTime: Long? = null

        var pickupDistance: Double? = null

        var dropDistance: Double? = null

    var findRequestType: String? = null

        /**
         * Non-null, with 0 as the unset value, unlike the nullable time fields above.
         */
        var lastTime: Long = 0

        var appTime: Long = 0

        var driverProgress: Float? = null


    var passengerETA: Long? = null

    var passengerDistance: Double? = null


    var pickupTimeUpdate: Long? = null
    var dropTimeUpdate: Long? = null
    var pickupDistanceUpdate: Double? = null
    var dropDistanceUpdate: Double? = null

    var pickupDriverId: Long? = null
    var pickupRequestId: Int? = null

    var dropoffRequestId: Int? = null

    @SerializedName("sendbird_identity")
        var sendbirdIdentity: String? = null

    /**
     * The JSON key "sendbird_notification" fills this chat flag.
     */
    @SerializedName("sendbird_notification")
        var enableChat: Boolean? = null

    var pdPickDistance: Double? = null

    val pdStatus = listOf(ConstantKeys.PICK_ASSIGN.lowercase(), ConstantKeys.PD_RIDE_PICKED.lowercase())

    /**
     * isPdPicked matches these ignoring case, so a status of "DROP OFF" or "pickup" counts as
     * picked.
     */
    val pdStatusList = listOf("Pickup", "Drop off",
            ConstantKeys.PD_RIDE_PICKED.lowercase(), ConstantKeys.PD_RIDE_COMPLETED.lowercase())


    /**
     * Adds a space only when both parts are non-empty: "Ann" and "Lee" give "Ann Lee", while a
     * null last name gives just "Ann".
     */
    fun fullName(): String {
        val fName = firstName ?: ""
        val lName = lastName ?: ""
        return fName + (if ((fName.isNotEmpty()) && (lName.isNotEmpty())) " " else "") + lName
    }

    /**
     * Unlike isPdPicked, this compares case-sensitively against a single value.
     */
    fun isAssignedPD(): Boolean {
        return pdPickDropStatus == ConstantKeys.assignedPd
    }

    fun isPdPicked(): Boolean {
        return pdStatusList.find { it.equals(pdPickDropStatus, true) } != null
    }

    /**
     * Returns null unless both coordinates are set.
     */
    fun latLng(): LatLng? {
        if (latitude == null || longitude == null) {
            return null
        }
        return LatLng(latitude!!, longitude!!)
    }

    /**
     * The braces are literal in the template, so id 5 with status "assigned" renders as
     * "{5}_assigned".
     */
    override fun toString(): String {
        return "{$id}_${pdPickDropStatus}"
    }
}
