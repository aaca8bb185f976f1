package app.booking.ui

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import kotlinx.coroutines.CoroutineScope

internal class CarImageSketchObserver(
    private val fragment: BookingCarImageSketchFragment
) {

    /**
     * Each call builds a fresh CarImageUploadCollector for this fragment and passes it to q0_2.m.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        q0_2.m(fragment, CarImageUploadCollector(fragment)::invoke)
    }
}
