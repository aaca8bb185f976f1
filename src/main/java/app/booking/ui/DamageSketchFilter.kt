/*
 * Picks interior sketches with damage status 2 from a sketch list, stores them on the fragment,
 * and sets the preview flag from the matches and the booking direction.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.CarSketch
import com.car.zofeur.data.MetaConfig
import java.util.ArrayList

suspend fun damageSketchFilter(
    input: MutableList<CarSketch>,
    viewModel: ImageSketchOverviewFragment2
): Unit {
    val result = ArrayList<CarSketch>()
    for (sketch in input) {
        val imageType = sketch.imageType
        // Re-read from the state flow on every pass; with no meta data it is null, so only
        // sketches whose imageType is null would match.
        val interiorType = (viewModel.metaDataUtils.metaData as kotlinx.coroutines.flow.MutableStateFlow<MetaConfig?>)
            .value?.carImageTypes?.interior
        if (imageType == interiorType
            && sketch.customerRoundBookingDamageStatus == 2
        ) {
            result += sketch
        }
    }
    // Replaced before sketchPreviews changes, so code reacting to the flag reads this round's
    // list; e.g. three sketches, two interior with status 2, give a two-item list, while an empty
    // input gives an empty list and false.
    viewModel.sketchItems = result
    // Only true for a pickup booking that has matching interior sketches
    viewModel.sketchPreviews.setValue(
        (result.isNotEmpty() && (viewModel.syncData.activeBooking as kotlinx.coroutines.flow.MutableStateFlow<ActiveRequestBooking?>).value?.bookingDirection.equals("pickup", true))
    )
}
