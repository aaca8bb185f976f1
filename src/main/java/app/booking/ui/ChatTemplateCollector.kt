/*
 * Builds the chat template list from a booking by taking each template's asString in order and
 * putting "Header" at index 0 only when there is at least one template. For example, templates a
 * and b become Header, a, b. A null booking or null templates submit an empty list.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking

class ChatTemplateCollector(private val adapter: ChatTemplateAdapter) : suspend (ActiveRequestBooking?) -> Unit {
    override suspend fun invoke(booking: ActiveRequestBooking?) {
        val values = if (booking?.chatTemplates != null) mutableListOf<String>().apply {
            val simpleChatTemplates = booking?.chatTemplates?.map { it.asString }
            addAll(simpleChatTemplates!!)
        } else mutableListOf()
        val templates = if (values.isNullOrEmpty()) values else {
            values.apply { add(0, "Header") }
        }
        adapter.submitList(templates)
    }
}
