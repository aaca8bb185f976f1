/*
 * Sends the active booking's car-parking details from a coroutine in the view model's scope: it
 * reads the latest location and its address, builds request parts from the view model's values and
 * an optional picture, then shows loading and hands the parts to the repository with a callback.
 */
package solrevan.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.car.zofeur.fragment.car_parked.SolreVanViewModel
import com.car.zofeur.util.DataUtils
import kotlinx.coroutines.launch
import loading.LoadingDialogs

fun SolreVanViewModel.submit(fragment: Fragment) = viewModelScope.launch {
    val location = instantLocationProvider.latestLocation()
    val location_text = location?.let { DataUtils.toLatlong(it) }?.let { addressUtils.getLocationAddress(it) } ?: ""

    // With no active booking the coroutine ends here, without showing loading or sending anything.
    getBooking().activeBooking.value?.let {
        val bookingId = it.id
        val latitude = location?.latitude
        val longitude = location?.longitude
        val removeCarParking = getSkipReason().value
        val carStatus = getSelectedPerson().value ?: ""

        // The picture part is built only for a non-empty url; otherwise null is sent.
        val carParkingPicture = if (!getImageUrl().value.isNullOrEmpty()) {
            getImageUrl().value?.let { url -> DataUtils.getImage(url, "car_parked_picture") }
        } else {
            null
        }

        LoadingDialogs.setLoading(fragment, true)

        // A missing location sends empty latitude, longitude and address parts, and a null skip
        // reason sends no part at all.
        apiRepository.carParkingDetail(
            DataUtils.toRequestBody(bookingId.toString()),
            DataUtils.toRequestBody(latitude?.toString() ?: ""),
            DataUtils.toRequestBody(longitude?.toString() ?: ""),
            DataUtils.toRequestBody(location_text),
            removeCarParking?.let { DataUtils.toRequestBody(it) },
            DataUtils.toRequestBody(carStatus),
            carParkingPicture,
            CarParkingCallback(
                fragment,
                this@submit,
                removeCarParking,
                carStatus
            )
        )
    }

}
