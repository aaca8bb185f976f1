package app.booking.active

import com.car.zofeur.fragment.booking.model.RequestListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RouteUpdateLauncher(private val viewModel: RequestListViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        // The update loop runs on the context i9.Q_2.b, not the caller's.
        withContext(i9.Q_2.b) {
            with(RouteDistanceUpdater(viewModel)) { invoke() }
        }
    }
}
