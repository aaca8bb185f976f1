/*
 * Feeds each active booking from the view model through a transform and collects the results; both
 * steps are latest-wins, so a newer booking cancels unfinished work for the older one.
 */
package app.booking.active

import kotlinx.coroutines.flow.transformLatest
import app.chat.BookingFlowLambda
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ActiveBookingCollector(private val viewModel: RentalAgreementViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.activeBooking.transformLatest(
            BookingFlowLambda(15, viewModel, null),
        ).collectLatest(FlowStateFactory(viewModel, null))
    }
}
