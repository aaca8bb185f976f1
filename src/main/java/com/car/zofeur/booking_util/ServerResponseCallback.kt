/*
 * Passes a server reply to one of four upload or sync handlers, chosen by adapterPosition.
 * Position 0 handles an offline ride sync, 1 a document upload, 2 a car sketch upload, and any
 * other number an image upload. Both adapter and value are cast to the types that branch expects,
 * so a mismatched pairing throws ClassCastException.
 */
package com.car.zofeur.booking_util

import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.RideOfflineData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack
import kotlin.jvm.internal.Ref

class ServerResponseCallback (val adapterPosition: Int, val adapter: Any?, val value: Any?): DataCallBack {
    override fun formatResponse(serverData: Any?) {

        when(adapterPosition){
            0 -> {
                val rideOfflineData = value as RideOfflineData
                val dataa = serverData as ServerDataa<*>
                (adapter as BookingSyncingUtil).onSyncResponse(rideOfflineData, dataa)
            }
            1 -> {
                val downloadUri = value as Ref.ObjectRef<*>
                val dataa = serverData as ServerDataa<*>
                BookingDocsUtils.handleDocsUpload(adapter as BookingDocsUtils, downloadUri, dataa)
            }
            2 -> {
                val bookingFragment = value as BookingImageUtils
                val dataa = serverData as ServerDataa<*>
                BookingImageUtils.handleSketchUpload(adapter as CarSketch, bookingFragment, dataa)
            }
            else -> {
                val bookingFragment = value as BookingImageUtils
                val dataa = serverData as ServerDataa<*>
                // adapter here is a map entry, one image paired with its key.
                BookingImageUtils.handleImagesUpload(adapter as MutableMap.MutableEntry<*,*>, bookingFragment, dataa)
            }
        }
    }
}
