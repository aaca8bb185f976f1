/*
 * Watches four booking state flows while the fragment is started and, for an accepted or en-route
 * ride, sends the passenger one ETA notification. Each combined emission is first forwarded to
 * errorStream and re-enables the button through the presenter. The active booking, the metadata
 * direction flag and any in-flight notification job then decide whether to send. The ETA comes
 * from the driver's passenger ETA, or else from the poly journey plus a numeric request status.
 * The send job is kept in eventSink so that later emissions skip while it runs.
 */
package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import app.booking.chat.ResultPairLambda
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a suspending function of a scope; the scope argument itself is never read.
 */
class ActiveBookingCollector(
    val fragment: ActiveBookingFragment,
    val noNeed: kotlinx.coroutines.flow.StateFlow<Any?>,
    val pairedFlow: kotlinx.coroutines.flow.StateFlow<Any?>,
    val activeCustomer: kotlinx.coroutines.flow.Flow<Any?>,
    val tracker: kotlinx.coroutines.flow.StateFlow<Any?>,
    val errorStream: kotlinx.coroutines.channels.ProducerScope<Any?>,
    val viewModel: BookingPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the collection when the fragment drops below STARTED and
        // restarts it on the next start.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels the block still running for an older emission, so only the
            // newest state reaches the send logic; trySend never suspends, and a value errorStream
            // cannot take is simply not sent.
            kotlinx.coroutines.flow.combine(
                    kotlinx.coroutines.flow.combine(
                        kotlinx.coroutines.flow.combine(noNeed, pairedFlow, { a, b -> a to b }),
                        activeCustomer,
                        ResultPairLambda(18)
                    ),
                    tracker,
                    { p, l -> Triple((p as Pair<*, *>).first, p.second, l) }
                ).collectLatest { (sharedVm, journey, location) ->
                errorStream.trySend(
                    Triple(
                        sharedVm,
                        journey,
                        location
                    )
                )
                viewModel.enableButton()
                val booking = viewModel.activeBooking.value
                if (booking != null && (booking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED || booking.rideStatus == BookingUtils.DRIVER_ONWAY)) {
                    val chauffeurEnable =
                        viewModel.metaData.value?.chauffeurActiveBookingRequestDirectionAPIenable
                    // Because && binds tighter than ||, this skips when the request status is null
                    // while the direction flag is 1, or whenever the notification was already
                    // marked sent.
                    if (booking.pdBookingRequestStatus == null && chauffeurEnable == 1 || booking.telneVelNotificationStatus == ConstantKeys.PD_RIDE_NOTIFICATION_SEND) {
                        return@collectLatest
                    } else if (viewModel.eventSink != null && !(viewModel.eventSink as kotlinx.coroutines.Job).isCompleted) {
                        // Reached when the job from an earlier send has not completed, so no
                        // duplicate request goes out.
                        return@collectLatest
                    } else {
                        val pdStatus = booking.pdBookingRequestStatus
                        // set when the booking request status adds a taxi time to the journey ETA
                        var fromTaxi = false
                        // Integer division by 60: a passengerETA of 150 gives 2, and 45 gives 0,
                        // which the clamp below raises to 1.
                        val passengerETA = viewModel.bookingUtils.activeDriver.value?.passengerETA
                        var totalTime =
                            if (passengerETA != null) (passengerETA.toLong() / 60).toInt() else {
                                val poly = viewModel.bookingUtils.activePolyJourney()
                                // Without a poly journey the collector aborts when the direction
                                // flag is 1, and otherwise falls back to 0.
                                if (poly != null) {
                                    val eta = (DataUtils.getETA(poly) / 60).toInt()
                                    // Only a numeric request status counts as taxi time: a route
                                    // ETA of 540 gives 9, status "5" makes totalTime 14 and
                                    // FROM_TAXI is sent; a non-numeric status adds 0 and leaves
                                    // fromTaxi false.
                                    val taxiTime = pdStatus?.let { it.toIntOrNull() }
                                    if (taxiTime != null) {
                                        fromTaxi = true
                                    }
                                    eta + (taxiTime ?: 0)
                                } else if (chauffeurEnable == 1) return@collectLatest else 0
                            }
                        // The request always carries an ETA of at least 1.
                        if (totalTime <= 0) {
                            totalTime = 1
                        }
                        val location = viewModel.currentLocation.value
                        val group = JsonObject()
                        // Coordinates are added only when a current location exists; ride id and
                        // ETA are always added.
                        location?.let {
                            group.addProperty(APIKEYS.ChaufrLatitude, it.latitude)
                            group.addProperty(APIKEYS.ChaufrLongitude, it.longitude)
                        }
                        group.addProperty(APIKEYS.RIDE_ID, booking.id)
                        group.addProperty(APIKEYS.ETA, totalTime)
                        if (fromTaxi) {
                            group.addProperty(APIKEYS.FROM_TAXI, 1)
                        }
                        // Storing the returned job lets the in-flight check skip while this
                        // request runs; on success the notification status becomes
                        // PD_RIDE_NOTIFICATION_SEND, which the first check then uses to stop
                        // further sends.
                        viewModel.eventSink =
                            viewModel.apiRepository.sendNotification(group) {
                                if (it.isSuccess()) viewModel.bookingUtils.updateTelneVelNotification(ConstantKeys.PD_RIDE_NOTIFICATION_SEND)
                            }

                    }
                }
            }
        }
    }
}
