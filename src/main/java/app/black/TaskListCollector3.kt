/*
 * Keeps the adapter's list in step with its delayList flow, submitting the flow's current value on
 * each emission.
 */
package app.black

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TaskListCollector3(
    private val owner: DelayReasonAdapter
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.delayList.collectLatest {
            owner.submitList(owner.delayList.value)
        }
    }
}
