/*
 * Keeps the state of an address search form: an ordered list of entries, each entry's chosen
 * address, and Places autocomplete lookups for the text being typed. The fragment's text watcher
 * calls setTextWatcher, which starts a predictions request through callPlacesSdk, and the results
 * go back to the fragment through setAutoComplete. Picking a suggestion with setAddres, or adding
 * and removing entries with addItem, writes into searchMap, and every map change recomputes
 * validSelction. The first entry can be filled from the device location, by reverse geocoding in
 * setCurrentPlace or by setDefaultAddress.
 */
package com.car.zofeur.fragment.manual_booking

import android.location.Location
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vallarix.LocationItem as SearchItem
import com.car.zofeur.data.GoogleKeys
import com.google.android.gms.maps.model.LatLng
import com.car.zofeur.util.GoogleGeocodingUtils
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VallaRixSearchAddressViewModel(val state: SavedStateHandle): ViewModel() {
    lateinit var googleGeocodingUtils: GoogleGeocodingUtils
    lateinit var locationList: List<AutocompletePrediction>
    /**
     * True only while every value in searchMap is non-null and non-empty; it is recomputed on each
     * map change, so adding an entry with "" turns it false.
     */
    val validSelction = MutableLiveData(false)
    /**
     * Starts with two type-0 entries; entries of type 0 are the ones addItem counts when it
     * decides whether a click adds or removes.
     */
    var searchList: MutableList<SearchItem> = mutableListOf(SearchItem(0), SearchItem(0, 1))
    private var task: Task<FindAutocompletePredictionsResponse>?=null
    /**
     * Each entry view carries its SearchItem as its tag, so the item that last gained focus is the
     * one setAddres fills.
     */
    var onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus)
            focusedItem = view.tag as SearchItem?
    }
    val searchMap = ObservableArrayMap<Int?, String?>()
    /**
     * Set by a click so the text change it causes is consumed once in setTextWatcher without
     * starting a query.
     */
    var clicked = false
    private var focusedItem: SearchItem? = null
    private var job: Job? = null

    init {
        searchMap.addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<ObservableMap<Int?, String?>, Int?, String?>() {
            override fun onMapChanged(sender: ObservableMap<Int?, String?>, key: Int?) {
                validSelction.value = sender.values.all { !it.isNullOrEmpty() }
            }
        })
    }

    fun callPlacesSdk(fragment: VallaRixSearchAddressFragment, query:String){
        // Only one predictions request runs at a time; new text typed while one is pending is
        // dropped, not queued.
        if (task!=null && !task!!.isComplete)
            return
        // Queries of fewer than 3 characters never reach the Places API.
        if(query.length<3)
            return
        // Predictions are limited to this country list.
        var country = listOf("AE")
        if(!Places.isInitialized()) {
            Places.initialize(
                    fragment.requireActivity(),
                    (fragment.updatePref?.value as GoogleKeys?)?.searchPlaceKey ?: return
            )
        }
        var request = FindAutocompletePredictionsRequest.builder().setCountries(country)
                .setQuery(query)
                .build()
        // Holding the task is what lets the pending check above work; failures are only printed,
        // so the fragment gets no results for that query.
        task = Places.createClient(fragment.requireActivity()).findAutocompletePredictions(request)
                .addOnSuccessListener {
                    locationList=it.autocompletePredictions
                    fragment.setAutoComplete(locationList)
                }
                .addOnFailureListener { it.printStackTrace() }
    }

    fun setAddres(clickItem: SearchItem, fragment: VallaRixSearchAddressFragment) {
        // Picking a suggestion changes the field's text, and this flag stops that change from
        // starting another search.
        clicked=true
        focusedItem?.child=clickItem
        searchMap[focusedItem?.number]=clickItem.subtitle
    }

    fun setDefaultAddress(address: String, location: Location){
        viewModelScope.launch {
            searchMap[searchList.first().number] = address
        }
    }

    fun setCurrentPlace(location: Location){
        // Any existing value for the first entry, even an empty string, stops the geocoding, so a
        // typed or default address is not overwritten.
        if(searchMap[searchList.first().number] != null)
            return
        // Skips while an earlier geocoding job has not finished.
        if(job!=null && !job!!.isCompleted)
            return
        job = viewModelScope.launch {
            searchMap[searchList.first().number] = googleGeocodingUtils.getAddress(LatLng(location.latitude, location.longitude))
            // The first entry hands back the driver's place, located, as the booking's pickup.
            searchList.first().child = SearchItem(1, subtitle = searchMap[searchList.first().number]).apply { latitude = location.latitude; longitude = location.longitude }
        }
    }

    fun setTextWatcher(
        text: Editable?,
        item: SearchItem?,
        fragment: VallaRixSearchAddressFragment
    ) {
        // A null item also passes here, since null is not 0; the first entry searches only when
        // fragment.endShift is true.
        if(item?.number != 0 || fragment.endShift){
            if (clicked) {
                clicked = false
                return
            }
            callPlacesSdk(fragment, text.toString())
        }
    }

    // The last entry adds a new one after it, any other entry is removed
    fun addItem(
        fragment: VallaRixSearchAddressFragment,
        clickItem: SearchItem
    ) {
        clicked=true
        // Among type-0 entries, only the last one adds an entry; with entry numbers 0 and 1,
        // clicking 1 inserts number 2 right after it.
        val lastItem = searchList.filter { it.type==0 }
        var itemNumber = -1
        if(lastItem.lastOrNull()?.number == clickItem.number){
            var newItem = SearchItem(0, lastItem.maxOf { it.number } + 1)
            // The adapter is told about the insert at the same position as the list, so the two
            // stay in step.
            itemNumber = searchList.indexOfFirst { it.type==clickItem.type && it.number==clickItem.number }
            searchList.add(itemNumber.inc(), newItem)
            fragment.searchAdapter.notifyItemInserted(itemNumber.inc())
            // The new entry starts empty, which makes validSelction false until it is filled.
            searchMap[newItem.number] = ""
        } else {
            // The index is read before removal so the adapter is told which row left; removing the
            // map key then recomputes validSelction over the remaining entries.
            itemNumber = searchList.indexOfFirst { it.type==clickItem.type && it.number==clickItem.number }
            searchList.removeAll { it.type == clickItem.type && it.number==clickItem.number }
            fragment.searchAdapter.notifyItemRemoved(itemNumber)
            searchMap.remove(clickItem.number)
        }
    }
}
