/*
 * Handles a message-dialog button click and picks the action from the string resource id passed as
 * position. cancel_request cancels the active driver's pickup and dropoff requests, and log_out
 * starts a logout. Any other button posts the dialog arguments as a fragment result, dismisses the
 * dialog and forwards the click.
 */
package view.click

import android.os.Bundle
import android.view.View
import app.dialog.MessageDialogFragment
import app.dispatch.TaskDispatcher
import com.car.zofeur.MainActivity
import com.car.zofeur.booking_util.DispatchCallback
import com.car.zofeur.util.ConstantKeys
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import androidx.fragment.app.setFragmentResult
import loading.LoadingDialogs
import com.car.zofeur.R

// kind 0 picked an item of the image selection dialog (no caller passes it: dropped), any other kind handles a button of a message dialog
class ClickHandler(val position: Int, val kind: Int, val target: Any) : View.OnClickListener {
  override fun onClick(view: View) {
    val position = position
    val target = target
    when (kind) {
      else -> {
        val dialog = target as MessageDialogFragment
        val activity = dialog.activity as MainActivity
        // When the dialog has a parent fragment, it replaces the activity as the receiver of the
        // forwarded click. The click is forwarded only if that receiver implements
        // View.OnClickListener.
        var listener: Any? = activity
        if (position != R.string.cancel_request) {
          if (position != R.string.log_out) {
            // A copy of the arguments is posted, so the result is a separate Bundle from the
            // dialog's own arguments.
            val bundle = Bundle(dialog.requireArguments())
            dialog.setFragmentResult(ConstantKeys.dialogResponse, bundle)
            if (dialog.parentFragment != null) {
              listener = dialog.parentFragment
            }
            dialog.dismiss()
            if (listener is View.OnClickListener) {
              listener.onClick(view)
            }
          } else {
            // log out
            LoadingDialogs.setLoading(dialog, true)
            dialog.apiRepository.logout(TaskDispatcher(13, activity, dialog))
          }
        } else {
          // cancel the pickup and dropoff requests of the active driver
          val driver = dialog.bookingUtils.activeDriver.value
          // No request is sent and no loading is shown unless an active driver with a pickup
          // request id exists.
          if (driver != null) {
            val pickupRequestId = driver.pickupRequestId
            if (pickupRequestId != null) {
              val dropoffRequestId = driver.dropoffRequestId
              LoadingDialogs.setLoading(dialog, true)
              // The array holds the pickup id, then the dropoff id, or only the pickup id when the
              // dropoff id is null.
              val body = JsonObject().apply {
                add(ConstantKeys.cancelPdIds, JsonArray().apply {
                  add(pickupRequestId)
                  if (dropoffRequestId != null) {
                    add(dropoffRequestId)
                  }
                })
              }
              dialog.apiRepository.cancelPDRequest(body, DispatchCallback(dialog, 25))
            }
          }
        }
      }
    }
  }
}
