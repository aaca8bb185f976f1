package app.booking.ui

import com.car.zofeur.fragment.booking.RentalAgreementFragment

/**
 * Runs [UploadStatusCollector2] for the rental agreement fragment, bound to
 * the fragment's lifecycle.
 */
class RentalAgreementUploadObserver(private val fragment: RentalAgreementFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each invocation builds a new UploadStatusCollector2 around the same fragment.
        androidx.lifecycle.q0_2.m(fragment, UploadStatusCollector2(fragment))
    }
}
