/*
 * Routes a server response to the right handler using a single callback class. Each constructor
 * fills the same six untyped fields, and formatResponse casts them back according to type. The
 * second constructor fixes type at 2 and stores the fragment, view model, status pair, booking and
 * status string. formatResponse passes these, with the response, to
 * RequestViewModel.onStatusResponse, and does nothing for any other type.
 */
package com.car.zofeur.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.car.zofeur.MainActivity
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.model.RequestViewModel
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.bus_driver.PdModel
import com.car.zofeur.server.DataCallBack
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Shared response callback; [type] selects which handler receives the result.
 */

class DataResponseCallback : DataCallBack<Any?> {
    /**
     * Set at construction and never changed; only 2 has a branch in formatResponse.
     */
    @JvmField val type: Int
    @JvmField val parent: Any?
    @JvmField val context: Any?
    @JvmField val message: Serializable?
    @JvmField val data: Any?
    @JvmField val callback: Any?

    constructor(parent: Fragment?, context: FragmentActivity?, message: Serializable?, data: Any?, callback: Any?, type: Int) {
        this.type = type
        this.parent = parent
        this.context = context
        this.message = message
        this.data = data
        this.callback = callback
    }

    /**
     * Fields hold values unrelated to their names here: context holds the view model, data the
     * outgoing status pair, callback the booking detail and message the status string.
     */
    constructor(ftrag: ActiveBookingFragment?, activeViewModel: RequestViewModel?, outGoingStatus: Pair<*, *>?,
                bookingDetail: ActiveRequestBooking?, status: String?) {
        type = 2
        parent = ftrag
        context = activeViewModel
        data = outGoingStatus
        callback = bookingDetail
        message = status
    }

    // The chat SDK's resend constructor (type 1) and its onResponse are library code no app path reaches; left out.

    @Suppress("UNCHECKED_CAST")
    override fun formatResponse(dataa: Any?) {
        when(type){
            2->{
                // The next call asserts status non-null, so this branch needs a non-null status
                // from the constructor.
                val status = message as String?
                RequestViewModel.onStatusResponse(parent as ActiveBookingFragment, context as RequestViewModel,
                    data as Pair<com.google.gson.JsonObject, android.location.Location?>, callback as ActiveRequestBooking, status!!, dataa as ServerDataa<*>)
            }
            // Types 0 and the rest name handlers no app path constructs; left out.
        }
    }

}
