/*
 * On any emitted string, shows one LoaderDialogFragment in the fragment's child manager unless a
 * loader is already found, and records it in the shared LoadingDialogs slot that LoaderLambda
 * clears.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import helpers.BundleBuilder
import loading.LoadingDialogs

class LoaderObserver(val manager: Fragment, val cancelable: Boolean) : Observer<String> {

    override fun onChanged(value: String) {
        manager.run {
            try {
                if (BundleBuilder.findLoaderDialog(this) == null) {
                    val fragment = LoaderDialogFragment()
                    fragment.setCancelable(cancelable)
                    fragment.show(
                        this.childFragmentManager,
                        "loader" + this.javaClass.name)
                    LoadingDialogs.loaderDialog = fragment
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
