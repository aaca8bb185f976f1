package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import loading.LoadingDialogs

/** The loading dialog over this fragment (LoadingDialogs), in the call form the booking screens use. */
fun Fragment.setLoading(cancelable: Boolean) = LoadingDialogs.setLoading(this, cancelable)

fun Fragment.showLoading(cancelable: Boolean) = LoadingDialogs.showLoading(this, cancelable)

fun Fragment.hideLoading() = LoadingDialogs.hideLoading(this)

fun Fragment.dismissLoading() = LoadingDialogs.dismiss(this)

/** The activity is at least started, so a dialog may be shown over it. */
fun FragmentActivity.isActivityActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
