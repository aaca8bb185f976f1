package adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RentalLifecycleCollector(private val adapter: RentalAgreementAdapter) {
    /**
     * Runs RentalListCollector under repeatOnLifecycle(STARTED), scoped to the adapter's fragment.
     */
    suspend fun run() {
        adapter.fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { RentalListCollector(adapter).run() }
    }
}
