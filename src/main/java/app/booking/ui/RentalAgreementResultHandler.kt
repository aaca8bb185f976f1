package app.booking.ui

import android.os.Bundle
import com.car.zofeur.fragment.booking.RentalAgreementFragment
import b1.r
import b1.i
import b1.k0
import b1.p

/**
 * Receives a (destination id, arguments) pair. When the id differs from the
 * current destination, pops the back stack and navigates to it unless it is 0.
 */
class RentalAgreementResultHandler(private val fragment: RentalAgreementFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val pair = value as Pair<*, *>?
        val requestedId = pair?.first as Int?
        val currentId = B.o_2.m(fragment).i()?.k0
        // Equal ids, including both being null, mean the requested destination is already current,
        // so nothing is popped.
        if (pair == null || requestedId == currentId) return
        // The pop runs before the zero check, so an id of 0 still pops but does not navigate.
        B.o_2.m(fragment).r()
        val resId = pair!!.first as Number
        if (resId.toInt() == 0) return
        val args = pair.second as Bundle?
        B.o_2.m(fragment).p(resId.toInt(), args, null)
    }
}
