package com.car.zofeur.data

import com.google.gson.annotations.SerializedName

/**
 * Document details attached to a ride
 * @param docPath path of the document
 * @param rideId ID of the ride the document belongs to
 * @param id document id
 */
data class RideReceiverDocument(
    @SerializedName("doc_path")
    var docPath: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ride_id")
    var rideId: Int? = null
) {
    /**
     * No separator between rideId and id, so ride 1/id 23 and ride 12/id 3 both print "123 _".
     */
    override fun toString(): String {
        return "" + rideId + id + " _" + docPath
    }
}
