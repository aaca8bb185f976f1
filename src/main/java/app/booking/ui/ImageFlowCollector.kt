/*
 * Watches the database's image rows for the current image direction and active booking id.
 * Consecutive equal lists are dropped, and each new list goes to ImageListCollector3. The id is
 * read once when collection starts, and 0 is used when no booking is active.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ImageFlowCollector(private val model: ImageSketchOverviewViewModel) {
    suspend fun collect() {
        val set = model.database.utilDAO().getImageFlow(
            model.bookingUtils.imageDirection(),
            model.syncData.activeBooking.value?.id ?: 0
        )
        set.distinctUntilChanged().collectLatest(ImageListCollector3(model))
    }
}
