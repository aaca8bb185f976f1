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
) : suspend (i9.C_2) -> Unit {
    /**
     * Each invocation builds a new UploadStatusCollector around the same fragment.
     */
    override suspend fun invoke(scope: i9.C_2) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, UploadStatusCollector(fragment))
    }
}
