/*
 * Keeps the invoice state for the active booking. It loads the ride detail and formats a subtotal
 * from it, and it handles the screen's actions: choosing card or cash, recording cash collected,
 * starting the customer's payment and sending the rating. `rideDetail` and `subTotal` are the
 * shared state the UI reads, and each action writes a locally edited copy into `rideDetail` rather
 * than loading it again. Two `Job` fields guard against repeated requests: `detailApi` covers
 * loading the detail and `api` covers the action calls. The init block reloads the detail with
 * `forced` whenever a payment notification code or new metadata arrives.
 */
package com.car.zofeur.fragment.booking.model

import android.support.v4.media.session.b_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.booking.active.RideDetailObserver
import app.chat.BookingChatChannel
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.RideDetail
import com.car.zofeur.data.RideDetails
import com.car.zofeur.data.SyncData
import com.car.zofeur.fragment.booking.InvoiceFragment
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.twillio.TwilioClient
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import loading.LoadingDialogs

class InvoiceViewModel(
    val state: SavedStateHandle,
    val apiReppository: ApiRepository,
    var bookingUtils: BookingUtils,
    var container: DataContainer,
    var journeyUtil: JourneyUtil,
    var findUtils: PdFindUtils,
    var syncData: SyncData,
    val pusherChannel: PusherChannel,
    val metaDataUtils: MetaDataUtils,
    val bookingChannel: BookingChatChannel,
    val twilioClient: TwilioClient,
    val appData: DataContainer
) : ViewModel() {

    /**
     * Holds the last cash, payment-start or rating request; `collectCash` and `rideRatting` return
     * early while it is still running.
     */
    private var api: Job? = null
    /**
     * Holds the last ride-detail request, which `getRideDetail` checks so that it does not start a
     * second one unless `forced` is set.
     */
    private var detailApi: Job? = null

    /**
     * Stays null until the first successful load, and the action methods then replace it with
     * edited copies.
     */
    val rideDetail = MutableStateFlow<RideDetail?>(null)
    /**
     * Holds the text from formatting `totalWallet`, or "" when formatting returns null;
     * `collectCash` sends this string, not a number, as the amount.
     */
    val subTotal = MutableStateFlow("")
    val uiList = MutableStateFlow<List<Int>?>(null)
    val statusText = MutableStateFlow<JsonArray?>(null)
    /**
     * A notification whose second element is in this list makes init force a reload, and
     * `getRideDetail` then clears it.
     */
    val paymentNotification = listOf(
        ConstantKeys.CardPaymentFailed,
        ConstantKeys.PaymentMethodUpdate,
        ConstantKeys.CardPaymentSuccess
    )
    val customer = bookingUtils.activeBookingCustomerFlow()
    @JvmField
    val notificationCodes = container.notificationStatus
    /**
     * `flatMapLatest` drops the previous customer's inbox stream each time a new customer is
     * emitted.
     */
    val inboxCount = customer.flatMapLatest { user ->
        bookingChannel.inboxCount(user)
    }.asLiveData()

    /**
     * `forced` skips the running check, so a second load can start while one is still in progress,
     * and `detailApi` then tracks only the newest one.
     */
    fun getRideDetail(fragment: InvoiceFragment? = null, forced: Boolean = false) {

        if (DataUtils.isRunning(detailApi) && !forced)
            return
        var activeBooking = syncData.activeBooking.value
        // With no active booking the request is still sent, using id 0.
        val bookingId = activeBooking?.id ?: 0
        // Payment notifications are consumed once the invoice is reloaded
        val code = notificationCodes.value
        // Setting the value to null emits again, but the init collector ignores null codes, so
        // clearing it does not start another load.
        if (code != null && code.second in paymentNotification)
            notificationCodes.value = null

        detailApi = apiReppository.rideDetail(
            bookingId
        ) { result ->
            if (result.isSuccess()) {
                val response = result.data
                rideDetail.value = response
                response?.apply {
                    subTotal.value =
                        DataUtils.formatCurrency(totalWallet, fragment) ?: ""
                }
            }
        }
    }

    /**
     * Only changes local state: card sets `cardPaymentSource` to 2 and cash sets it to null. A
     * null `rideDetail` stays null.
     */
    fun cardCashPayment(card: Boolean) {
        val value = rideDetail.value
        val data = if (value != null) {
            val payment = if (card) {
                2
            } else {
                null
            }
            value.copy(cardPaymentSource = payment)
        } else {
            value
        }
        rideDetail.value = data
    }

    fun collectCash(fragment: InvoiceFragment) {
        if (DataUtils.isRunning(api)) return
        val activeBooking = syncData.activeBooking.value ?: return
        val ratting = ratting.value
        val total = subTotal.value
        val params = JsonObject().apply {
            addProperty(APIKEYS.RIDE_ID, activeBooking.id)
            addProperty(APIKEYS.AMOUNT_COLLECT, total)
        }
        // The loading dialog is shown before the request, and the callback hides it whether or not
        // the request succeeded.
        LoadingDialogs.showLoading(fragment, false)
        api = apiReppository.rideCollectCash(params) { data ->
            LoadingDialogs.hideLoading(fragment)
            if (data.isSuccess()) {
                val value = rideDetail.value
                // On success the paid state is set locally as `paymentStatus` 1, without loading
                // the detail again.
                val updated = value?.copy(paymentStatus = 1)
                rideDetail.value = updated
            } else {
                b_2.r(fragment, data)
            }
        }
    }

    fun customerStartPayment(fragment: InvoiceFragment) {
        val activeBooking = syncData.activeBooking.value ?: return
        val rideId = activeBooking.id
        val params = JsonObject().apply {
            addProperty(APIKEYS.RIDE_ID, rideId)
        }
        LoadingDialogs.showLoading(fragment, false)
        api = apiReppository.customerPaymentStart(params) { data ->
            LoadingDialogs.hideLoading(fragment)
            if (data.isSuccess()) {
                val value = rideDetail.value
                // On success `rideDetail` is replaced locally with `RideDetails(1)`.
                val updated = value?.copy(rideDetail = RideDetails(1))
                rideDetail.value = updated
            }
        }
    }

    fun rideRatting(fragment: InvoiceFragment) {
        if (DataUtils.isRunning(api)) return
        val activeBooking = syncData.activeBooking.value ?: return
        // A rating that was never set is sent as 0 stars.
        val stars = ratting.value ?: 0f
        val notes = reasonText.value
        val params = JsonObject().apply {
            addProperty(APIKEYS.RIDE_ID, activeBooking.id)
            addProperty(APIKEYS.RIDE_RATTING, stars)
            addProperty(APIKEYS.RIDE_NOTES, notes)
        }
        LoadingDialogs.showLoading(fragment, false)
        api = apiReppository.rideRating(params) { data ->
            LoadingDialogs.hideLoading(fragment)
            if (data.isSuccess()) {
                // On success the booking is removed from the local store and then the active
                // booking is cleared, before `activeRide` runs and the app moves home.
                bookingUtils.bookingDao.removeBooking(activeBooking.id)
                syncData.activeBooking.value = null
                appData.activeRide()
                // A `LiveData` that already holds a value delivers it once the fragment's
                // lifecycle is active, so the move home waits until then.
                MutableLiveData(true).observe(fragment) {
                    fragment.activityUtils.moveToHome()
                }
            } else {
                b_2.r(fragment, data)
            }
        }
    }

    init {
        viewModelScope.launch {
            notificationCodes.collect { code ->
                if (code != null && code.second in paymentNotification)
                    getRideDetail(forced = true)
            }
        }
        viewModelScope.launch {
            metaDataUtils.metaData.collect {
                // Each metadata emission forces a fresh load.
                getRideDetail(forced = true)
            }
        }
        viewModelScope.launch {
            // The section list is rebuilt on every non-null rideDetail change.
            RideDetailObserver(this@InvoiceViewModel).run()
        }
    }

    /**
     * These are set after the init block, because Kotlin runs initialisers in source order.
     */
    val reasonText = MutableStateFlow("")
    val ratting = MutableStateFlow<Float?>(null)
}
