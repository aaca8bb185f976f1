/*
 * Reruns ActiveTaskUpdater with the active task whenever the active or new task flow emits;
 * collectLatest cancels an unfinished run when a newer pair arrives.
 */
package app.black

import com.car.zofeur.fragment.black.ActiveTaskViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ActiveTaskCollector(private val viewModel: ActiveTaskViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.activeTask.combine(viewModel.newTask) { t1, t2 ->
            t1 to t2
        }.collectLatest {
            ActiveTaskUpdater(viewModel)(it.first)
        }
    }
}
