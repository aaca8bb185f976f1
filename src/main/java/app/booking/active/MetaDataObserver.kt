/*
 * Collects meta data through IndexedFlow at index 12 and forwards each JsonArray to
 * StatusTextUpdater, which writes the view model's status text; a newer value cancels an
 * unfinished update.
 */
package app.booking.active

import app.booking.chat.IndexedFlow
import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.google.gson.JsonArray
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Observes meta data for status text updates. */
internal class MetaDataObserver(private val vm: InvoiceViewModel) {

    suspend fun run() {
        @Suppress("UNCHECKED_CAST")
        (IndexedFlow(vm.syncData.metaData, 12) as Flow<JsonArray?>)
            .collectLatest(action = StatusTextUpdater(vm)::update)
    }
}
