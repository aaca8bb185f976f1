// Forwards to androidx.core.os.bundleOf (bundleOf).
package bundle

import android.os.Bundle

object BundleUtils {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
