package ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import loading.LoadingDialogs

// The loader AppScopeOperations shows over the calling screen around a status request; the
// request runs off the main thread, so both post to it.
fun Fragment.showLoadingIndicator(cancelable: Boolean) {
    Handler(Looper.getMainLooper()).post { LoadingDialogs.show(this, cancelable) }
}

fun Fragment.hideLoadingIndicator() {
    Handler(Looper.getMainLooper()).post { LoadingDialogs.hide(this) }
}
