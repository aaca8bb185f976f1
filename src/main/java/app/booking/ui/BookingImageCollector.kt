package app.booking.ui

import com.car.zofeur.fragment.booking.BookingImageFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [UploadStatusCollector] for the booking image fragment, bound to the
 * fragment's lifecycle.
 */
class BookingImageCollector(
    private val fragment: BookingImageFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Each invocation builds a new UploadStatusCollector around the same fragment.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, UploadStatusCollector(fragment))
    }
}
