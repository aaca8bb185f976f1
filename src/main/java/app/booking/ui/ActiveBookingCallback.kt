/*
 * Routes a callback value to the fragment's request view model: type 0 sends it as a Boolean to
 * acknowledgeStatus, and every other type sends it as a JsonObject to mapSerices.
 */
package app.booking.ui

import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.google.gson.JsonObject

internal class ActiveBookingCallback(val myFragment: ActiveBookingFragment, private val type: Int) :
    Function1<Any?, Unit?> {
    override fun invoke(p0: Any?) {
        when (type) {
            0 -> myFragment.requestViewModel.acknowledgeStatus(p0 as Boolean, myFragment)
           else -> myFragment.requestViewModel.mapSerices(p0 as JsonObject)
        }
    }
}
