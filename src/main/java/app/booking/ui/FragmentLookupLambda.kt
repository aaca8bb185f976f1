package app.booking.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R

/**
 * Supplies an owner object lazily. The back stack lookup runs on each invoke and throws if that
 * destination is not on the stack then.
 */
class FragmentLookupLambda(private val fragment: Fragment, private val switchIndex: Int) : Function0<Any?> {
    // Indices 0..10 yield the fragment itself, all others the back stack entry of destination 2131362004.
    override fun invoke(): Any? {
        return when (switchIndex) {
            in 0..10 -> {
                fragment
            }
            else -> {
                NavHostFragment.findNavController(fragment)
                    .getBackStackEntry(R.id.car_parked_graph)
            }
        }
    }
}
