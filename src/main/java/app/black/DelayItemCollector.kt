/*
 * Submits each list from taskFlow to the adapter, cancelling any superseded submit.
 */
package app.black

import kotlinx.coroutines.flow.collectLatest

class DelayItemCollector(private val owner: DelayTimeAdapter) {

    suspend fun collect() {
        owner.taskFlow.collectLatest(LegListSubmitter(owner)::collect)
    }
}
