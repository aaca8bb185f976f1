package app.booking.ui

import android.os.Bundle
import com.car.zofeur.fragment.booking.RentalAgreementFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Receives a (destination id, arguments) pair. When the id differs from the
 * current destination, pops the back stack and navigates to it unless it is 0.
 */
class RentalAgreementResultHandler(private val fragment: RentalAgreementFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val pair = value as Pair<*, *>?
        val requestedId = pair?.first as Int?
        val currentId = NavHostFragment.findNavController(fragment).currentDestination?.id
        // Equal ids, including both being null, mean the requested destination is already current,
        // so nothing is popped.
        if (pair == null || requestedId == currentId) return
        // The pop runs before the zero check, so an id of 0 still pops but does not navigate.
        NavHostFragment.findNavController(fragment).popBackStack()
        val resId = pair!!.first as Number
        if (resId.toInt() == 0) return
        val args = pair.second as Bundle?
        NavHostFragment.findNavController(fragment).navigate(resId.toInt(), args, null)
    }
}
