// Forwards to androidx.fragment.app.setFragmentResult (parent fragment manager).
package messages

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object MessageFactory {
    @JvmStatic fun sendMessage(fragment: Fragment, key: String, bundle: Bundle) = fragment.setFragmentResult(key, bundle)
}
