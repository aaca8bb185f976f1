package com.car.zofeur.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.chat.work.AutoResender
import app.chat.work.MessageCallbackLambda
import network.ResponseHandler
import app.result.ApiResult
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

class DataResponseCallback : DataCallBack<Any?>, ResponseHandler {
    /**
     * In formatResponse, 0 goes to DataUtils.engagePushResut, 2 to
     * RequestViewModel.handleCustomerRideUpdate, and every other value to
     * PdModel.handleDriverUpdate. onResponse ignores type.
     */
    @JvmField val type: Int
    /**
     * The meaning of each untyped field depends on the constructor used. The casts in the handlers
     * must match that constructor's layout, or they throw ClassCastException.
     */
    @JvmField val parent: Any?
    @JvmField val context: Any?
    @JvmField val message: Serializable?
    @JvmField val data: Any?
    @JvmField val callback: Any?

    constructor(parent: Fragment?, context: FragmentActivity?, message: Serializable?, data: Any?, callback: Any?, type: Int) {
        // The caller supplies type, so the field roles must match the branch that type selects.
        this.type = type
        this.parent = parent
        this.context = context
        this.message = message
        this.data = data
        this.callback = callback
    }

    /**
     * Type 2 layout: parent is the fragment, context the view model, data the status pair,
     * callback the booking and message the status.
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

    constructor(parentId: String?,
                sessionToken: String?,
                chatId: String?,
                sender: AutoResender?,
                message: MessageCallbackLambda?) {
        // Field names do not match their contents here: message holds parentId, data sessionToken,
        // parent chatId, context the sender and callback the lambda. onResponse reads them back in
        // the same positions.
        type = 1
        this.message = parentId
        data = sessionToken
        parent = chatId
        context = sender
        callback = message
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: ApiResult?) {
        // The casts assume the type-1 field layout set by the chat constructor.
        AutoResender.resend(message as String?, data as String?, parent as String?, context as AutoResender?,
            callback as Function1<Any?, Unit>?, response)
    }

    @Suppress("UNCHECKED_CAST")
    override fun formatResponse(dataa: Any?) {
        when(type){
            0->{
                val modalCallback = callback as Ref.ObjectRef<*>?
                DataUtils.engagePushResut(parent as Fragment?, context as MainActivity?, message as String?, data as String?,
                    modalCallback, dataa as ServerDataa<*>?)
            }
            2->{
                val status = message as String?
                RequestViewModel.onStatusResponse(parent as ActiveBookingFragment, context as RequestViewModel,
                    data as Pair<com.google.gson.JsonObject, android.location.Location?>, callback as ActiveRequestBooking, status!!, dataa as ServerDataa<*>)
            }
            else->{
                // This branch receives every type other than 0 and 2.
                val ride = callback as ChurfferItem?
                PdModel.handleDriverUpdate(parent as BusDriverFragment?, context as FragmentActivity?,
                    message as Pair<Boolean, Boolean?>?, data as PdModel?, ride, dataa as ServerDataa<*>?)
            }
        }
    }

}
