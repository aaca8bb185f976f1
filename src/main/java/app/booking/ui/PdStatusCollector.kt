/*
 * Collects the PD status flow, so each new request id cancels the previous PdDriverSearch and any
 * collection it started.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest

class PdStatusCollector(
    private val session: BookingPresenter
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val pdSearchStatusFlow = session.pdFindUtils.getPdStatus()
        return pdSearchStatusFlow.collectLatest(PdDriverSearch(session))
    }
}
