package com.car.zofeur.fragment.manual_booking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.vallarix.CountryPickerFragment
import app.vallarix.LocationItem
import app.vallarix.SearchAddressBindingHolder
import com.car.zofeur.LogApplication
import com.car.zofeur.R
import com.car.zofeur.fragment.home.HomeTestSupport
import com.car.zofeur.fragment.ride.settleFrames
import com.car.zofeur.start.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import stubs.maps.MapsStandIn

/**
 * J31: a manual booking from the current place the form lists, for a customer found by phone, is made
 * at the backend; the address search lists the Places predictions for what is typed, and the one
 * picked goes back to the booking form.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ManualBookingTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun manualBookingForACustomerFoundByPhone() {
        val app = RuntimeEnvironment.getApplication() as LogApplication
        val user = HomeTestSupport.login()
        HomeTestSupport.store(app, user)
        val here = HomeTestSupport.locate(app, 25.1972, 55.2744)
        val activity = HomeTestSupport.launch(app)
        app.appData.syncData.currentLoc.value = here
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }

        host.navController.navigate(2131362469)
        // The current place, geocoded, is the pickup the form lists.
        settleFrames(8000) { (shown() as? VallaRixFragment)?.viewModel?.searchMap?.value?.isNotEmpty() == true }
        val booking = shown() as VallaRixFragment
        val form = { booking.requireView().findViewById<RecyclerView>(R.id.pickupList).children.map { (it as TextView).text.toString() }.toList() }
        settleFrames(3000) { form().isNotEmpty() }
        val pickup = booking.viewModel.searchData.value!!.first()
        assertEquals(listOf(pickup.subtitle), form())
        // The map, once ready, marks the pickup.
        val markers = { MapsStandIn.maps.last().shapes("marker").map { it.get("Position", null) } }
        settleFrames(3000) { markers().isNotEmpty() }
        assertEquals(booking.viewModel.searchMap.value!!.values.toList(), markers())

        val hourly = booking.requireView().findViewById<View>(R.id.const1)
        val confirm = (hourly.parent as ViewGroup).getChildAt(0)
        // Booking without a customer asks for the customer's phone first.
        confirm.performClick()
        settleFrames(3000) { booking.childFragmentManager.fragments.any { it is CountryPickerFragment } }
        val picker = booking.childFragmentManager.fragments.filterIsInstance<CountryPickerFragment>().single()
        settleFrames(5000) { picker.adapter!!.count > 0 }
        if (picker.adapter!!.selectedCountry == null) picker.binding.countrySpinner.setSelection(0)
        picker.phoneNumber.value = "500000011"
        settleFrames(500)
        picker.binding.textView69.performClick()
        settleFrames(5000) { booking.viewModel.manualCustomer.value != null }
        val customer = booking.viewModel.manualCustomer.value!!

        hourly.performClick()
        confirm.performClick()
        settleFrames(10000) { shown() !== booking }
        val ride = HomeTestSupport.call("GET", "driver/rides/active", null, user.token).getAsJsonArray("data")
            .map { it.asJsonObject }.single { it.getAsJsonObject("customer").get("id").asInt == customer.id }
        assertEquals(pickup.subtitle, ride.get("ride_start_address").asString)
        assertEquals(pickup.latitude!!, ride.get("ride_start_lat").asDouble, 1e-6)

        // The ride opened the active booking: on a new booking form, the search (no list row is an
        // address row, type 0, yet) is opened by its id.
        host.navController.navigate(2131362469)
        settleFrames(8000) { (shown() as? VallaRixFragment)?.viewModel?.searchMap?.value?.isNotEmpty() == true }
        val booking2 = shown() as VallaRixFragment
        host.navController.navigate(2131362468)
        settleFrames(3000) { (shown() as? VallaRixSearchAddressFragment)?.updatePref?.value != null }
        val search = shown() as VallaRixSearchAddressFragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.search_view)
        settleFrames(3000) { list.childCount >= 2 }
        // The drop-off entry searches what is typed: the Places predictions fill the list.
        val drop = list.getChildAt(1).findViewById<EditText>(R.id.searchText)
        drop.requestFocus()
        drop.setText("Marina")
        settleFrames(5000) { search.viewModel.searchList.size > 2 }
        assertTrue(search.viewModel.searchList.drop(2).any { it.subtitle?.contains("Marina") == true })
        // A picked prediction, selected, goes back to the booking form, which lists it and locates it.
        val row = { list.children.map(list::getChildViewHolder).filterIsInstance<SearchAddressBindingHolder>().firstOrNull() }
        settleFrames(3000) { row() != null }
        val picked = search.searchAdapter.currentList[row()!!.bindingAdapterPosition] as LocationItem
        row()!!.binding.root.findViewById<View>(R.id.searchText).performClick()
        val select = search.requireView().findViewById<View>(R.id.selectAddress)
        settleFrames(1000) { select.isEnabled }
        assertTrue(select.isEnabled)
        select.performClick()
        val form2 = { booking2.requireView().findViewById<RecyclerView>(R.id.pickupList).children.map { (it as TextView).text.toString() }.toList() }
        settleFrames(5000) { shown() === booking2 && form2() == listOf(picked.subtitle) && booking2.viewModel.searchMap.value?.containsKey(picked.subtitle) == true }
        assertEquals(listOf(picked.subtitle), form2())
        assertTrue(booking2.viewModel.searchMap.value!!.containsKey(picked.subtitle))
    }
}
