package app.booking.ui

import com.car.zofeur.fragment.booking.BookingImageFragment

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
        androidx.lifecycle.q0_2.m(fragment, UploadStatusCollector(fragment))
    }
}
