/*
 * Joins the booking flow with the booking driver flow, joins that result with the customer flow,
 * and refreshes the view model's data each time any of the three emits.
 */
package app.booking.active

import app.booking.chat.ResultPairLambda
import app.booking.ui.BookingUserPairFunction
import com.car.zofeur.fragment.booking.model.RequestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BookingStateCombiner(private val viewModel: RequestViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        val booking = viewModel.booking
        val bookingDriver = viewModel.bookingDriver
        val bookingDriverTransform = BookingUserPairFunction(1)
        // combine emits only after both flows have emitted at least once, then again whenever
        // either one changes.
        val bookingWithDriver = kotlinx.coroutines.flow.combine(booking, bookingDriver, bookingDriverTransform::invoke)
        val customer = viewModel.customer
        // collectLatest cancels a setData call that is still running when a newer combination
        // arrives.
        kotlinx.coroutines.flow.combine(bookingWithDriver, customer, ResultPairLambda(23))
            .collectLatest(DataRefreshHandler(viewModel)::invoke)
    }
}
