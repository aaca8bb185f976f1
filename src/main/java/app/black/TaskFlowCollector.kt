/*
 * Resubmits the progress list whenever it or emptyState changes. The value of emptyState itself is
 * ignored.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class TaskFlowCollector(private val owner: TaskMemberAdapter) {
    suspend fun collect() {
        combine(owner.progressState, owner.emptyState ){list, _ ->
            list
        }.collectLatest(ListPostCollector(owner)::collect)
    }
}
