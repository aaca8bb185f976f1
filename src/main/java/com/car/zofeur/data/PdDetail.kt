/*
 * Maps a Gson response for an assigned pd and its stop requests, then merges them into the pd's
 * AssignedPdUser. formatData reads the first pickup and the first dropoff entry of pd_requests for
 * request ids, distances and ETAs. It sets the pick/drop status from rideStatus and fills any time
 * or distance the requests lack from the BookingData active driver. The result is the pdData
 * instance held here, changed in place.
 */
package com.car.zofeur.data

import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.util.ConstantKeys
import com.google.gson.annotations.SerializedName

data class PdDetail(
    @field:SerializedName("pd")
    var pdData: AssignedPdUser? = null,
    @field:SerializedName("chauffeur_eta")
    var chauffeurEta: Long? = null,
    @field:SerializedName("passenger_eta")
    var passengerETA: Long? = null,
    var request: String? = null,
    @field:SerializedName("pd_requests")
    var pd_request: List<PDRequests>? = null,
    @field:SerializedName("distance")
    var distance: Double? = null,
    @field:SerializedName("pd_current_ride_status")
    var rideStatus: Int? = null
) {

    class PDRequests {
        /**
         * True only for a request type of "dropoff" in any letter case; a null requestType gives
         * false, so that request is treated as a pickup.
         */
        val isDrop: Boolean
            get() = requestType.equals("dropoff", false)
        @field:SerializedName("id")
        var stopId: Int? = null
        @field:SerializedName("request_type")
        var requestType: String? = null
        @field:SerializedName("pickup_driver_id")
        var pickupDriverId: Long? = null

        @field:SerializedName("distance")
        var distance:Double?=null

        @field:SerializedName("eta")
        var eta:Long?=null

    }

    /**
     * Returns null without touching anything when pdData is absent.
     */
    fun formatData(bookingUtils: BookingData): AssignedPdUser? {

        val pdData = this.pdData ?: return null

        val pickupPdRequest=pd_request?.find { !it.isDrop }

        val activeDriver = bookingUtils.activeDriver.value
        if (activeDriver != null) {
            activeDriver.id
            pdData.id
        }

        // Takes the first non-null pickupDriverId in list order, from any request, not only the
        // pickup one.
        val pdDriverId=pd_request?.map { it.pickupDriverId }?.find { it != null }


        pd_request?.forEach { i-> i.eta
            i.distance }

        pickupPdRequest?.also {
            pdData.pdPickDistance= it.distance
            pdData.pickupRequestId= it.stopId
        }

        // Only the first dropoff and the first pickup request are read; any later ones are
        // ignored.
        val dropOffStop=pd_request?.find { it.isDrop }

        val pickupStop=pd_request?.find { !it.isDrop }

        var addedToPickupStop: Double? = null
        var stopPickupTime: Long? = null
        var addedToDropStop: Double? = null
        var stopDropTime: Long? = null

        dropOffStop?.also {
            pdData.dropoffRequestId=it.stopId
            addedToDropStop= it.distance
            stopDropTime= it.eta
        }

        pickupStop?.also {
            addedToPickupStop= it.distance
            stopPickupTime= it.eta
        }

        // Any status other than 0, including null, marks the pd as picked.
        if(rideStatus != 0) {
            pdData.pdPickDropStatus=ConstantKeys.PD_RIDE_PICKED
        }else{
            pdData.pdPickDropStatus=ConstantKeys.assignedPd
        }

        // Values missing from the requests fall back to the active driver's
        pdData.chauffeurEta=chauffeurEta
        // For example, a pickup request with a null eta falls back to activeDriver.pickupTime, and
        // with no active driver the field becomes null.
        pdData.pickupTime=stopPickupTime?:(activeDriver?.pickupTime)
        pdData.pickupDistance=addedToPickupStop?:(activeDriver?.pickupDistance)
        pdData.dropTime=stopDropTime?:(activeDriver?.dropTime)
        pdData.dropDistance=addedToDropStop?:(activeDriver?.dropDistance)
        // The four update fields always come from the active driver and are null without one.
        pdData.pickupDistanceUpdate=activeDriver?.pickupDistanceUpdate
        pdData.pickupTimeUpdate=activeDriver?.pickupTimeUpdate
        pdData.dropDistanceUpdate=activeDriver?.dropDistanceUpdate
        pdData.dropTimeUpdate=activeDriver?.dropTimeUpdate
        pdData.pickupDriverId=pdDriverId
        pdData.pdDistance=distance
        pdData.passengerETA=passengerETA?:(activeDriver?.passengerETA)
        pdData.passengerDistance=activeDriver?.passengerDistance

        return pdData
    }
}
