package app.booking.ui

import com.car.zofeur.fragment.booking.RentalAgreementFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [UploadStatusCollector2] for the rental agreement fragment, bound to
 * the fragment's lifecycle.
 */
class RentalAgreementUploadObserver(private val fragment: RentalAgreementFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each invocation builds a new UploadStatusCollector2 around the same fragment.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, UploadStatusCollector2(fragment))
    }
}
