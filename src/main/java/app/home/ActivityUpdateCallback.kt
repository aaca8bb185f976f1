package app.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.database.database
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.ConstantKeys
import loading.LoadingDialogs
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R

/**
 * Answers of the profile requests, told apart by kind: 5 driver/updateprofile (the stored user is
 * replaced and the page closes), 6 driver/register (the OTP page opens with the submitted profile).
 * Only the kinds ProfileSubmitter and RideListFragment (7) pass are written here.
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
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            6 -> NavHostFragment.findNavController(fragment).navigate(R.id.verifyOTPFragment,
                bundleOf(ConstantKeys.OtpPJson to extra.toString()), null)
            // 7 driver/active-chauffeurs for a pickup driver's ride list (RideListFragment); an
            // empty list shows the adapter's empty row (requestId 0).
            7 -> {
                val rideFragment = fragment as com.car.zofeur.fragment.ride.RideListFragment
                rideFragment.rideItems = ArrayList((dataa.data as com.car.zofeur.data.PdRequestData?)?.activeRequests.orEmpty())
                if (rideFragment.rideItems.isEmpty()) rideFragment.rideItems.add(com.car.zofeur.data.ChurfferItem())
                (extra as app.ride.adapter.RideListAdapter).submitList(rideFragment.rideItems)
            }
        }
    }
}
