package adapter

import com.car.zofeur.data.RideReceiverDocument

/**
 * Mode 0 maps the active ride state to the customer images; any other mode submits
 * the received documents, or a loader/empty placeholder when there are none.
 */
internal class ReceiverDocumentsObserver(
    private val adapter: ReceiverDocumentsAdapter,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> adapter.fragment.bookingUtils.carCustomerImagesLive()
        else -> {
            // A null or empty result still submits one row: rideId -2 (loader) while
            // documentsState is unset, -1 (empty message) once it has a value.
            var docs: List<RideReceiverDocument>? = arg as List<RideReceiverDocument>?
            val lst = if (!docs.isNullOrEmpty()) docs
                else listOf(
                    if (adapter.documentsState.value == null) RideReceiverDocument(rideId = -2)
                    else RideReceiverDocument(rideId = -1)
                )
            adapter.submitList(lst)
        }
    }
}
