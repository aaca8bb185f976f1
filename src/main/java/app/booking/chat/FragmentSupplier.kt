/*
 * Wraps a fragment in a no-argument function that returns it unchanged.
 */
package app.booking.chat

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return fragment
    }
}
