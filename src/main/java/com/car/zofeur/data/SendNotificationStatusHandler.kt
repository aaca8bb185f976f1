/*
 * Saves the status on the booking's PD request once the server reports success.
 */
package com.car.zofeur.data

class SendNotificationStatusHandler(
    private val activityData: ActivityData,
    private val status: String?,
    private val booking: ActiveRequestBooking
) {
    suspend fun onResult(dataa: ServerDataa<*>?) {
        if (dataa == null) return
        else {
            if (dataa.isSuccess()) {
                // status!! throws on null; SendNotificationHandler only builds this handler with a
                // non-null status.
                activityData.bookingUtils.updateBookingPDRequestStatus(status!!, booking.id)
            }
        }

    }
}
