/*
 * Holds the address picked on the profile map and saves it as the user's home address.
 * selectedAddress starts from the stored home address, is reapplied on each loginUser emission,
 * and is replaced by reverse-geocoding results from getAutoLocation. updateHomeAddress launches
 * setProfileAddress, which shows a loading dialog and posts the address line and coordinates. The
 * server reply goes to the companion object, which dismisses the dialog, copies the posted values
 * into the stored user on success and navigates back.
 */
package com.car.zofeur.fragment.home

import loading.LoadingDialogs
import android.location.Address
import android.support.v4.media.session.b_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.loginUser
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.GoogleGeocodingUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment

class ProfileMapViewModel @Inject constructor(
    val apiRepository: ApiRepository,
    var addressUtils: GoogleGeocodingUtils,
    val loginData: LoginData
) : ViewModel() {

    val selectedAddress = MutableStateFlow<Address?>(null)

    init {
        viewModelScope.launch {
            // Each emission rereads loginUser.value rather than using the emitted item.
            loginData.loginUser.collect { formatLoginUser() }
        }
    }

    fun formatLoginUser() {
        val it = loginData.loginUser.value ?: return
        val address = DataUtils.homeAddress(it) ?: return
        // A user without a saved latitude leaves the current selection untouched.
        if (it.homeLocLat != null) {
            selectedAddress.value = address
        }
    }

    fun getAutoLocation(latLng: LatLng) {
        // A coordinate with both latitude and longitude at zero is ignored, and no geocoding
        // request is made.
        if (latLng.latitude == 0.0 && latLng.longitude == 0.0)
            return
        // The geocoding call runs on the IO dispatcher, and MutableStateFlow accepts value writes
        // from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            selectedAddress.value = addressUtils.getAddressFromLatLng(latLng)
        }
    }

    suspend fun setProfileAddress(fragment: ProfileMapFragment) {
        // Return early if the address isn't set
        val address = selectedAddress.value ?: return
        val jsonObj = JsonObject().apply {
            // Only the first address line is sent.
            addProperty(APIKEYS.ADDRESS_KEYS, address.getAddressLine(0))
            addProperty(APIKEYS.LOCATION_LAT, address.latitude)
            addProperty(APIKEYS.LOCATION_LONG, address.longitude)
        }
        LoadingDialogs.show(fragment, true)
        // The callback receives the same jsonObj, so the stored user is updated with exactly what
        // was posted, even if the selection changed meanwhile.
        apiRepository.updateHomeAddress(jsonObj) { response ->
            onSetProfileAddressResponse(fragment, jsonObj, response)
        }
    }

    fun updateHomeAddress(fragment: ProfileMapFragment) {
        viewModelScope.launch { setProfileAddress(fragment) }
    }


    companion object {
        private fun setProfileAddressLambda(fragment: ProfileMapFragment, postJson: JsonObject, response: ServerDataa<*>) {
            LoadingDialogs.dismiss(fragment)
            if (response.isSuccess()) {
                // If no user is stored, the dialog is still dismissed, but nothing is saved and
                // the screen stays open.
                loginUser(fragment.requireContext())?.let {
                    it.homeAdress = postJson.get(APIKEYS.ADDRESS_KEYS).asString
                    it.homeLocLat = postJson.get(APIKEYS.LOCATION_LAT).asDouble
                    it.homeLocLong = postJson.get(APIKEYS.LOCATION_LONG).asDouble
                    DataUtils.updateUserProfile(fragment, it)
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
            } else b_2.r(fragment, response)
        }

        @JvmStatic
        fun onSetProfileAddressResponse(
            fragment: ProfileMapFragment,
            postJson: JsonObject,
            response: ServerDataa<*>
        ) {
            setProfileAddressLambda(fragment, postJson, response)
        }
    }
}
