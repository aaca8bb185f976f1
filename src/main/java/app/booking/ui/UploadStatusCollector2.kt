/*
 * Run by RentalAgreementUploadObserver while the fragment is started. Because collectLatest is
 * used, a handler still running is cancelled when a newer upload status arrives.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest
import com.car.zofeur.fragment.booking.RentalAgreementFragment

/**
 * Collects `bookingUtils.uploadStatus` and passes each value to
 * [RentalAgreementResultHandler].
 */
class UploadStatusCollector2(private val fragment: RentalAgreementFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val statusFlow = fragment.bookingUtils.uploadStatus
        statusFlow.collectLatest(RentalAgreementResultHandler(fragment))
    }
}
