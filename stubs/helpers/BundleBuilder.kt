// Forwards to androidx.fragment.app.FragmentManager.findFragmentByTag: findLoaderDialog finds the host's loader (tag "loader" + host class, as LoaderObserver adds it).
package helpers

object BundleBuilder {
    @JvmStatic fun findLoaderDialog(host: androidx.fragment.app.Fragment): androidx.fragment.app.DialogFragment? =
        host.childFragmentManager.findFragmentByTag("loader" + host.javaClass.name) as androidx.fragment.app.DialogFragment?
}
