/*
 * Runs NextPickCollector for every current-location emission; collectLatest cancels a
 * still-running call as soon as a newer location arrives.
 */
package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CurrentLocationCollector(private val viewModel: ActiveTaskViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.currentLoc.collectLatest {
            NextPickCollector(viewModel)(it)
        }
    }
}
