/*
 * Applies a requested navigation, given as a destination id and its arguments. Unless that id is
 * the current destination, the handler pops once and then navigates to the id.
 */
package app.booking.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import kotlin.Pair

class CarSketchSelectionCollector(private val fragment: BookingCarImageSketchFragment) {
    fun collect(result: Pair<Int, Bundle>?) {
        val pair = result
        val first = pair?.first
        val destination = NavHostFragment.findNavController(this.fragment).currentDestination
        // Nothing happens for a null pair or when the current destination already has the
        // requested id; a null current destination counts as different.
        if (pair != null && first != destination?.id) {
            NavHostFragment.findNavController(this.fragment).navigateUp()
            val targetId = pair!!.first
            // A target id of 0 only pops the current destination.
            if (targetId != 0) {
                NavHostFragment.findNavController(this.fragment).navigate(targetId, pair.second, null)
            }
        }
    }
}
