package app.booking.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after a successful decline (app.task.CallbackAdapter, RequestListFragment): the sheet
 * closes (BookingCallbackHandler kind 0) and the request leaves the parent request list; a
 * cancelled active booking leaves the app's store as a rated one does (InvoiceViewModel).
 */
class DeclineCancelCoroutine(
    private val flag: Boolean,
    private val fragment: RequestListFragment,
    private val rideId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parent = fragment.parentFragment as? RequestListFragment2
        BookingCallbackHandler(fragment, 0).invoke(flag)
        parent?.requestAdapter?.removeBookingById(rideId)
        val bookingUtils = fragment.bookingUtils
        if (bookingUtils.activeBooking.value?.id == rideId) {
            bookingUtils.bookingDao.removeBooking(rideId)
            bookingUtils.activeBooking.value = null
        }
    }
}
