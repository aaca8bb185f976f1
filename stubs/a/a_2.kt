// Forwards to androidx.core.os.bundleOf (c).
package a

import android.os.Bundle

object a_2 {
    @JvmStatic fun c(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
