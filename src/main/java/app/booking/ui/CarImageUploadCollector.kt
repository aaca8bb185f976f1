package app.booking.ui

import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CarImageUploadCollector(
    private val fragment: BookingCarImageSketchFragment
) {

    /**
     * Hands the fragment's uploadStatus and a new CarSketchSelectionCollector for the same
     * fragment to collectLatest.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.quoteDetails.uploadStatus.collectLatest(
            CarSketchSelectionCollector(fragment)::collect
        )
    }
}
