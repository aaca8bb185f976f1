/*
 * Closes the loading dialog first. It then navigates up on a successful response or passes a
 * failed one to b_2.r.
 */
package app.vallarix

import loading.LoadingDialogs
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import androidx.navigation.fragment.NavHostFragment

class ServerResponseHandler(val fragment: VallaRixSearchAddressFragment) : suspend (ServerDataa<*>?) -> Unit {
    override suspend fun invoke(response: ServerDataa<*>?) {
        LoadingDialogs.dismiss(fragment)
        if (response?.isSuccess() == true) {
            NavHostFragment.findNavController(fragment).navigateUp()
        } else if (response != null) {
            android.support.v4.media.session.b_2.r(fragment, response)
        }
    }
}
