/*
 * Recomputes the sketch screen's state from each booking the model emits. It picks exterior or
 * interior values based on the saved sketch part.
 */
package app.booking.active

import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.booking.model.ImageSketchUploadModel
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.flow.collectLatest

class SketchBookingWatcher(
      private val model: ImageSketchUploadModel
) {

      suspend fun watch() {
            model.booking.collectLatest {
                  // This runs before the null check, so it also refreshes when the booking goes
                  // away.
                  model.rideStarted.value = model.bookingUtils.isRideStarted()
                  if (it == null) return@collectLatest
                  val bookingId = it.id.toString()
                  val sketchPart =
                        model.state[ConstantKeys.CarSketchPart] as String? ?: ConstantKeys.CarExteriorSketch
                  // The key joins the sketch part, the booking id and the image direction with no
                  // separator.
                  model.carSketchPart.value = sketchPart + bookingId + model.bookingUtils.imageDirection()
                  val isExterior = sketchPart == ConstantKeys.CarExteriorSketch
                  model.carExterior.value = isExterior
                  model.sketchPreviewList.value =
                        listOf(
                              if (isExterior) PairData(1, "")
                              else PairData(0, "")
                        )
                  // This is true only when pickupRideWithParent() holds and the ride has not
                  // started.
                  model.customerDamages.value = model.bookingUtils.pickupRideWithParent() && model.rideStarted.value != true
                  val damageTypes =
                        if (isExterior) model.metaData.value?.carExteriorDamageTypes
                        else model.metaData.value?.carInteriorDamageTypes
                  // Stays null when no meta data has loaded yet.
                  model.damageGroup.value = damageTypes?.groupBy { it.id }
                  model.carPart.value = if (isExterior) 1 else 2
            }
      }
}
