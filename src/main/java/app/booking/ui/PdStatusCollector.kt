package app.booking.ui

import app.flow.FlowUtils

class PdStatusCollector(
    private val session: BookingPresenter
) : suspend (Any?) -> Unit {
    /**
     * The scope argument is unused; each emitted request id goes to PdDriverSearch.
     */
    override suspend fun invoke(scope: Any?) {
        val pdSearchStatusFlow = session.pdFindUtils.getPdStatus()
        return FlowUtils.observe(pdSearchStatusFlow, PdDriverSearch(session))
    }
}
