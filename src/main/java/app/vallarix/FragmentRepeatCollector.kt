package app.vallarix

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the coroutine on q0_2.m, which is given the fragment and a MapSearchLauncher for the
 * same fragment.
 */
class FragmentRepeatCollector(val fragment: VallaRixFragment) : suspend (i9.C_2) -> Unit {
    override suspend fun invoke(scope: i9.C_2) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            q0_2.m(fragment, MapSearchLauncher(fragment), continuation)
        }
    }
}
