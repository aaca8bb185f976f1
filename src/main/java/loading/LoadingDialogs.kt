/*
 * Shows and hides the loading dialog over a fragment. Both show aliases go through setLoading,
 * which feeds LoaderObserver an empty string. Both hide aliases go through hide, which invokes
 * LoaderLambda with 0 and then null, so either name in a pair behaves the same.
 */
package loading

import androidx.fragment.app.Fragment
import app.dialog.LoaderDialogFragment
import app.dialog.LoaderLambda
import app.dialog.LoaderObserver

/**
 * The screens' loading dialog: one LoaderDialogFragment per host fragment, shown over it while a
 * request runs.
 */
object LoadingDialogs {
    @JvmField
    var loaderDialog: LoaderDialogFragment? = null

    @JvmStatic
    fun setLoading(fragment: Fragment, cancelable: Boolean) = LoaderObserver(fragment, cancelable).onChanged("")

    @JvmStatic
    fun show(fragment: Fragment, cancelable: Boolean) = setLoading(fragment, cancelable)

    @JvmStatic
    fun showLoading(fragment: Fragment, cancelable: Boolean) = setLoading(fragment, cancelable)

    @JvmStatic
    fun hide(fragment: Fragment) {
        LoaderLambda(fragment, 0).invoke(null)
    }

    @JvmStatic
    fun hideLoading(fragment: Fragment) = hide(fragment)

    @JvmStatic
    fun dismiss(fragment: Fragment) = hide(fragment)
}
