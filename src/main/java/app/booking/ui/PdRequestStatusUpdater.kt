/*
 * Updates the booking's PD request status for requestId only on a successful result; null or
 * unsuccessful results are ignored.
 */
package app.booking.ui

import com.car.zofeur.data.ServerDataa

class PdRequestStatusUpdater (
    private val session: BookingPresenter,
    private val requestId: String
) : suspend (ServerDataa<*>?) -> Unit {
    override suspend fun invoke(status: ServerDataa<*>?) {
        if (status?.isSuccess() == true) {
            session.bookingUtils.updateBookingPDRequestStatus(requestId)
        }
        return
    }
}
