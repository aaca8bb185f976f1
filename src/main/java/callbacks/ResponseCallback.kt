/*
 * Turns a server reply into navigation. The loading dialog is hidden first, so it closes whatever
 * the outcome. A successful reply opens the OTP screen with the original request serialized as
 * JSON, and any other reply is passed on together with the fragment.
 */
package callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.ViewUtils
import com.google.gson.JsonObject
import loading.LoadingDialogs
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R

/**
 * The answer to driver/sendcode (type 3): on success the OTP page (verifyOTPFragment) opens with
 * the sent request as its OtpPJson argument.
 */
class ResponseCallback(val type: Int, val fragment: Fragment, val request: JsonObject) : DataCallBack<Any?> {

    override fun formatResponse(response: Any?) {
        // The cast throws ClassCastException when the response is not a ServerDataa, and that
        // includes null.
        val dataa = response as ServerDataa<*>
        LoadingDialogs.hide(fragment)
        if (dataa.isSuccess()) {
            NavHostFragment.findNavController(fragment).navigate(R.id.verifyOTPFragment,
                bundleOf(ConstantKeys.OtpPJson to request.toString()), ViewUtils.getFragmentAnimation())
        } else {
            android.support.v4.media.session.b_2.r(fragment, dataa)
        }
    }
}
