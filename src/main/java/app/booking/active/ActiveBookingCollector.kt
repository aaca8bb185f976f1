package app.booking.active

import app.chat.BookingFlowLambda
import com.car.zofeur.fragment.booking.model.RentalAgreementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ActiveBookingCollector(private val viewModel: RentalAgreementViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        l9.L_2.o(
            viewModel.activeBooking,
            BookingFlowLambda(15, viewModel, null),
        ).collectLatest(FlowStateFactory(viewModel, null))
    }
}
