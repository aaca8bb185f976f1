/*
 * Builds ride update JSON from the fragment, then sends it as a ride end or as a ride update
 * depending on isEnd, showing a retry toast on failure.
 */
package app.booking.active

import android.widget.Toast
import loading.LoadingDialogs.hideLoading
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel

internal class RideUpdateSubmitter(
    private val viewModel: RequestViewModel,
    private val fragment: ActiveBookingFragment,
    private val isEnd: Boolean,
) {

    suspend operator fun invoke() {
        val rideJsonObject = viewModel.rideCalculation.calculateRideUpdateJson(fragment, isEnd)
        // A null JSON means no request is sent: the user is asked to retry and the loading dialog
        // is hidden.
        if (rideJsonObject == null) {
            Toast.makeText(fragment.requireActivity(), "Please try again", Toast.LENGTH_LONG).show()
            hideLoading(fragment)
            return
        }
        try {
            if (isEnd) {
                viewModel.endCustomerRide(fragment, rideJsonObject)
            } else {
                viewModel.updateCustomerRide(fragment, rideJsonObject)
            }
        } catch (exc: Exception) {
            // Any exception from the send is printed instead of propagated; the loading dialog is
            // hidden and a retry toast is shown.
            exc.printStackTrace()
            hideLoading(fragment)
            Toast.makeText(fragment.activity, "Please try again", Toast.LENGTH_LONG).show()
        }
    }
}
