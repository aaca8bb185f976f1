/*
 * Receives the agreement form fragment's server reply through DataCallBack and a dialog result
 * through FragmentResultListener. A reply hides the loading dialog and, on success, calls
 * bookingDetails.updateBookingAgreementStatus(true). A dialog result passes its key and value to
 * agreementFormModel.selectItem.
 */
package app.booking.ui

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import loading.LoadingDialogs
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys

class AgreementFormCallback(private val fragment: BookingAgreementFormFragment) : DataCallBack<Any?>,
    FragmentResultListener {
    override fun formatResponse(o: Any?) {
        // The cast runs before the loading dialog is hidden, so a reply that is not a ServerDataa
        // throws while the dialog is still showing.
        val serverData = o as ServerDataa<*>
        LoadingDialogs.hide(fragment)
        if (!serverData.isSuccess()) android.support.v4.media.session.b_2.r(fragment, serverData) else
            fragment.bookingDetails.updateBookingAgreementStatus(true)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        bundle.getString(ConstantKeys.DialogResponse)?.let {
            // Reached only when a DialogResponse is present; the bundle must then also hold a
            // DialogValue.
            val value = bundle.getString(ConstantKeys.DialogValue)!!
            fragment.agreementFormModel.selectItem(it, value)
        }
    }
}
