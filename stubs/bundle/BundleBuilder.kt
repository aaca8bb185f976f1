// Forwards to androidx.core.os.bundleOf (bundleOf/build/create/of = bundleOf, empty = Bundle()).
package bundle

import android.os.Bundle

object BundleBuilder {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun build(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun create(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun of(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun empty(): Bundle = Bundle()
}
