/*
 * Shows the passengers now in the car. The view is inflated, an InCarPassengerAdapter built with
 * this fragment is attached, and the active passengers from the LocationCache DAO are observed.
 * Each emitted list is pushed into lifecycleRegistry as a mutable copy.
 */
package com.car.zofeur.fragment.bus_driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.busdriver.InCarPassengerAdapter
import app.telnevel.sync.LocationCache
import com.car.zofeur.R
import com.car.zofeur.data.DataContainer
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.server.ApiRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InCarFragment : Hilt_InCarFragment() {
    @Inject
    lateinit var appData: DataContainer
    @Inject
    lateinit var addressUtils: AddressUtils
    @Inject
    lateinit var pdUtils: LocationCache
    @Inject
    lateinit var pdUtilsAlt: LocationCache
    @Inject
    lateinit var apiRepository: ApiRepository

    /**
     * Holds the latest passenger list as Any?, and stays null until the first emission.
     */
    val lifecycleRegistry = MutableLiveData<Any?>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pd_in_car_passenger_view, container, false)
        val rView = view.findViewById<RecyclerView>(R.id.passengerRecycler)
        val adapter = InCarPassengerAdapter(this)
        rView.adapter = adapter
        // Tied to viewLifecycleOwner, so no updates arrive after the view is destroyed.
        pdUtils.pdDao.activePassengersLive().observe(viewLifecycleOwner) {
            // redraw the passenger rows with the current list
            lifecycleRegistry.setValue(it.toMutableList())
        }
        return view
    }
}
