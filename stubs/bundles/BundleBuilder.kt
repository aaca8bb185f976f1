// Forwards to androidx.core.os.bundleOf (bundleOf/build = bundleOf, bundle/newBundle = Bundle()).
package bundles

import android.os.Bundle

object BundleBuilder {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun build(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun bundle(): Bundle = Bundle()
    @JvmStatic fun newBundle(): Bundle = Bundle()
}
