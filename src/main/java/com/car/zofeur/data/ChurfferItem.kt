package com.car.zofeur.data

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.car.zofeur.util.ConstantKeys
import kotlinx.parcelize.Parcelize

/**
 * A chauffeur request served by the pickup driver: one row of the ChurfferItem table. nearFlag is
 * not a column; it picks the row type in the request list.
 */
@Parcelize
data class ChurfferItem(
    var sequenceNo: Int = 0,
    var isServed: Boolean = false,
    var distance: Float? = null,
    var driverFirstName: String? = null,
    var picture: String? = null,
    var driverId: Int? = null,
    var sendbirdIdentity: String? = null,
    var driverLastName: String? = null,
    var eta: Long? = null,
    var requestId: Int = 0,
    var reqEndAddress: String? = null,
    var reqEndLat: Double? = null,
    var reqEndLng: Double? = null,
    var reqStartAddress: String? = null,
    var reqStartLat: Double? = null,
    var reqStartLng: Double? = null,
    var requestType: String? = null,
    var twillioChannel: String? = null,
    var channelIdentity: String? = null,
    var phoneNo: String? = null,
    var countryCode: String? = null,
    var rideStatus: Int? = null,
    var loginId: Int? = null,
    var enableChat: Boolean? = null,
    var etaUpdateTime: Long = 0L,
    var totalDistance: Double? = null,
    var totalETA: Long? = null,
    var pickRequestId: Int? = null
) : Parcelable {
    var nearFlag: Int = 0
    constructor(nearFlag: Int) : this() { this.nearFlag = nearFlag }
    val isPick: Boolean get() = requestType.equals(ConstantKeys.PickupChauffer, true)
    // the chauffeur's requested point (req_end_lat/long)
    val location: LatLng? get() = reqEndLat?.let { lat -> reqEndLng?.let { LatLng(lat, it) } }
    /** The chauffeur's name as the driver chat shows it (ChannelDataCollector). */
    fun userName(): String = listOf(driverFirstName ?: "", driverLastName ?: "").filter { it.isNotEmpty() }.joinToString(" ")
}
