package com.car.zofeur.fragment.booking.model

import androidx.databinding.ObservableArrayMap
import app.booking.active.RouteUpdateLauncher
import com.car.zofeur.data.PairData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.SyncData
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.util.DataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RequestListViewModel @Inject constructor(val state: SavedStateHandle, var syncData: SyncData) :
    ViewModel() {

    @Inject
    lateinit var api: DirectionAPI

    private var distanceApi: Job? = null
    var bookingList: MutableList<BookingRequest> = mutableListOf()
    val cancelRequest = MutableLiveData<BookingRequest?>(null)
    val dataMap = ObservableArrayMap<String, PairData<Double?, Double?>>()
    val metaData = syncData.metaData
    init {
        // Every metaData emission calls getData again, so distances are requested after each sync
        // update, though only when an address still lacks an entry.
        viewModelScope.launch { metaData.collect { getData() } }
    }

    fun getData() {
        if (bookingList.isNotEmpty()) {
            val list = bookingList.map { it.addressText() }
            // Only fetch when some address has no entry yet
            if (dataMap.containsAll(list)) return
            // Only one distance job runs at a time; a call made while it is still running is
            // dropped and waits for the next emission.
            if (DataUtils.isRunning(distanceApi)) return
            syncData.metaData
            distanceApi = viewModelScope.launch {
                // Only bookings whose address text has no entry yet are looked up; duplicate
                // addresses share one entry.
                with(RouteUpdateLauncher(this@RequestListViewModel)) { invoke() }
            }
        }
    }

    /** The requests handed to the sheet before it showed. */
    @JvmName("setBookingListAndLoad")
    fun setBookingList(list: MutableList<BookingRequest>) {
        bookingList = list
        getData()
    }

    /** Requests fetched from the server; one already listed (same id) is not added again. */
    fun addAllBooking(list: List<BookingRequest>) {
        bookingList.addAll(list.filter { new -> bookingList.none { it.id == new.id } })
        getData()
    }

    fun removeBooking(booking: BookingRequest?) = removeBooking(booking?.id)

    fun removeBooking(id: Int?) {
        bookingList.removeAll { it.id == id }
    }
}
