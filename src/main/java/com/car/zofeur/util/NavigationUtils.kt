package com.car.zofeur.util

import android.content.Context
import app.chat.BookingChatChannel
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Navigation helpers of MainActivity, bound to the activity's context.
 */
class NavigationUtils(val context: Context, val bookingChannel: BookingChatChannel) {
    /** The live-location screen when the active customer shares location, else a text request over the booking chat. */
    fun locationRequest() {
        if (bookingChannel.bookingUtils.activeBookingCustomer()?.liveLocation == true) {
            (context as MainActivity).navController.navigate(R.id.driver_live_location_start)
        } else {
            bookingChannel.sendMessage("Please send your location, to lead me in accurate location", null as MutableStateFlow<Int?>?)
        }
    }
}
