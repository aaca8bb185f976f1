/*
 * Shows the loading dialog, asks findUtils for a flow for the chosen location, drop-off flag and
 * view, then suspends while collecting it. collectLatest cancels handling of an emission when a
 * newer one arrives, and a null flow is skipped.
 */
package app.home

import android.view.View
import androidx.fragment.app.Fragment
import loading.LoadingDialogs
import app.vallarix.LocationItem
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import kotlinx.coroutines.flow.collectLatest

 suspend fun Fragment.driverSearchCoroutine(
    viewModel: UserDefaultLocationSearchViewModel,
    it: LocationItem,
    view: View?,
) {
    LoadingDialogs.setLoading(this, true)
    val activeCustomerFlow = viewModel.findUtils.needDriverFromSearchPd(
        viewModel.isDropoffRequest,
        h = it,
        view = view
    )
    activeCustomerFlow?.collectLatest { ProfileResultHandler(this, viewModel).handle(it) }
}
