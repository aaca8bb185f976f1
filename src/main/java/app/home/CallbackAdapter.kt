/*
 * Wraps one lambda so it can serve as any of four callback interfaces: d hands its argument and
 * the lambda to one of three view models, chosen by kind, while m and both apply methods call the
 * lambda directly.
 */
package app.home

import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressViewModel

class CallbackAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : T4.h, D.a_2, o.a_2, r7.j_2 {

    override fun d(p0: Any?) {
        // kind 0 and 1 pick their own view models; every other value falls through to
        // VallaRixSearchAddressViewModel.
        when (kind) {
            0 -> SearchPdPickDropViewModel.dispatchPlacesResult(function, p0);
            1 -> UserDefaultLocationSearchViewModel.dispatchPlacesResult(function, p0);
            else -> VallaRixSearchAddressViewModel.onPlacesResult(function, p0);
        }
    }

    override fun m(p0: U7.r_2) {
        function(p0)
    }

    override fun apply(p0: Any?): com.google.common.util.concurrent.ListenableFuture {
        // The cast throws if the lambda returns null or another type.
        return function(p0) as com.google.common.util.concurrent.ListenableFuture
    }

    override fun apply_2(p0: Any?): Q.d_2 {
        return function(p0) as Q.d_2
    }

}
