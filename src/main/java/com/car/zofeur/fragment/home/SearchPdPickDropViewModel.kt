/*
 * Drives the address search. It turns typed text into Places autocomplete suggestions in
 * searchList and resolves coordinates or a picked suggestion into locationUpate. It hands the
 * final location back through the navigation back stack. initialize must run first: it reads the
 * fragment arguments, feeds syncData's current location into getLocation and installs googleKeys.
 * Work is held in task (Places lookup), geoAPI (geocoding or loading a picked item) and api
 * (driver check). task and geoAPI are only restarted once the previous run has completed, and api
 * only when DataUtils.isRunning(api) is false, so overlapping requests are dropped, not queued.
 */
package com.car.zofeur.fragment.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import android.view.View

import app.home.DriverRequirementCheck
import app.home.GoogleKeysMapper
import app.home.LocationSearchFragment
import app.home.PdPickDropLoader
import app.home.ResolveAddressRunner.Companion.resolveAddressRunner
import app.vallarix.LocationItem

import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.GoogleKeys
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.GoogleGeocodingUtils
import com.car.zofeur.util.ViewUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.ArrayList

class SearchPdPickDropViewModel(val applicationData: DataContainer) : ViewModel() {
    /**
     * Started by needDriver; DataUtils.isRunning(api) blocks a second check while one runs.
     */
    private var api: Job? = null
    private var task: Task<FindAutocompletePredictionsResponse>? = null
    private var geoAPI: Job? = null
    lateinit var syncData: SyncData
    lateinit var databas: AppDatabase
    var updated = false
    /**
     * The selected location; the fragment binds it as addressItem, and each emission drops search
     * focus.
     */
    val locationUpate = MutableLiveData<LocationItem>()
    /**
     * Starts as an empty list, so bindings have a value before the first response.
     */
    var searchList: MutableLiveData<ArrayList<LocationItem>> = MutableLiveData(ArrayList())
    /**
     * Country code passed to setCountries, limiting predictions to that country.
     */
    val countryToRestrict = "AE"
    var searchQuery = MutableLiveData<String?>()
    lateinit var loginDao: LogDao
    lateinit var googleKeys: LiveData<GoogleKeys?>
    lateinit var findUtils: PdFindUtils
    lateinit var repository: ApiRepository
    lateinit var addressUtils: AddressUtils
    lateinit var geocodingUtils: GoogleGeocodingUtils
    /**
     * Read from the ConstantKeys.IsPickup argument; set to false when the fragment has no
     * arguments.
     */
    var isDropoffRequest: Boolean? = null

    // An already known location is only replaced when isFromAddress is set.
    fun getLocation(
        location: LatLng,
        fragment: Fragment,
        isFromAddress: Boolean = false
    ) {
        // Continues only when no location is known yet or isFromAddress is true; any other call
        // returns without work.
        if (locationUpate.value == null) {

        } else if (isFromAddress) {

        } else {
            return
        }
        // While a lookup runs, later calls are no-ops, so a burst of location updates starts one
        // resolve; the job belongs to the fragment's lifecycleScope.
        if (geoAPI == null || geoAPI!!.isCompleted) {
            geoAPI =
                fragment.lifecycleScope.launch { resolveAddressRunner(location) }
        }
    }

    fun setLocation(address: String, location: LatLng) {
        val item = LocationItem(subtitle = address)
        item.latitude = location.latitude
        item.longitude = location.longitude
        // String forms are compared, so an item whose toString matches the current value is not
        // posted again; a null current value compares as "null".
        val compare = locationUpate.value.toString()
        if (compare != item.toString()) {
            // postValue may be called off the main thread; observers see the value on the main
            // thread.
            locationUpate.postValue(item)
        }

    }

    fun getLocation(
        fragment: Fragment,
        item: LocationItem
    ) {
        // A running geoAPI job blocks this load as well, which is why setAddres cancels and clears
        // it first.
        if (geoAPI == null || geoAPI!!.isCompleted) {
            geoAPI = fragment.lifecycleScope.launch(
                block = { PdPickDropLoader(item, this@SearchPdPickDropViewModel).load() }
            )
        }
    }

    // Hands the chosen location back to the previous screen and leaves this one.
    fun setLocation(view: View) {
        val location = view.findFragment<Fragment>().findNavController()
        val backStackEntry = location.previousBackStackEntry
        if (backStackEntry != null) {
            val event1 = backStackEntry.savedStateHandle
            if (event1 != null) {
                val key = ConstantKeys.Search_Data
                // With no chosen location this returns before popBackStack, so the screen stays
                // open.
                val value = locationUpate.value ?: return
                event1[key] = value
            }
        }
        // Also reached when there is no previous entry, leaving the screen without handing
        // anything back.
        location.popBackStack()
    }

    fun callPlacesSdk(query: String, fragment: Fragment) {
        // Skips text equal to the chosen location's subtitle, so picking an address does not
        // search for it again.
        if (locationUpate.value?.subtitle == query) {
            return
        }
        // One request at a time; text typed while one is pending is dropped, not retried later.
        if (!(task == null || task!!.isComplete)) {
            return
        }
        // For example "Du" is ignored and "Dub" is sent.
        if (query.length < 3) {
            return
        }
        // Places is initialized on first use with searchPlaceKey; until googleKeys holds that key,
        // every query is ignored.
        if (!Places.isInitialized()) {
            val event = fragment.requireActivity()
            val key = googleKeys.value ?: return
            val key1 = key.searchPlaceKey ?: return
            Places.initialize(event, key1)
        }
        val placesClient = Places.createClient(fragment.requireActivity())

        val token = FindAutocompletePredictionsRequest.builder()
            .setCountries(countryToRestrict)
            .setTypeFilter(TypeFilter.ADDRESS)
            .setQuery(query)
            .build()
        // Restricted to addresses in countryToRestrict.
        val task2 = placesClient.findAutocompletePredictions(token)
        task2.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val list = response.autocompletePredictions
            val dataArr = ArrayList<LocationItem>()


            var item: LocationItem
            for (prediction in list) {
                item = LocationItem()
                item.id = prediction.placeId
                item.title = prediction.getPrimaryText(null).toString()
                item.subtitle = prediction.getSecondaryText(null).toString()
                dataArr.add(item)
            }
            // The typed text is inserted first, ahead of the predictions, as an entry with no
            // place id.
            item = LocationItem()
            item.title = query
            dataArr.add(0, item)
            searchList.postValue(dataArr)
        }
        task2.addOnFailureListener(TaskExecutors.MAIN_THREAD) { error -> error.printStackTrace() }
        // Stored after the listeners are attached; the next call treats it as pending until it
        // completes, by success or failure.
        task = task2
    }

    fun initialize(fragment: Fragment) {
        val arguments = fragment.arguments
        if (arguments != null) {
            isDropoffRequest = arguments.getBoolean(ConstantKeys.IsPickup)
        } else {
            isDropoffRequest = false
        }
        // Every non-null location from syncData goes through getLocation, which ignores it once a
        // location is set.
        syncData.currentLoc.asLiveData().observe(fragment) { location ->
            if (location != null) {
                getLocation(LatLng(location.latitude, location.longitude), fragment)
            }
        }
        val pref = getUpdatePref(fragment, ConstantKeys.Android)
        // Values stored under ConstantKeys.Android are parsed and passed to
        // GoogleKeysMapper.consumeKeys on each change. Observing here keeps the mapped LiveData
        // active, so googleKeys.value is filled for callPlacesSdk.
        val result = pref.map { GoogleKeysMapper.parseKeys(it) as GoogleKeys? }
        result.observe(fragment) { GoogleKeysMapper.consumeKeys(it) }
        googleKeys = result
    }

    fun needDriver(view: View) {
        val fragment2 = view.findFragment<Fragment>()
        val event2 = fragment2.activity
        // Does nothing unless the host activity is MainActivity.
        if (event2 as? MainActivity == null) {
            return
        }
        // From LocationSearchFragment, the location, possibly null, is returned to the previous
        // screen without the driver check.
        if (fragment2 is LocationSearchFragment) {
            val location = fragment2.findNavController()

            location.previousBackStackEntry?.savedStateHandle?.set(ConstantKeys.Search_Data, locationUpate.value)
            location.popBackStack()
            return
        }
        if (DataUtils.isRunning(api)) {
            return
        }
        val value = locationUpate.value ?: return
        // Runs in viewModelScope, so it is cancelled when the view model is cleared, not when the
        // fragment's view goes away.
        api = viewModelScope.launch { DriverRequirementCheck(fragment2, this@SearchPdPickDropViewModel, value, view).check() }
    }

    fun openLocation(view: View) {
        view.findNavController().navigate(R.id.addressHome, null, ViewUtils.getFragmentAnimation())
    }

    fun setAddres(fragment: Fragment, addressItem: LocationItem) {
        // Clearing the value and cancelling geoAPI lets getLocation start a load for the picked
        // item instead of being blocked by a running job.
        locationUpate.value = null
        geoAPI?.cancel()
        geoAPI = null
        getLocation(fragment, addressItem)
    }
}
