package app.booking.chat

import androidx.fragment.app.D_2

/**
 * index is stored, but invoke ignores it and always returns the same fragment.
 */
class FragmentSupplier(val fragment: D_2, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return fragment
    }
}
