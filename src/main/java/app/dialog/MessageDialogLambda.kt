/*
 * Shows a PermissionDialogFragment carrying a message, but only once per arming: pendingResult
 * must be non-null, and it is reset to null before the dialog is shown.
 */
package app.dialog

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.car.zofeur.util.ConstantKeys

import kotlin.jvm.internal.Lambda

class MessageDialogLambda(
  val pendingResult: MutableLiveData<Boolean?>,
  val activity: FragmentActivity?,
  val cancelable: Boolean,
  val message: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  val fragment: Fragment? = null

  override fun invoke(status: Any?): Any {
    status as Boolean?
    if (pendingResult.value != null) {
      pendingResult.setValue(null)
      val manager = fragment?.childFragmentManager ?: activity!!.supportFragmentManager
      // The fixed "Message" tag prevents a second copy while one is already added.
      if (manager.findFragmentByTag("Message") == null) {
        val fragment = PermissionDialogFragment()
        fragment.setCancelable(cancelable)
        val bundle = Bundle()
        // An Int is stored with putInt so the dialog treats it as a string resource id; any other
        // value is stored as its toString.
        if (message is Int) {
          bundle.putInt(ConstantKeys.DailogMessage, message)
        } else {
          bundle.putString(ConstantKeys.DailogMessage, message.toString())
        }
        fragment.arguments = bundle
        fragment.show(manager, "Message")
      }
    }
    return Unit
  }
}
