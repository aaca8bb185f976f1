package solrevan.ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dialog.LoaderLambda
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.car_parked.SolreVanViewModel
import com.car.zofeur.server.DataCallBack
import com.google.gson.JsonElement
import loading.LoadingDialogs
import com.car.zofeur.R

/**
 * Answer to driver/rides/add-car-parking-details: the loader closes; on success the booking keeps
 * the skip reason and key holder, the car-parked steps (nested graph 2131362004) leave the back
 * stack and the active booking page ends the ride (solreVanFlowCompleted); otherwise the server's
 * message shows.
 */
class CarParkingCallback(
    private val fragment: Fragment,
    private val viewModel: SolreVanViewModel,
    private val removeCarParking: String?,
    private val carStatus: String
) : DataCallBack<ServerDataa<JsonElement>> {
    override fun formatResponse(response: ServerDataa<JsonElement>) {
        LoadingDialogs.hideLoading(fragment)
        if (response.isSuccess()) {
            viewModel.getBooking().activeBooking.value?.let {
                it.solreVanNotes = removeCarParking
                it.solreVanKeyHandler = carStatus
                viewModel.getBooking().bookingDao.updateBooking(it)
            }
            fragment.findNavController().popBackStack(R.id.car_parked_graph, true)
            LoaderLambda(fragment, 1).invoke(true)
        } else {
            Toast.makeText(fragment.requireContext(), response.message ?: "", Toast.LENGTH_LONG).show()
        }
    }
}
