package app.booking.active

import com.car.zofeur.fragment.booking.model.InvoiceViewModel
import com.google.gson.JsonArray

/** Updates status text observable value from meta data flow. */
internal class StatusTextUpdater(private val vm: InvoiceViewModel) {

    suspend fun update(value: JsonArray?) {
        // Null is assigned too, with no filtering or change check here.
        vm.statusText.value = value
    }
}
