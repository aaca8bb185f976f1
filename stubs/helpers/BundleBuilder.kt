// Forwards to androidx.core.os.bundleOf (bundleOf); findLoaderDialog finds the host's loader (tag "loader" + host class, as LoaderObserver adds it).
package helpers

import android.os.Bundle

object BundleBuilder {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic fun findLoaderDialog(host: androidx.fragment.app.Fragment): androidx.fragment.app.DialogFragment? =
        host.childFragmentManager.findFragmentByTag("loader" + host.javaClass.name) as androidx.fragment.app.DialogFragment?
}
