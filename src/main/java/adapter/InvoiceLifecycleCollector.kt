package adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class InvoiceLifecycleCollector(private val adapter: InvoiceAdapter) {
    /**
     * Runs InvoiceUiCollector under repeatOnLifecycle(STARTED), scoped to the adapter's fragment.
     */
    suspend fun run() {
        adapter.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { InvoiceUiCollector(adapter).run() }
    }
}
