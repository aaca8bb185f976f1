/*
 * Collects viewList with collectLatest and hands every value to ListSubmitCollector.emit, which
 * submits it only when it has changed.
 */
package adapter

import kotlinx.coroutines.flow.collectLatest

class RentalListCollector(private val adapter: RentalAgreementAdapter) {
    suspend fun run() {
        adapter.viewList.collectLatest(ListSubmitCollector(adapter)::emit)
    }
}
