/*
 * Reloads the view model's data whenever a location arrives; null locations are skipped, so no
 * load runs until a non-null location is emitted.
 */
package app.booking.active

import android.location.Location
import com.car.zofeur.fragment.booking.model.RequestListViewModel

internal class LocationDataLoader(private val viewModel: RequestListViewModel) {

    suspend operator fun invoke(location: Location?) {
        if (location != null) {
            viewModel.getData()
        }
    }
}
