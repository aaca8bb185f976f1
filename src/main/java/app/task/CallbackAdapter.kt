/*
 * Adapts one object to four callback interfaces, each handling a different event. The
 * constructor's target is cast to whatever that callback expects, and value is the integer each
 * one passes on. Only formatResponse reads kind, to choose between updating a TaskStatusHelper car
 * map and finishing a RequestListFragment request.
 */
package app.task

import kotlinx.coroutines.launch
import A.P_2
import D.a_2
import android.hardware.camera2.TotalCaptureResult
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack
import com.google.android.material.sidesheet.SideSheetBehavior
import dialogs.LoadingDialogs
import h3.Y_2
import h3.u0_2
import i4.j_2
import app.camera.G_2
import app.booking.ui.DeclineCancelCoroutine
import app.booking.ui.RequestListFragment
import y0.q_2
import com.google.common.util.concurrent.ListenableFuture

class CallbackAdapter(private val value: Int, private val kind: Int, private val target: Any) : DataCallBack, j_2,
    q_2, a_2 {

    override fun e(view: View): Boolean {
        // The cast throws ClassCastException unless this adapter was built with a
        // SideSheetBehavior target.
        val behavior = target as SideSheetBehavior<*>
        behavior.w(value)
        return true
    }

    override fun formatResponse(response: Any) {
        val responseData = response as ServerDataa
        when(kind) {
            0 -> {
                val helper = target as TaskStatusHelper
                // Copies the current map, or starts an empty one, then assigns a new map so the
                // observable value changes instead of being mutated in place.
                val carData = helper.customerCarsMap.value?.toMutableMap() ?: mutableMapOf()
                carData[value] = responseData.data
                helper.customerCarsMap.value = carData
            }
            else -> {
                val fragment = target as RequestListFragment
                // The loading dialog is hidden and the booking sound stopped for both results,
                // before success decides the next step.
                LoadingDialogs.hide(fragment)
                fragment.activityData.soundUtil.closeBookingSound()
                fragment.canCancel = responseData.isSuccess()

                if (responseData.isSuccess()) {
                    // Only on success is the follow-up coroutine started, with value as its
                    // integer argument; a failure goes to b_2.r with the response.
                    fragment.lifecycleScope.launch(block = DeclineCancelCoroutine(false, fragment, value, null))
                } else android.support.v4.media.session.b_2.r(fragment, responseData)
            }
        }
    }

    override fun apply(result: Any?): ListenableFuture {
        val pipeline = target as G_2
        val capture = result as TotalCaptureResult
        // Sets the pipeline's g to G_2.k when P_2.f accepts this capture for value, before the
        // capture is handed on.
        if (P_2.f(capture, value)) pipeline.g = G_2.k
        return pipeline.i.b(capture)
    }

    override fun invoke(self: Any?) {
        val source = target as Y_2
        val listener = self as u0_2
        listener.onMediaItemTransition(source, value)
    }
}
