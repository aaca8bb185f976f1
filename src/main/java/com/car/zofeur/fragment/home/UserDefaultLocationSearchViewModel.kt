/*
 * Keeps the location chosen on a location-search screen and runs the work around it:
 * reverse-geocoding the device position, place autocomplete, applying a picked address, and either
 * returning the choice to the previous screen or starting a driver search. The shared state is
 * locationUpate, which the loaders and setLocation write and the navigation methods read. The
 * lateinit fields are set from outside, and initialize must run before callPlacesSdk reads
 * googleKeys. The geoAPI and api jobs and the Places task each stop a second piece of work of
 * their kind from starting while one is still running.
 */
package com.car.zofeur.fragment.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.booking.chat.FunctionObserver
import app.home.driverSearchCoroutine
import app.home.GoogleKeysMapper
import app.home.LocationSearchFragment
import app.home.LocationSearchLoader
import app.home.LocationSetLauncher
import app.vallarix.LocationItem
import com.car.zofeur.MainActivity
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
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserDefaultLocationSearchViewModel(val applicationData: DataContainer) : ViewModel() {
    /**
     * Null means nothing is selected yet; a non-null value also stops the LatLng getLocation from
     * geocoding again unless alwaysUpdate is passed.
     */
    val locationUpate = MutableLiveData<LocationItem?>()
    lateinit var syncData: SyncData
    lateinit var loginDao: LogDao
    var isDropoffRequest: Boolean? = null
    lateinit var repository: ApiRepository
    lateinit var geocodingUtils: GoogleGeocodingUtils
    /**
     * A job that is non-null and not yet completed makes the matching entry point return at once
     * instead of starting more work.
     */
    private var api: Job? = null
    private var geoAPI: Job? = null
    lateinit var googleKeys: LiveData<GoogleKeys?>
    /**
     * Starts as an empty list and is replaced by callPlacesSdk with a list of LocationItem rows.
     */
    var searchList = MutableLiveData<Any?>(ArrayList<Any?>())
    lateinit var databas: AppDatabase
    lateinit var findUtils: PdFindUtils
    @JvmField
    var updated: Boolean = false
    var searchQuery = MutableLiveData<Any?>()
    lateinit var addressUtils: AddressUtils;
    /**
     * While this request is still running, new queries are dropped, not queued.
     */
    private var task: Task<FindAutocompletePredictionsResponse?>? = null

    /**
     * The job runs in the fragment's lifecycleScope, so it is cancelled with that fragment, not
     * with the ViewModel.
     */
    fun getLocation(location: LatLng, fragment: Fragment, alwaysUpdate: Boolean = false) {
        if (!alwaysUpdate && locationUpate.value != null) return
        if (geoAPI != null && !geoAPI!!.isCompleted)
            return

        geoAPI = fragment.lifecycleScope.launch { LocationSearchLoader(this@UserDefaultLocationSearchViewModel, location).load() }
    }

    fun setLocation(address: String, location: LatLng) {
        val item = LocationItem(subtitle = address)
        item.latitude = location.latitude
        item.longitude = location.longitude
        // Only publish when the location actually changed
        // Posted: LocationSetLauncher calls this on the IO dispatcher (as the pickup/drop twin posts).
        if (locationUpate.value.toString() != item.toString()) {
            locationUpate.postValue(item)
        }
    }

    /**
     * Unlike the LatLng overload, this one does not check for an existing selection, only for a
     * running job.
     */
    fun getLocation(fragment: Fragment, item: LocationItem) {
        if (geoAPI != null && !geoAPI!!.isCompleted)
            return
        geoAPI = fragment.lifecycleScope.launch { LocationSetLauncher(item, this@UserDefaultLocationSearchViewModel).launch() }
    }

    fun setLocation(view: View) {
        var current = NavHostFragment.findNavController(view.findFragment<Fragment>())
        // The elvis return leaves the whole method, so with no selection nothing is stored and the
        // screen is not popped.
        current.currentBackStackEntry?.savedStateHandle?.set(
            ConstantKeys.Search_Data, locationUpate.value ?: return
        )
        current.popBackStack()
    }


    val countryToRestrict: String = "AE"


    /**
     * Returns when the query equals the selected subtitle, while a request is still running, or
     * when the query is shorter than 3 characters, so "ab" is never sent.
     */
    fun callPlacesSdk(query: String, fragment: Fragment) {
        if (locationUpate.value?.subtitle == query) return
        if (task?.isComplete == false) return
        if (query.length < 3) return


        // If the keys have not arrived yet, the method returns without searching.
        if (!Places.isInitialized()) {
            Places.initialize(
                fragment.requireActivity(), googleKeys.value?.searchPlaceKey ?: return
            )
        }

        val placesClient: PlacesClient = Places.createClient(fragment.requireActivity())

        // Both listeners run on the main thread, which is why the LiveData below are set with
        // value rather than posted.
        val find = placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder().setCountries(countryToRestrict)
                .setTypeFilter(TypeFilter.ADDRESS).setQuery(query).build()
        ).addOnSuccessListener(TaskExecutors.MAIN_THREAD, {
            it ?: return@addOnSuccessListener
            // The predictions become the rows (SearchResultHandler's kind 2, left out of the build), the place id as the
            // title LocationSetLauncher geocodes; none: the query's empty row.
            val rows = it.autocompletePredictions.map { p -> LocationItem(1, title = p.placeId, subtitle = p.getFullText(null).toString()) }
            // For example, a query "abc" with no predictions sets searchQuery to "abc" and a
            // single row whose subtitle is "abc".
            if (rows.isEmpty()) searchQuery.value = query
            searchList.value = rows.ifEmpty { listOf(LocationItem(2131427328, subtitle = query)) }
        }).addOnFailureListener(TaskExecutors.MAIN_THREAD) { it.printStackTrace() }
        task = find
    }


    /**
     * getBoolean gives false for a missing key, and the elvis covers fragments with no arguments.
     */
    fun initialize(fragment: Fragment) {
        isDropoffRequest = fragment.arguments?.getBoolean(ConstantKeys.IsPickup)
            ?: false
        // Positions are passed without alwaysUpdate, so they fill the selection only while it is
        // still empty.
        syncData.currentLoc.asLiveData().observe(fragment, FunctionObserver(0) {
            it ?: return@FunctionObserver
            getLocation(LatLng((it as android.location.Location).latitude, it.longitude), fragment)
        })


        val col = fragment.getUpdatePref(ConstantKeys.Android).map { GoogleKeysMapper.parseKeysFallback(it) as GoogleKeys? }
        // A mapped LiveData only computes while it is observed, so this observer is what fills
        // googleKeys.value.
        col.observe(fragment, FunctionObserver(3) { GoogleKeysMapper.consumeKeysFallback(it) })
        googleKeys = col
    }

    /**
     * On a LocationSearchFragment the selection is returned even when it is null; elsewhere a
     * driver search starts only with a selection and no search running, in viewModelScope, so it
     * outlives the fragment.
     */
    fun needDriver(view: View) {
        var caller = view.findFragment<Fragment>()

        (caller.activity as? MainActivity) ?: return
        if (caller is LocationSearchFragment) {
            var current = NavHostFragment.findNavController(caller)
            current.currentBackStackEntry?.savedStateHandle?.set(
                ConstantKeys.Search_Data, locationUpate.value
            )
            current.popBackStack()
            return
        }


        if (DataUtils.isRunning(api)) return

        var home = locationUpate.value ?: return

        api = viewModelScope.launch { caller.driverSearchCoroutine(this@UserDefaultLocationSearchViewModel, home, view) }


    }

    fun setAddres(fragment: Fragment, addressItem: LocationItem) {
        locationUpate.postValue(null)
        // The running job is cancelled and cleared so that getLocation's running-job check does
        // not drop the new address.
        geoAPI?.cancel()
        geoAPI = null
        getLocation(fragment, addressItem)
    }

}
