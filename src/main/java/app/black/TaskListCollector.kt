/*
 * Resubmits the adapter's list whenever its dataList flow emits, with load suspended for as long
 * as collection runs.
 */
package app.black

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TaskListCollector(val adapter: TaskListAdapter4) {

    suspend fun load(scope: CoroutineScope) {
        val flow = adapter.dataList
        flow.collectLatest(TaskListSubmitter3(adapter))
    }
}
