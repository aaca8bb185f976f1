/*
 * Shows the customer's location on a map for the active booking. onCreateView binds the injected
 * CustomerBookingMapUtil to the layout and toggles the my-location button from the booking's
 * liveLocation flag. onViewCreated attaches a touch listener to the child map fragment once its
 * view is ready.
 */
package com.car.zofeur.fragment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.databinding.BookingCustomerLocationBinding
import com.car.zofeur.map.CustomerBookingMapUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingCustomerLocationFragment : Hilt_BookingCustomerLocationFragment() {
    @Inject
    lateinit var mapUtil: CustomerBookingMapUtil

    @Inject
    lateinit var bookingUtils: BookingUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding: BookingCustomerLocationBinding =
            BookingCustomerLocationBinding.inflate(
                inflater,
                container,
                false
            )
        binding.mapUtils = mapUtil
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        // The observer runs only while the view lifecycle is started, when view is already set; a
        // null booking or a liveLocation that is not true hides the button.
        bookingUtils.activeLiveBookingCustomer().observe(viewLifecycleOwner) {
            view?.findViewById<View>(R.id.myLocationButton)?.visibility = if (it?.liveLocation == true) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)
        // post waits until the map's view is attached; a missing map fragment or view skips this
        // step, and a fragment of another type gets no listener.
        mapFragment?.view?.post {
            (childFragmentManager.findFragmentById(R.id.map) as? WorkaroundMapFragment)?.setListener(object :
                WorkaroundMapFragment.OnTouchListener {
                // The touch callback does nothing here.
                override fun onTouch() {
                }
            })
        }
    }
}
