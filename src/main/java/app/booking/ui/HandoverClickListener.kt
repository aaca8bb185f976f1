package app.booking.ui

import android.view.View
import com.car.zofeur.fragment.booking.HandoverPopupFragment
import com.car.zofeur.util.ConstantKeys
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.car.zofeur.R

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
            0 -> fragment.dismiss()
            else -> {
                val currentDestId = NavHostFragment.findNavController(fragment).currentDestination?.id
                // A null current destination takes the result branch, just like any id other than
                // 2131362520.
                if (currentDestId == null || currentDestId != R.id.navCollectSignatureFragment) {
                    // The result is a single boolean under handerOverCustomerStatus, sent with
                    // dialogResponse as its key.
                    fragment.setFragmentResult(ConstantKeys.DialogResponse, bundleOf(
                            Pair(ConstantKeys.HanderOverCustomerStatus, true),
                        ))
                } else {
                    // Both calls go to the same controller instance. r() runs before p() to give
                    // the replace described above.
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.popBackStack()
                    navController.navigate(R.id.signatureFragment, null, null)
                }
            }
        }
    }
}
