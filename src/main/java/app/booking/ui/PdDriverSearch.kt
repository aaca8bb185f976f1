/*
 * Handles each PD request id from the status flow: a non-empty id first updates the booking's PD
 * request status, and what follows depends on whether an active driver is already set.
 */
package app.booking.ui

import com.car.zofeur.MainActivity
import kotlinx.coroutines.flow.collectLatest

class PdDriverSearch(
    private val session: BookingPresenter
) : suspend (String?) -> Unit {
    override suspend fun invoke(requestId: String?) {
        if (requestId != null) {
            if (requestId.isNotEmpty()) {
                session.bookingUtils.updateBookingPDRequestStatus(requestId)
            }
            val activeDriver = session.bookingUtils.activeDriver.value
            // An empty id still reaches this check; only the status update above is skipped for
            // it.
            if (activeDriver == null) {
                com.bumptech.glide.d_2.f(session.fragment.requireActivity() as MainActivity, requestId, false, false, 6)
            } else {
                val requestFlow = session.pdFindUtils.needDriverFromSearchPd(s = requestId)
                if (requestFlow == null) {
                    return
                }
                val pdUpdater = PdRequestStatusUpdater(session, requestId)
                return requestFlow.collectLatest(pdUpdater)
            }
        }
        return
    }
}
