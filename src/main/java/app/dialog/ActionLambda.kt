/*
 * Single-argument callback whose branch picks one of four reactions; target and payload are cast
 * to the types that branch expects, so they must match the branch or invoke throws
 * ClassCastException, and every branch returns Unit.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.PairData
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.NeedBusDialog
import com.car.zofeur.fragment.booking.RentalAgreementFragment
import com.car.zofeur.util.ConstantKeys

import app.booking.ui.RequestListFragment2

import kotlin.jvm.internal.Lambda

class ActionLambda(
  val branch: Int,
  val target: Any?,
  val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any {
    return when (branch) {
      0 -> {
        value as Boolean?
        val alertDialog = payload as FragmentActivity
        // Shows the dialog with an empty tag, then drops the LiveData's observers owned by the
        // activity so the next emission does not show it again.
        InjectedDialogFragment().show(
            alertDialog.supportFragmentManager,
            "")
        (target as MutableLiveData<Boolean>).removeObservers(alertDialog)
        Unit
      }

      1 -> {
        value as AssignedPdUser?
        val fragment = target as NeedBusDialog
        // With a null user the dialog stays open, and isPicked becomes whether the payload list
        // holds a null entry.
        if (value != null) { if (!fragment.vallaRix && !fragment.endShift) fragment.dismiss() }
        fragment.isPicked.setValue(
          (payload as List<*>).contains(value?.pdPickDropStatus?.lowercase())
        )
        Unit
      }

      2 -> {
        value as String
        val fragment = target as RentalAgreementFragment
        val model = fragment.viewModel
        ((payload as SavedStateHandle).get<Any?>(ConstantKeys.ImageName) as String?)?.toIntOrNull()?.let {
          model.addDocument(
            value,
            it,
            payload.get<Any?>(ConstantKeys.ImageType) as String?,
          )
        }
        Unit
      }

      else -> {
        value as Boolean?
        (target as MutableLiveData<Boolean>).removeObservers(
          payload as ActiveBookingFragment)
        payload.activityUtil.moveToHome()
        Unit
      }
    }
  }
}
