/*
 * Turns a destination id and argument bundle into navigation. A null pair, or one whose id equals
 * the current destination, does nothing. Otherwise the current screen is popped, and unless the id
 * is 0 the id is navigated to with the bundle.
 */
package app.booking.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import kotlin.Pair

class NavigationCollector2(private val fragment: BookingAgreementFormFragment) : suspend (Pair<Int?, Bundle?>?) -> Unit {
    override suspend fun invoke(pair: Pair<Int?, Bundle?>?) {
        val destinationId = pair?.first
        if (pair != null && destinationId != fragment.findNavController().currentDestination?.id) {
            fragment.findNavController().popBackStack()
            // a destination id of 0 only pops the back stack
            if (pair?.first != 0) {
                // The id must be non-null here, because a null id also differs from the current
                // destination and passes the check above.
                fragment.findNavController().navigate(pair!!.first!!, pair.second, null)
            }
        }
    }
}
