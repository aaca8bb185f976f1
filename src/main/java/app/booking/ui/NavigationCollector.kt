/*
 * Moves the image fragment's navigation to the destination id carried in each upload status pair.
 */
package app.booking.ui

import androidx.navigation.fragment.findNavController
import com.car.zofeur.fragment.booking.BookingImageFragment

class NavigationCollector(
    private val fragment: BookingImageFragment
) : suspend (Pair<Int, *>?) -> Unit {

    override suspend fun invoke(pairValue: Pair<Int, *>?) {
        pairValue?.let {
            val destination = it.first
            val currentDestination =
                fragment.findNavController().currentDestination
            // A null pair, or a destination that is already current, changes nothing. Otherwise
            // the back stack is popped, and an id of 0 stops after that pop.
            if (destination != currentDestination?.id) {
                fragment.findNavController().popBackStack()
                if (destination != 0) {
                    fragment.findNavController().navigate(
                        destination,
                        null,
                        null
                    )
                }
            }
        }
    }
}
