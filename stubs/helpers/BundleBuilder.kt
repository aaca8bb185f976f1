// Forwards to androidx.core.os.bundleOf (bundleOf).
package helpers

import android.os.Bundle

object BundleBuilder {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
