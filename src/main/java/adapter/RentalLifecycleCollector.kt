package adapter

import androidx.lifecycle.q0_2

class RentalLifecycleCollector(private val adapter: RentalAgreementAdapter) {
    /**
     * Runs RentalListCollector under q0_2.m, scoped to the adapter's fragment.
     */
    suspend fun run() {
        q0_2.m(adapter.fragment) { RentalListCollector(adapter).run() }
    }
}
