/*
 * Streams booking images from the database for the current image direction and active booking,
 * drops repeated equal emissions, and hands each new value to MessageCollection.
 */
package app.booking.active

import com.car.zofeur.fragment.booking.model.ImageUploadModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow to load booking images from database. */
internal class LoadImageFlow(private val vm: ImageUploadModel) {

    suspend fun run() {
        // Without an active booking, the query uses booking id 0.
        vm.database.utilDAO().getImageFlow(
                imageDirection = vm.bookingUtils.imageDirection(),
                bookingId = vm.syncData.activeBooking.value?.id ?: 0
            ).distinctUntilChanged().collectLatest(action = MessageCollection(vm))
    }
}
