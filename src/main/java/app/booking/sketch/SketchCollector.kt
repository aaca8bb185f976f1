package app.booking.sketch

import com.car.zofeur.view.CarSketchImage
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects car sketch changes and updates the CarSketchImage view.
 *
 * When the sketch state changes:
 * - Updates the parts count list for tracking damage markings
 * - Updates the touch point coordinates
 * - Triggers a view invalidation to redraw the overlay
 */
suspend fun CarSketchImage.collectSketches() =
    bookingImageUtils.carSketchType(carSketchesPart).collectLatest { sketchList ->
        // Map sketches to simple coordinate pairs for touch point tracking
        val list = sketchList.map {
            it.xPos to it.yPos
        }

        // Build parts count list with marking types and booking damage status
        partsCountList.value = sketchList.map {
            // Each entry pairs the sketch's (x, y) position with its marking and damage status,
            // e.g. (x, y) to (marking, status).
            val parts = it.xPos to it.yPos
            val markingP = it.marking
            val carObject = it.customerRoundBookingDamageStatus
            parts to (markingP to carObject)
        }

        // Update touch points and redraw
        touchPointList.value = list
        // Both lists are set before redrawing, so the overlay draws them together.
        invalidate()
    }
