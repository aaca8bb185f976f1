package app.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.database.database
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import loading.LoadingDialogs
import navigation.NavigationHelper

/**
 * Answers of the profile requests, told apart by kind: 5 driver/updateprofile (the stored user is
 * replaced and the page closes), 6 driver/register (the OTP page opens with the submitted profile).
 * Only the kinds ProfileSubmitter passes are written here.
 */
class ActivityUpdateCallback(val kind: Int, val target: Any?, val extra: Any?) : DataCallBack<Any?> {

    override fun formatResponse(response: Any?) {
        val fragment = target as Fragment
        val dataa = response as ServerDataa<*>
        LoadingDialogs.hide(fragment)
        if (!dataa.isSuccess()) {
            android.support.v4.media.session.b_2.r(fragment, dataa)
            return
        }
        when (kind) {
            5 -> {
                (dataa.data as LoginUser?)?.let { fragment.database().logDAO().updateUser(it) }
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            6 -> NavigationHelper.findNavController(fragment).navigate(2131363066,
                bundleOf(ConstantKeys.OtpPJson to extra.toString()), null)
        }
    }
}
