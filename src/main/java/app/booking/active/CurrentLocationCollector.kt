/*
 * Passes each current location from the view model's sync data to a loader; a newer location
 * cancels a load that is still running.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CurrentLocationCollector(private val viewModel: RequestListViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.syncData.currentLoc.collectLatest(LocationDataLoader(viewModel)::invoke)
    }
}
