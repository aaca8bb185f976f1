// Forwards to androidx.fragment.app.setFragmentResult (parent fragment manager): setResult.
package result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object MessageFactory {
    @JvmStatic fun setResult(fragment: Fragment, key: String, bundle: Bundle) = fragment.setFragmentResult(key, bundle)
}
