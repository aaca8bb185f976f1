/*
 * Sends two server requests using the booking state, metadata and context taken from SyncData.
 * Each request keeps its own Job, and a call returns early while the previous Job has not
 * completed. delayNotification fires once the driver has waited at the pickup longer than the
 * configured wait time. On success it clears the handler's pending messages and records that the
 * delay notification was sent. getTwillioToken requests a token for this device and stores the
 * response, with the fetch time added, as a driver-scoped preference.
 */
package com.car.zofeur.data

import android.content.Context
import android.os.Handler
import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow

class ApiController(val syncData: SyncData, val apiRepository:ApiRepository) {
    val bookingUtils: BookingData
    val context: Context
    val metadata: StateFlow<Any?>
    /**
     * The last request's Job, if any; an unfinished Job blocks a new call.
     */
    private var twillioAPI: Job? = null
    private var delayNotificationApi: Job? = null

    /**
     * Copied once from syncData; metadata stays a StateFlow, so its value is read fresh on each
     * call.
     */
    init {
        bookingUtils = syncData.bookingUtils
        context = syncData.context
        metadata = syncData.metaData
    }

    fun delayNotification(handler: Handler? = null) {
        if (delayNotificationApi != null && !delayNotificationApi!!.isCompleted) return
        // Returns when no booking is active.
        val activeBooking =
            bookingUtils.activeBooking.value as ActiveRequestBooking? ?: return
        val startTimer = activeBooking.arrivedTime
        if (startTimer != null && activeBooking.rideStatus == BookingUtils.DRIVER_ARRIVED) {
            // Any recorded delay status ends the check, so the request goes out only while none is
            // set.
            if (activeBooking.delayRideNotificationStatus != null) return
            val metaConfig =
                if (activeBooking.vendorId != null && activeBooking.vendorId!! > 0) metadata.value as MetaConfig? else metadata.value as MetaConfig?
            if (metaConfig != null) {
                // A vendorId above zero selects the B2B wait time; a null or zero vendorId selects
                // the customer wait time.
                val timer =
                    if (activeBooking.vendorId != null && activeBooking.vendorId!! > 0) metaConfig.b2bArriveWaitTime else metaConfig.customerArriveWaitTime
                if (timer != null) {
                    // The wait starts at the later of arrival and the scheduled time
                    var requestTime = startTimer
                    if (activeBooking.scheduledDatetime != null && activeBooking.scheduledDatetime!! > 0) {
                        if (activeBooking.scheduledDatetime!! > requestTime) {
                            requestTime = activeBooking.scheduledDatetime!!
                        }
                    }
                    val currentTime = System.currentTimeMillis()
                    val diff = currentTime - requestTime
                    val waitTime = TimeUnit.SECONDS.toMillis(timer)
                    // With a 300 s timer the wait is 300000 ms, so a driver arrived 200000 ms ago
                    // leaves 100000 and returns; from 300000 ms on the request is sent.
                    if (waitTime - diff > 0) return
                    val data = JsonObject()
                    data.addProperty(APIKEYS.RIDE_ID, activeBooking.id)
                    delayNotificationApi =
                        apiRepository.delayNotification(data) {
                            if (it.isSuccess()) {
                                if (handler != null)
                                    // Passing null removes every pending callback and message on
                                    // this handler.
                                    handler.removeCallbacksAndMessages(null)
                                bookingUtils.updateDelayRideNotification(ConstantKeys.PD_RIDE_NOTIFICATION_SEND)
                            }
                        }
                }
            }
        }
    }

    /**
     * With force true a fresh stored token skips the request; with force false the request is
     * always made, unless one is already running.
     */
    fun getTwillioToken(force: Boolean = true) {
        if (twillioAPI != null && !twillioAPI!!.isCompleted
        ) return

        val twillioData = context.getPrefDataModel<TwiloConfig>(
            ConstantKeys.twiloData,TwiloConfig::class.java)
        // Skip the request while the stored token is at most an hour old
        if (force && twillioData != null &&
            TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - twillioData.updateTime) <= 1) {
            // toHours truncates, so a token stored 119 minutes ago counts as 1 hour and is
            // skipped, while at 120 minutes a new one is fetched.
            return
        }
        val request = JsonObject()
        request.addProperty(APIKEYS.DEVICE_ID, DataUtils.deviceID(context))
        request.addProperty(APIKEYS.DEVICE_TYPE, ConstantKeys.android)
        twillioAPI =  apiRepository.getTwillio(request) {
            if (it.isSuccess()) {
                val response = it.data
                // Assumes a successful result carries data; the current time is added before the
                // JSON is stored.
                response!!.addProperty(APIKEYS.twilioApiTime, System.currentTimeMillis())
                // drivers = true stores the row under the logged-in driver's id.
                context.updatePreference(ConstantKeys.twiloData, response.toString(), true)
            }
        }
    }

}
