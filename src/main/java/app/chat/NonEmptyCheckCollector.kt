/*
 * Maps each emitted list to whether it is non-empty and stores that on the owner's isActive before
 * forwarding it downstream.
 */
package app.chat

import kotlinx.coroutines.flow.FlowCollector

private class NonEmptyCheckCollector(private val kind: Int,
                                           private val downstream: FlowCollector<Boolean?>,
                                           private val owner: ChatSessionManager) : FlowCollector<List<Any?>>
{

    override suspend fun emit(value: List<Any?>) {
        owner.isActive = value.isNotEmpty()
        downstream.emit(owner.isActive)
    }
}
