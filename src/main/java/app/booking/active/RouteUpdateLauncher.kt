package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RouteUpdateLauncher(private val viewModel: RequestListViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // The update loop runs on the context kotlinx.coroutines.Dispatchers.IO, not the caller's.
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            with(RouteDistanceUpdater(viewModel)) { invoke() }
        }
    }
}
