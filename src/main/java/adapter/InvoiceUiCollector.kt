/*
 * Collects the adapter's uiList with collectLatest and hands every value to
 * InvoiceListSubmitter.emit.
 */
package adapter

import kotlinx.coroutines.flow.collectLatest

class InvoiceUiCollector(private val adapter: InvoiceAdapter) {
    suspend fun run() {
        adapter.uiList.collectLatest(InvoiceListSubmitter(adapter)::emit)
    }
}
