package app.booking.ui

import com.car.zofeur.data.PairData

/**
 * Callback for [RequestListFragment]. Kind 0 dismisses the fragment; any other
 * kind turns the primitive entries of a JSON object into [PairData] items and
 * submits them to the fragment's adapter.
 */
class BookingCallbackHandler(
    private val fragment: RequestListFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val flag = value as Boolean?
                fragment.dismiss()
            }
            else -> {
                val jsonObject = value as com.google.gson.JsonObject
                val batchList = arrayListOf<PairData<String, String>>()
                // Entries whose element is not a t_2 are dropped. If no entry matches, an empty
                // list is submitted and stored.
                for (key in jsonObject.keySet()) {
                    val element = jsonObject.get(key)
                    if (element is com.google.gson.JsonPrimitive) {
                        batchList.add(PairData(key, element.asString))
                    }
                }
                val adapter = fragment.adapter
                adapter.submitList(batchList)
                adapter.reasonList = batchList
                // Set after submitList, so requestItems holds the same list instance that was
                // given to the adapter.
                fragment.requestItems = batchList
            }
        }
    }
}
