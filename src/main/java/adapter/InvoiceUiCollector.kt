package adapter

import l9.L_2

/**
 * Links adapter.uiList to submitList through InvoiceListSubmitter.emit, with a new submitter on
 * each run.
 */
class InvoiceUiCollector(private val adapter: InvoiceAdapter) {
    suspend fun run() {
        L_2.g(adapter.uiList, InvoiceListSubmitter(adapter)::emit)
    }
}
