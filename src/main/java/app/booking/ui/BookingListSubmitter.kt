/*
 * Each value it receives is cast to a nullable list of ImageItem and handed to the adapter's
 * submitList.
 */
package app.booking.ui

import com.car.zofeur.data.ImageItem

internal class BookingListSubmitter(
    private val adapter: DamageAdapter
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        adapter.submitList(value as List<ImageItem>?)
    }
}
