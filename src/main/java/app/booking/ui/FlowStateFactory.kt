/*
 * Coroutine block that collects uploadStatus and hands each value to NavigationCollector.
 * collectLatest cancels a handler still running when a newer status arrives.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.BookingImageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FlowStateFactory(
    private val fragment: BookingImageFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bookingUtils.uploadStatus.collectLatest(
            NavigationCollector(
                fragment
            )
        )
    }
}
