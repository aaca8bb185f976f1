/*
 * Resubmits the adapter's list each time its activeTask flow emits, cancelling any unfinished
 * submission.
 */
package app.black

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TaskListBinder(private val adapter: TaskListAdapter) {
    suspend operator fun invoke(scope: CoroutineScope) {
        adapter.activeTask.collectLatest { TaskListSubmitter(adapter)(it) }
    }
}
