/*
 * Collects the adapter's view list, passing each latest value to ListSubmitCollector.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest

private suspend fun ViewListCollector(it: TaskListAdapter2) {
    it.viewList.collectLatest(
        ListSubmitCollector(
            it
        )::collect
    )
}
