/*
 * Handles upload status pairs of a destination id and arguments: any pair not aimed at
 * navCollectSignatureFragment pops the current screen, then navigates to a nonzero id with the
 * pair's bundle.
 */
package app.booking.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.car.zofeur.fragment.booking.SignatureFragment
import kotlinx.coroutines.flow.FlowCollector
import com.car.zofeur.R

class SignatureResultCollector(val myFragment: SignatureFragment) : FlowCollector<Pair<Int, Bundle?>?> {
    override suspend fun emit(value: Pair<Int, Bundle?>?) {
        if ((value == null) || (value.first != R.id.navCollectSignatureFragment)) {
            myFragment.findNavController().popBackStack()
            // A null pair gives 0, so the screen is only popped.
            val num = value?.first ?: 0
            if (num != 0) {
                myFragment.findNavController().navigate(num, value?.second, null)
            }
        }
    }
}
