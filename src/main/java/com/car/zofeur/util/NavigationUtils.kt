package com.car.zofeur.util

import android.content.Context
import app.chat.BookingChatChannel

/**
 * Navigation helpers of MainActivity, bound to the activity's context.
 */
class NavigationUtils(val context: Context, val bookingChannel: BookingChatChannel)
