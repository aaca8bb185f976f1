package app.booking.ui

import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import kotlinx.coroutines.CoroutineScope
import l9.L_2

internal class CarImageUploadCollector(
    private val fragment: BookingCarImageSketchFragment
) {

    /**
     * Hands the fragment's uploadStatus and a new CarSketchSelectionCollector for the same
     * fragment to L_2.g.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        L_2.g(
            fragment.quoteDetails.uploadStatus,
            CarSketchSelectionCollector(fragment)::collect
        )
    }
}
