package app.booking.active

import app.booking.chat.IndexedFlow
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import kotlinx.coroutines.flow.collectLatest

/** Observes meta data for status text updates. */
internal class MetaDataObserver(private val vm: InvoiceViewModel) {

    suspend fun run() {
        // Newer meta data cancels an unfinished update of the status text.
        IndexedFlow(vm.syncData.metaData, 12)
            .collectLatest(action = StatusTextUpdater(vm)::update)
    }
}
