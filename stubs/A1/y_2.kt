// Forwards to androidx.fragment.app.setFragmentResult (C).
package A1

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object y_2 {
    @JvmStatic fun C(fragment: Fragment, requestKey: String, result: Bundle) = fragment.setFragmentResult(requestKey, result)
}
