package com.car.zofeur.booking_util

import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack
import android.support.v4.media.session.b_2
import app.dialog.MessageDialogFragment as RemovePdDriverDialog
import loading.LoadingDialogs

/** Adapter that routes single-method callbacks to their target object. */
class DispatchCallback(
    val target: Any?,
    val kind: Int
) : DataCallBack<Any?> {
    // The library callbacks merged into this class (tasks, player, chat SDK) are left out: no app
    // path constructs them.

    override fun formatResponse(p0: Any?) {
        when (kind) {
            // Kinds 0 and 1 (handlers no app path constructs) are left out.
            else -> {
                p0 as ServerDataa<*>
                val lisner = target as RemovePdDriverDialog
                // The loader is hidden before the branch, so it clears on both success and
                // failure.
                LoadingDialogs.hide(lisner)
                if (p0.isSuccess()) {
                    lisner.dismiss()
                    lisner.bookingUtils.removePdDriver()
                } else {
                    b_2.r(lisner, p0)
                }
            }
        }
    }

}
