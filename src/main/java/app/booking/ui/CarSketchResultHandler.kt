/*
 * Handles the server reply to a car sketch upload, then the answer from the damage confirmation
 * dialog. On success, a sketch part that contains the interior key opens DamageConfirmDialog and
 * registers this object for its result. Any other sketch part navigates to
 * confirmCarDamageSketches with the interior sketch as its argument. The dialog's answer either
 * navigates up or asks the model to update the image status.
 */
package app.booking.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import loading.LoadingDialogs
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import kotlin.Pair
import com.car.zofeur.R

class CarSketchResultHandler(private val fragment: BookingCarImageSketchFragment) : FragmentResultListener, DataCallBack<Any?> {

    override fun formatResponse(response: Any?) {
        val response = response as ServerDataa<*>
        // The loading dialog is hidden on every reply; a failed reply or a null sketch part then
        // does nothing more.
        LoadingDialogs.hide(this.fragment)
        if (response.isSuccess()) {
            val carSketchPart = this.fragment.imageSketchUploadModel.carSketchPart.value as String?
            if (carSketchPart != null) {
                // The match is case-sensitive because ignoreCase is false.
                if (carSketchPart.contains(ConstantKeys.CarInteriorSketch, false)) {
                    val dialog = DamageConfirmDialog()
                    dialog.setArguments(bundleOf())
                    // The listener is registered before the dialog is shown and is tied to the
                    // fragment's lifecycle, so the answer sent under DialogResponse reaches
                    // onFragmentResult.
                    this.fragment.childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this.fragment, this)
                    dialog.show(this.fragment.childFragmentManager, this.fragment.imageDialogTag)
                } else {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.confirmCarDamageSketches,
                        bundleOf(Pair(ConstantKeys.CarSketchPart, ConstantKeys.CarInteriorSketch)),
                        null)
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing DialogValue reads as false, so the handler also navigates up in that case.
        if (!bundle.getBoolean(ConstantKeys.DialogValue)) {
            NavHostFragment.findNavController(this.fragment).navigateUp()
        } else {
            this.fragment.imageSketchUploadModel.updateImageStatus(this.fragment)
        }
    }
}
