package adapter

import androidx.lifecycle.q0_2

class InvoiceLifecycleCollector(private val adapter: InvoiceAdapter) {
    /**
     * Runs InvoiceUiCollector under q0_2.m, scoped to the adapter's fragment.
     */
    suspend fun run() {
        q0_2.m(adapter.fragment) { InvoiceUiCollector(adapter).run() }
    }
}
