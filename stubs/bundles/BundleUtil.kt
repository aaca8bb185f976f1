// Forwards to androidx.core.os.bundleOf (newBundle = Bundle()).
package bundles

import android.os.Bundle

object BundleUtil {
    @JvmStatic fun newBundle(): Bundle = Bundle()
}
