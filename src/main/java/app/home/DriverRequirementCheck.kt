/*
 * Sends one request from the pick/drop search screen and acts on its replies. check() shows
 * LoadingDialogs and passes the screen's drop-off flag, the chosen item and the view to
 * findUtils.needDriverFromSearchPd. It then collects the returned flow. Each non-null reply hides
 * the dialog, then a success leaves the screen and reloads the profile, and a failure goes to
 * b_2.r.
 */
package app.home

import loading.LoadingDialogs
import android.support.v4.media.session.b_2
import android.view.View
import androidx.fragment.app.Fragment
import app.vallarix.LocationItem
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import kotlinx.coroutines.flow.collect
import androidx.navigation.fragment.NavHostFragment

class DriverRequirementCheck(
    private val fragment: Fragment,
    private val viewModel: SearchPdPickDropViewModel,
    private val item: LocationItem,
    private val view: View
) {
    suspend fun check() {
        LoadingDialogs.show(fragment, true)
        // A null flow is never collected, so nothing after the show call runs.
        viewModel.findUtils.needDriverFromSearchPd(viewModel.isDropoffRequest, h = item, view = view)
            ?.collect { response: ServerDataa<*>? ->
                if (response != null) {
                    LoadingDialogs.hide(fragment)
                    if (response.isSuccess()) {
                        NavHostFragment.findNavController(fragment).popBackStack()
                        viewModel.applicationData.getProfile()
                    } else {
                        b_2.r(fragment, response)
                    }
                }
            }
    }
}
