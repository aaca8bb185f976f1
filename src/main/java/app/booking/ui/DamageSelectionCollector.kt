/*
 * Applies a requested navigation, given as a destination id and its arguments, from the damage
 * screen: when the id differs from the current destination, it pops once and then navigates to the
 * id.
 */
package app.booking.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.fragment.booking.DamageFragment
import kotlin.Pair

class DamageSelectionCollector(private val fragment: DamageFragment) {
    fun collect(pair: Pair<Int, Bundle>?) {
        val requestedId: Int? = pair?.first
        val destination = NavHostFragment.findNavController(fragment).currentDestination
        val currentId: Int? = destination?.id
        // A null pair is ignored, and so is a request for the screen already shown; a null current
        // destination never matches.
        if (pair != null && requestedId != currentId) {
            NavHostFragment.findNavController(fragment).navigateUp()
            val first = pair!!.first
            // A target id of 0 only pops the current destination.
            if (first != 0) {
                NavHostFragment.findNavController(fragment).navigate(first, pair.second, null)
            }
        }
    }
}
