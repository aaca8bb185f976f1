/*
 * Holds the manual booking form's state: the chosen customer, the location entries, their
 * coordinates by address, the hourly settings and the booking type. On creation it starts three
 * collectors, each handed this model. createRide needs a customer, a booking type and a located
 * entry, then builds the request body and sends it. handleRideCreated closes the loading dialog
 * that createRide opened. getLocation fills in missing coordinates and publishes them as
 * searchMap.
 */
package com.car.zofeur.fragment.manual_booking

import android.support.v4.media.session.b_2
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.R
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.HourlyBooking
import com.car.zofeur.data.LocationDataUtils
import com.car.zofeur.data.ManualCutomer
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.GoogleGeocodingUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingDialogs
import app.vallarix.CountryPickerFragment
import app.vallarix.CurrentLocationCollector
import app.vallarix.HourlyConfigCollector
import app.vallarix.LocationItem
import app.vallarix.SearchDataCollector

/**
 * Shared state owner for manual booking fragments.
 */
class VallaRixModel(
    val state: SavedStateHandle,
    val locationDataUtils: LocationDataUtils,
    val database: AppDatabase,
    val geocodingUtils: GoogleGeocodingUtils,
    val api: ApiRepository,
) : ViewModel() {
    val utilDao = database.utilDAO()

    val currentLoc = locationDataUtils.currentLoc
    /**
     * Stays null until something assigns it; createRide and getLocation both return without doing
     * anything while it is null.
     */
    var searchData: MutableStateFlow<List<LocationItem>?> = MutableStateFlow(null)
    var manualCustomer: MutableLiveData<ManualCutomer?> = MutableLiveData(null)
    var searchMap: MutableStateFlow<Map<String, LatLng>?> = MutableStateFlow(null)
    var hourlyBooking: MutableLiveData<HourlyBooking?> = MutableLiveData()

    private var geoAPI: Job? = null

    /**
     * All three run in viewModelScope, so they are cancelled when the model is cleared; the first
     * two run on the IO dispatcher, the hourly one on the scope's default dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            CurrentLocationCollector(this@VallaRixModel).invoke(this)
        }
        viewModelScope.launch(Dispatchers.IO) {
            SearchDataCollector(this@VallaRixModel).invoke(this)
        }
        viewModelScope.launch {
            HourlyConfigCollector(this@VallaRixModel).invoke(this)
        }
    }

    /**
     * 0 means no type is chosen yet: createRide returns silently while it is 0, and setBooking is
     * what sets it.
     */
    val bookingType: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * With no customer it opens the country picker instead of booking, so the user must supply a
     * customer before any request is sent.
     */
    fun createRide(fragment: VallaRixFragment, booking: HourlyBooking?) {
        val customer = manualCustomer.value
        if (customer == null) {
            val dialog = CountryPickerFragment()
            dialog.show(
                fragment.childFragmentManager, ""
            )
            return
        }
        if (bookingType.value == 0)
        {
            return
        }

        val searchData = searchData.value ?: return
        // Start is the first entry with a latitude; end is the last other entry with one, or null.
        // For example, entries [A without latitude, B, C, D without latitude] give start B and end
        // C. A single located entry sends no end fields.
        val start = searchData.find { it.latitude != null } ?: return
        val end = searchData.findLast {
            it != start
                    && it.latitude != null
        }
        val config = fragment.syncData.metaData.value
        // Falls back to AED while the fragment's metadata is not loaded.
        val currency = config?.currency ?: ConstantKeys.AED
        // Whole slots are sent as Int, so "3" gives 3. Fractional slots go through
        // R.string.slotFormat and are parsed back to Float. A missing booking or slot gives 1, and
        // the value is only added for the hourly type.
        var hours: Number = booking?.hourSlot?.let {
            val number = it.toFloat()
            val intValue = number.toInt()
            if (number > intValue) {
                fragment.getString(R.string.slotFormat, number)
                    .toFloat()
            } else {
                intValue
            }
        } ?: 1

        val properties = JsonObject().apply {
            this.addProperty(APIKEYS.CUSTOMER_ID, customer.id)
            this.addProperty(APIKEYS.CURRENCY, currency)
            this.addProperty(APIKEYS.SERVICE_TYPE, bookingType.value)
            if (bookingType.value == ConstantKeys.Houry_Booking_TYPE) {
                this.addProperty(APIKEYS.NUMBER_HOURS, hours)
            }
            this.addProperty(APIKEYS.BOOKING_SERVICE, ConstantKeys.BOOKING_PERSONAL_CHAUFEUR)
            this.addProperty(APIKEYS.RIDE_START_LATITUDE, start.latitude)
            this.addProperty(APIKEYS.RIDE_START_LONGITUDE, start.longitude)
            this.addProperty(APIKEYS.RIDE_START_ADDRESS, start.subtitle)
            if (end != null) {
                this.addProperty(APIKEYS.RIDE_END_LATITUDE, end.latitude)
                this.addProperty(APIKEYS.RIDE_END_LONGITUDE, end.longitude)
                this.addProperty(APIKEYS.RIDE_END_ADDRESS, end.subtitle)
            }
            this.addProperty(APIKEYS.PAYMENT_SOURCE, ConstantKeys.PAYMENT_CASH)
            this.addProperty(APIKEYS.IS_WALLET, 0)
        }

        LoadingDialogs.show(fragment, false)
        api.createBooking(properties) {
            handleRideCreated(fragment, it)
        }

    }


    /**
     * Entries without a latitude are geocoded from subtitle and title and updated in place. The
     * map keeps list order, and a repeated subtitle keeps its first position but takes the later
     * coordinates. Entries with no subtitle, or still without coordinates, are left out.
     */
    fun getLocation() {
        geoAPI?.also {
            if (!it.isActive) {
                return
            }
        }
        val data = searchData.value ?: return
        val results = LinkedHashMap<String, LatLng>()
        for (item in data) {

            val latitude = item.latitude
            val subtitle = item.subtitle
            if (latitude == null) {
                val latLong = geocodingUtils.getLatLong(subtitle, item.title)
                if (latLong != null) {
                    item.latitude = latLong.latitude
                    item.longitude = latLong.longitude
                }
            }
            if (subtitle != null) {
                val latLong = item.toLatLng()
                if (latLong != null) {
                    results[subtitle] = latLong
                }
            }
        }
        // The value is replaced on each call; StateFlow does not emit again if the new map equals
        // the current one.
        searchMap.value = results
    }

    /**
     * Any view other than buttonMinute selects hourly booking.
     */
    fun setBooking(view: View) {
        bookingType.value = if (view.id == R.id.buttonMinute)
            ConstantKeys.MINUTE_Booking_TYPE
        else
            ConstantKeys.Houry_Booking_TYPE
    }

    companion object {
        /**
         * The dialog is hidden on both outcomes; only a successful response moves the fragment to
         * the active ride.
         */
        private fun handleRideCreated(fragment: VallaRixFragment, dataa: ServerDataa<*>) {
            LoadingDialogs.hide(fragment)
            if (dataa.isSuccess()) {
                fragment.dataContainer.activeRide()
            } else {
                b_2.r(fragment, dataa)
            }

        }
    }

}
