package app.booking.ui

import android.view.View
import com.car.zofeur.fragment.booking.HandoverPopupFragment
import com.car.zofeur.util.ConstantKeys
import b1.r
import b1.i
import b1.k0
import b1.p
import androidx.fragment.app.l

/**
 * Click handler for the handover popup. Kind 0 dismisses it; otherwise it
 * either returns the handover result to the caller or replaces the current
 * destination with another screen.
 */
class HandoverClickListener(
    private val fragment: HandoverPopupFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.l()
            else -> {
                val currentDestId = B.o_2.m(fragment).i()?.k0
                // A null current destination takes the result branch, just like any id other than
                // 2131362520.
                if (currentDestId == null || currentDestId != 2131362520) {
                    // The result is a single boolean under handerOverCustomerStatus, sent with
                    // dialogResponse as its key.
                    A1.y_2.C(
                        fragment,
                        ConstantKeys.DialogResponse,
                        a.a_2.c(
                            Pair(ConstantKeys.HanderOverCustomerStatus, true),
                        ),
                    )
                } else {
                    // Both calls go to the same controller instance. r() runs before p() to give
                    // the replace described above.
                    val navController = B.o_2.m(fragment)
                    navController.r()
                    navController.p(2131362785, null, null)
                }
            }
        }
    }
}
