/*
 * Derives the sketch display state from a booking and writes it into the view model's observable
 * fields. A null booking leaves every field untouched. Otherwise the sketch part read from saved
 * state picks the preview side, the car part and the damage-type list.
 */
package app.booking.ui

import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.booking.ImageSketchOverviewViewModel
import com.car.zofeur.util.ConstantKeys

class BookingSketchLoader(private val viewModel: ImageSketchOverviewViewModel) {

    suspend fun load(booking : ActiveRequestBooking?) {

        if(booking == null){
            return
        }

        val bookingId = booking.id.toString()

        viewModel.childBooking.value = booking.parentRideId != null

        // A missing key falls back to the exterior sketch, so a fresh screen shows the exterior
        // case.
        val sketchPart = viewModel.state.get<Any?>(ConstantKeys.CarSketchPart) as String? ?: ConstantKeys.CarExteriorSketch
        val carSketchPart = sketchPart + bookingId + viewModel.bookingUtils.imageDirection()
        viewModel.carSketchPart.value = carSketchPart

        val isExteriorSketch = sketchPart == ConstantKeys.CarExteriorSketch
        val sideNameList = if(isExteriorSketch) {
            listOf(PairData(1, ""))
        } else {
            listOf(PairData(0, ""))
        }

        viewModel.sketchPreviewList.value = sideNameList

        val carPart = if(isExteriorSketch) {
            1
        } else {
            2
        }

        viewModel.carPart.value = carPart

        // Setting damage type list
        val damageType = if(isExteriorSketch) {
            viewModel.metaData.value?.carExteriorDamageTypes
        } else {
            viewModel.metaData.value?.carInteriorDamageTypes
        }

        // Groups by id, so entries that share an id end up in one list; metadata that has not
        // loaded yet gives a null group.
        viewModel.damageGroup.value = damageType?.groupBy { it.id }

    }

}
