/*
 * Handles one server reply for the default-location screen. A null reply is ignored and leaves the
 * loading dialog up. Otherwise the dialog is hidden, then a success leaves the screen and reloads
 * the profile, and a failure goes to b_2.r.
 */
package app.home

import loading.LoadingDialogs
import android.support.v4.media.session.b_2
import androidx.fragment.app.Fragment
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import androidx.navigation.fragment.NavHostFragment

class ProfileResultHandler(
    private val fragment: Fragment,
    private val viewModel: UserDefaultLocationSearchViewModel
) {
    fun handle(response: ServerDataa<*>?) {
        if (response == null) return
        LoadingDialogs.hide(fragment)
        if (response.isSuccess()) {
            NavHostFragment.findNavController(fragment).popBackStack()
            viewModel.applicationData.getProfile()
        } else {
            b_2.r(fragment, response)
        }
    }
}
