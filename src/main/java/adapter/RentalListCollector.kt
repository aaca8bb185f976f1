package adapter

import l9.L_2

class RentalListCollector(private val adapter: RentalAgreementAdapter) {
    /**
     * Routes viewList through ListSubmitCollector.emit, with a new collector on each run.
     */
    suspend fun run() {
        L_2.g(adapter.viewList, ListSubmitCollector(adapter)::emit)
    }
}
