/*
 * Follows bookingDetails.uploadStatus and hands each value to NavigationCollector2, dropping
 * unfinished handling when a newer status arrives.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import kotlinx.coroutines.flow.collectLatest

class UploadStatusLoader(private val fragment: BookingAgreementFormFragment) {
    suspend fun load() {
        fragment.bookingDetails.uploadStatus.collectLatest(NavigationCollector2(fragment))
    }
}
