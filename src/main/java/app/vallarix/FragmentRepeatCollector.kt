/*
 * Passes the fragment and a MapSearchLauncher for it to q0_2.m, suspending through the
 * continuation until that call resumes it.
 */
package app.vallarix

import androidx.lifecycle.q0_2
import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FragmentRepeatCollector(val fragment: VallaRixFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            q0_2.m(fragment, MapSearchLauncher(fragment), continuation)
        }
    }
}
