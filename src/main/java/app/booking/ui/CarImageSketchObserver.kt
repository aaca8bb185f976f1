package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import kotlinx.coroutines.CoroutineScope

internal class CarImageSketchObserver(
    private val fragment: BookingCarImageSketchFragment
) {

    /**
     * Each call builds a fresh CarImageUploadCollector for this fragment and passes it to repeatOnLifecycle(STARTED).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, CarImageUploadCollector(fragment)::invoke)
    }
}
