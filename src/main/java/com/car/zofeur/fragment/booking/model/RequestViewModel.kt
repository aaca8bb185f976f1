/*
 * Runs the driver's active-booking screen. It turns booking, customer and driver state from
 * BookingUtils and SyncData into the menu list, routes button taps to ride-status updates, and
 * sends status changes and ride completion through ApiRepository. A tap goes takeAction →
 * updateRideStatus → performAction. That path can divert to a pending document or sketch screen
 * through showDocument before updateStatus launches a LeftSketchUpdater job. bookingStatusAPI and
 * needPdAPI hold the running jobs, so a second status update or driver follow-up is skipped while
 * one is active, and imageUploaded carries the next screen from acknowledgeStatus to showDocument.
 */
package com.car.zofeur.fragment.booking.model

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import okhttp3.RequestBody.Companion.toRequestBody as createRequestBody
import app.chat.BookingChatChannel
import com.bumptech.glide.e_2
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.ItemData
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.RideOfflineData
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.checkPreferenceIf
import com.car.zofeur.data.updatePreference
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.location.ChauffeurRideCalculation
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.twillio.TwilioClient
import com.car.zofeur.twillio.TwilioMessageChannel
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataResponseCallback
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.support2.AppUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import loading.LoadingDialogs
import androidx.navigation.fragment.findNavController
import okhttp3.MultipartBody
import ui.booking.ActiveBookingSheet
import text.KeyFormat
import app.booking.ui.DocumentUploadFragment
import app.booking.active.BookingStateCombiner
import app.booking.active.RideUpdateSubmitter as LeftSketchUpdater
import app.booking.active.NeedDriverHandler
import app.booking.active.UploadStatusCollector
import androidx.core.os.bundleOf

/**
 * All collaborators come in through the constructor. booking, customer, bookingDriver and metaData
 * are read from bookingUtils and metaDataUtils once, when the instance is built, so assigning a
 * new bookingUtils later does not re-point those properties.
 */
class RequestViewModel(
    val state: SavedStateHandle,
    val apiRepository: ApiRepository,
    var bookingUtils: BookingUtils,
    @JvmField var rideCalculation: ChauffeurRideCalculation,
    var container: DataContainer,
    var journeyUtil: JourneyUtil,
    var findUtils: PdFindUtils,
    var syncData: SyncData,
    val pusherChannel: PusherChannel,
    val metaDataUtils: MetaDataUtils,
    val bookingChannel: BookingChatChannel,
    val twilioClient: TwilioClient,
    val utilDAO: UtilDAO,
    ) : ViewModel() {
    /**
     * No code here assigns this, so it must be set from outside before it is first read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var directionAPI: DirectionAPI
    val booking = bookingUtils.activeBooking
    val customer = bookingUtils.activeBookingCustomerFlow()
    @JvmField val bookingDriver = bookingUtils.activeDriver
    val metaData = metaDataUtils.metaData
    /**
     * Stays null until something outside assigns it; while it is null, locationRequest's fallback
     * message is silently not sent.
     */
    var messSender: TwilioMessageChannel?=null
    /**
     * Starts with the single item type that setData always puts in its list, so the menu has that
     * row before the first setData call, which replaces the whole list.
     */
    var menuList: MutableStateFlow<List<ItemData>> = MutableStateFlow(mutableListOf(ItemData(itemType = 2131427344)))
    /**
     * Filled by mapSerices with normalized keys; being observable, bound views see each put.
     */
    val serviceMap = ObservableArrayMap<String, String>()
    /**
     * Holds a navigation action id and its arguments; a null value or an id of 0 means
     * showDocument does not divert the status flow.
     */
    val imageUploaded = MutableLiveData<Pair<Int, Bundle?>?>()
    var senderMedium=R.id.action_route_image
    /**
     * flatMapLatest follows the count of the latest customer when a new customer is emitted.
     */
    val inboxCount = customer.flatMapLatest { customer ->
        bookingChannel.inboxCount(customer)
    }.asLiveData()
    /**
     * Both collectors run in viewModelScope, each helper invoked with this view model and the
     * launching scope, so they stop when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            with(UploadStatusCollector(this@RequestViewModel)) { this@launch.invoke() }
        }
        viewModelScope.launch {
            with(BookingStateCombiner(this@RequestViewModel)) { this@launch.invoke() }
        }

    }
    val sketchesReminder="sketchesReminder"
    /**
     * The jobs for the driver follow-up and the status update are kept so DataUtils.isRunning can
     * refuse to start a second one while the first is active.
     */
    private var needPdAPI: Job?=null
    private var bookingStatusAPI: Job?=null
    /**
     * These are the item type values setData uses for its rows, apart from the base row type.
     */
    val viewTypes= listOf(2131427331, 2131427415, 2131427418, 2131427419, 2131427329)
    /**
     * Null until acknowledgeStatus runs, then holds the driver's last sketch answer, even when no
     * booking is active.
     */
    val sketchAck= MutableStateFlow<Boolean?>(null)

/**
 * When the active customer shares live location, the driver opens the live-location screen;
 * otherwise a chat message asks the customer for their location.
 */
fun locationRequest(
    fragment: ActiveBookingFragment
) {
    val currenCustomer = fragment.bookingUtils.activeBookingCustomer()
    if (currenCustomer?.liveLocation == true) {
        fragment.findNavController().navigate(R.id.driver_live_location_start, null, null)
    }else{
        messSender?.sendMessage("Please send your location, to lead me in accurate location")
    }
}

    /**
     * The cancel button only opens the confirmation dialog; any other view passes the active
     * booking id to e_2.D, and does nothing when there is no active booking.
     */
    fun cancelRequest(view: View, fragment: Fragment) {
        val theBooking = syncData.activeBooking.value
        if (view.id == R.id.cancelRequestButton) {
            with(AppUtils) { fragment.showDialogFragment(R.string.cancel_booking_title, R.string.cancel_booking, R.string.cancel_booking, null) }
        } else {
            if (theBooking != null)
                e_2.D(fragment, theBooking.id)
        }
    }
    fun continueSolreVanFlow(){

    }
    /**
     * A LiveData created with true delivers that value once the view lifecycle becomes active, so
     * the preference check waits for the view; its second branch shows the sketch sheet under the
     * sketchesReminder tag, and its first branch is empty.
     */
    fun showStep(fragment: ActiveBookingFragment){

        if (fragment.isAdded){
            val _carSketches: LiveData<Boolean> = MutableLiveData(true)
            _carSketches.observe(fragment.viewLifecycleOwner) { _ ->
                checkPreferenceIf(fragment.requireContext(), ConstantKeys.carSketchesShow, {
                }, {
                    ActiveBookingSheet().show(fragment.childFragmentManager,sketchesReminder)
                })
            }
        }

    }
    /**
     * Returns false when performAction is false. The fragment must be an ActiveBookingFragment or
     * the cast throws. While iAmHere is not true, the tap is reported handled but no status update
     * happens.
     */
    fun takeAction(view: View, fragment: Fragment, performAction:Boolean): Boolean {
        if(performAction){
            val activeBookingFragment=fragment as ActiveBookingFragment
            if (performAction){
                if (activeBookingFragment.coreOperations.iAmHere.value!=true){
                    return true
                }
            }
            return updateRideStatus(activeBookingFragment)
        }
        return false
    }

    /**
     * Every path returns true. The checks run in order: a pending sync action or a running status
     * job blocks everything; then, when mCheckSketch is set, a pending document screen wins; then
     * the end-ride confirmation; only after that comes a direct updateStatus.
     */
    fun performAction(fragment: ActiveBookingFragment, mCheckSketch: Boolean = true):Boolean {

        if ((container.bookingSyncUtil?.hasPendingActioon()==true)||DataUtils.isRunning(bookingStatusAPI)) {
            return true
        }else {
            if (mCheckSketch) {
                if (showDocument(fragment)) {
                    return true
                }
            }
            // Example: if the next status is DRIVER_RIDE_END, only the confirmation dialog shows
            // and no request is sent; in the else branch endStatus is always false.
            val endStatus = bookingUtils.nextRideStatus() == BookingUtils.DRIVER_RIDE_END
            if (endStatus) {
                with(AppUtils) { fragment.showDialogFragment(R.string.end_ride_title, R.string.end_ride, R.string.end_ride, null) }
                return true
            } else {
                updateStatus(fragment,endStatus)
            }
        }
        return true
    }

    /**
     * When the booking needs car parking details (value 1), the flow goes to the parking graph and
     * no status request is sent from here.
     */
    fun rideEndHard(fragment: ActiveBookingFragment) {
        fragment.mapOperation.rideEnd.value = bookingUtils.nextRideStatus() == BookingUtils.DRIVER_RIDE_END
        val theBooking = bookingUtils.activeBooking.value
        if (theBooking != null && theBooking.carParkingDetails == 1) {
            fragment.findNavController().navigate(R.id.car_parked_graph, null, null)
            return
        }
        updateStatus(fragment, fragment.mapOperation.rideEnd.value, true)
    }

    /**
     * A second call while bookingStatusAPI is active is dropped, so a double tap sends one
     * request. The loading dialog shown here is dismissed by onStatusResponse and by the
     * endCustomerRide callback.
     */
    fun updateStatus(fragment: ActiveBookingFragment, rideEnd: Boolean, hardEnd: Boolean = false) {
        if(DataUtils.isRunning(bookingStatusAPI)) {
            return
        }
        LoadingDialogs.show(fragment,false)
        bookingStatusAPI = viewModelScope.launch {
            LeftSketchUpdater(this@RequestViewModel,fragment,rideEnd)()
        }
    }

    /**
     * Sends the end-of-ride upload built from payload.first. That JSON must hold RIDE_HISTORY as
     * an array plus RIDE_DISTANCE, RIDE_END_LAT, RIDE_END_LONG and RIDE_ID, because reading a
     * missing member fails. If there is no active booking, nothing is sent.
     */
    fun endCustomerRide(
        fragment: ActiveBookingFragment,
        payload: Pair<JsonObject, Location?>
    ) {
        val activity = fragment.requireActivity()
        // Read before the request, so the callback applies the status that was next when the ride
        // ended, not one computed later.
        val nextRideStatus = bookingUtils.nextRideStatus()
        val theBooking = syncData.activeBooking.value ?: return
        val pureJson = payload.first
        val body = APIKEYS.RIDE_HISTORY
        val rideHistory = pureJson[body].asJsonArray
        val historyRequest = DataUtils.toRequestBody(rideHistory)
        // Wrapping the parts in lambdas delays building them until the rideCompletedMultiPart
        // argument list, where they are called in order.
        val distanceRequest ={DataUtils.toRequestBody(pureJson[APIKEYS.RIDE_DISTANCE].asString)}
        val json = DataUtils.toRequestBody(pureJson)
        val endLatRequest = { DataUtils.toRequestBody(pureJson[APIKEYS.RIDE_END_LAT].asString) }
        // The city and drop-off zone parts are null when their key is absent or holds JSON null,
        // so those fields are left out of the request.
        val polyGoneId = {
            if(!pureJson.has(APIKEYS. RIDE_END_POLYGONE_CITY_ID)||pureJson[APIKEYS. RIDE_END_POLYGONE_CITY_ID] is JsonNull){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. RIDE_END_POLYGONE_CITY_ID].asString)}
        }
        val dropOffZoneId= {
            if(!pureJson.has(APIKEYS. RIDE_END_DROPOFF_ZONE_ID)||pureJson[APIKEYS. RIDE_END_DROPOFF_ZONE_ID] is JsonNull){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. RIDE_END_DROPOFF_ZONE_ID].asString)}
        }
        // The speed fields test only whether the key exists: a present key is always converted, an
        // absent key gives a null part.
        val maxSpeed = {
            if(!pureJson.has(APIKEYS. MAX_SPEED)){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. MAX_SPEED].asString)}
        }
        val maxSpeedLat = {
            if(!pureJson.has(APIKEYS. MAX_SPEED_LAT)){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. MAX_SPEED_LAT].asString)}
        }
        val maxSpeedLong = {
            if(!pureJson.has(APIKEYS. MAX_SPEED_LONG)){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. MAX_SPEED_LONG].asString)}
        }
        val maxSpeedTime = {
            if(!pureJson.has(APIKEYS. MAX_SPEED_TIME)){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. MAX_SPEED_TIME].asString)}
        }
        val speedHistory = {
            if(!pureJson.has(APIKEYS. SPEED_HISTORY)){null}else{ DataUtils.toRequestBody(pureJson[APIKEYS. SPEED_HISTORY].asJsonArray)}
        }

        val endLongRequest = { DataUtils.toRequestBody(pureJson[APIKEYS.RIDE_END_LONG].asString) }
        val endAddressRequest = { if(pureJson.has(APIKEYS.RIDE_END_ADDRESS)&&pureJson[APIKEYS.RIDE_END_ADDRESS] !is JsonNull){DataUtils.toRequestBody(pureJson[APIKEYS.RIDE_END_ADDRESS].asString)}else{null} }

        val rideId = DataUtils.toRequestBody(pureJson[APIKEYS.RIDE_ID].asString)
        val chauffeurRouteImage =
            if(pureJson.has(APIKEYS.CHAUFFEUR_ROUTE_IMAGE)&&pureJson[APIKEYS.CHAUFFEUR_ROUTE_IMAGE] !is JsonNull){ DataUtils.getImage(pureJson[APIKEYS.CHAUFFEUR_ROUTE_IMAGE].asString, APIKEYS.CHAUFFEUR_ROUTE_IMAGE) }else{null}

        // The route history goes out twice: once as historyRequest, and once as a form part named
        // route_history with no file name.
        val rideLog = MultipartBody.Part.createFormData(
            "route_history",
            null,
            rideHistory.toString().createRequestBody(null)
        )
        apiRepository.rideCompletedMultiPart(
            json,
            rideLog,
            distanceRequest(),
            historyRequest,
            endLatRequest(),
            endLongRequest(),
            endAddressRequest(),
            rideId,
            polyGoneId(),
            dropOffZoneId(),
            maxSpeed(),
            maxSpeedLat(),
            maxSpeedLong(),
            maxSpeedTime(),
            speedHistory(),
            chauffeurRouteImage
        ) { dataa ->
            fragment.mapOperation.rideEnd.value = false
            LoadingDialogs.dismiss(fragment)
            // A success advances the local ride status, records the final location, then starts
            // NeedDriverHandler unless an earlier follow-up job is still running.
            if (dataa.isSuccess()) {
                bookingUtils.updateRideStatus(nextRideStatus)
                journeyUtil.addLocation(payload.second!!, true)

                val needDriverJobActive = DataUtils.isRunning(needPdAPI)
                if (needDriverJobActive) {
                    return@rideCompletedMultiPart
                }
                val booking = syncData.activeBooking.value
                needPdAPI = viewModelScope.launch {
                    NeedDriverHandler(this@RequestViewModel, booking, fragment)()
                }
            } else if(theBooking.paymentSource==1&&dataa.statusCode== HttpURLConnection.HTTP_BAD_REQUEST){
                bookingUtils.updateRideStatus(nextRideStatus)
                journeyUtil.addLocation(payload.second!!, true)

                val needDriverJobActive = DataUtils.isRunning(needPdAPI)
                if (needDriverJobActive) {
                    return@rideCompletedMultiPart
                }
                val booking = syncData.activeBooking.value
                needPdAPI = viewModelScope.launch {
                    NeedDriverHandler(this@RequestViewModel, booking, fragment)()
                }
            }
            // Example: payment source 2 with HTTP 400 matches neither branch above and is not
            // passed to b_2.s, so only the reset at the top happens; any other failure code goes
            // to b_2.s.
            if (!dataa.isSuccess()&&dataa.statusCode!= HttpURLConnection.HTTP_BAD_REQUEST) {
                b_2.s(activity, dataa)
            }
        }
    }

    /**
     * Returns true only after opening a screen, which stops performAction from sending the status
     * update. That needs a booking, a non-zero action id in imageUploaded, and either
     * DRIVER_ARRIVED as the current status or DRIVER_RIDE_END as the next one.
     */
    private fun showDocument(fragment: Fragment): Boolean {

        val theBooking = booking.value ?: return false

        val status = theBooking.rideStatus
        val payload = imageUploaded.value ?: return false
        val actionId = payload.first
        val bundle = payload.second
        if (actionId!=0&&(status == BookingUtils.DRIVER_ARRIVED || bookingUtils.nextRideStatus() == BookingUtils.DRIVER_RIDE_END)) {
            // The damage-sketch id opens the sketch sheet with the saved bundle; any other id is
            // used as a navigation destination.
            if(actionId== ConstantKeys.ConfirmCarDamageSketches){
                val carSketches=ActiveBookingSheet()
                carSketches.arguments=bundle
                carSketches.show(fragment.childFragmentManager,sketchesReminder)
            }else {
                fragment.findNavController().navigate(actionId, bundle, null)
            }
            return true
        }
        return false
    }

    /**
     * Copies only primitive members into serviceMap under normalized keys. Example: {"a": "x",
     * "b": {...}} stores just a's value. Nested objects and arrays are skipped, old entries are
     * never removed, and a null argument changes nothing.
     */
    fun mapSerices(locationTypeJson: JsonObject?) {
       if(locationTypeJson!=null){
           for (memberKey in locationTypeJson.keySet()){
               val value = locationTypeJson[memberKey]
               if(value is JsonPrimitive){
                   val key = KeyFormat.normalizeKey(memberKey)
                serviceMap.put(key, value.asString)
               }
           }
       }
    }

    /**
     * Vendor bookings (vendorId above 0) open the agreement document in an outside viewer, and do
     * nothing when no app resolves the link or the fragment has no activity; without a document
     * they show a toast and call container.activeRide(). Other bookings get the car-image upload
     * dialog.
     */
    fun showImages(fragment: ActiveBookingFragment) {
        val theBooking = syncData.activeBooking.value ?: return

        if ((theBooking.vendorId ?: 0) > 0) {
            val aggreementDoc = theBooking.aggrementDocument
            if (aggreementDoc != null) {
                val webpage: Uri = Uri.parse(aggreementDoc)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                val implicitlyActivity =
                    intent.resolveActivity(fragment.activity?.packageManager ?: return)
                if (implicitlyActivity != null)
                    fragment.startActivity(intent)
            } else {
                Toast.makeText(fragment.requireActivity(), R.string.no_app_to_open, Toast.LENGTH_LONG).show()
                container.activeRide()
            }
        } else {
            val carImages = ConstantKeys.CarImages
            val fm = fragment.childFragmentManager
            val TAG = "ImageUploadFragment"
            // The tag lookup keeps a second upload dialog from stacking over one already shown.
            if (fm.findFragmentByTag(TAG) == null) {
                val imageUploadFragment = DocumentUploadFragment()
                imageUploadFragment.arguments = bundleOf(Pair(ConstantKeys.ImageType, carImages))
                imageUploadFragment.show(fm, TAG)
            }
        }
    }

    /**
     * Runs performAction with the sketch check on, so a pending document screen always comes
     * before the status update.
     */
    fun updateRideStatus(view: ActiveBookingFragment): Boolean {
        return performAction(view)
    }


    /**
     * Rebuilds the menu from the active booking, or does nothing when there is none. Example:
     * before the ride starts, with a driver assigned but not yet picked, the list is driver row,
     * base row, pickup row, then the optional live-location, notes and upload rows.
     */
    fun setData(){
        val theBooking = syncData.activeBooking.value?:return
        val customer=bookingUtils.activeBookingCustomer()
        val list= mutableListOf(ItemData(itemType = 2131427344))

        val pdDetails = bookingUtils.activeDriver.value
        // The pickup row shows before the ride starts, and also after arrival for vendor bookings.
        if((bookingUtils.isRideArrived()&&(theBooking.vendorId?:0)>0)||!bookingUtils.isRideStarted()){
            if (pdDetails!=null&&!bookingUtils.isPdPicked()) {
                // Inserting at index 0 puts the driver row above the base row that the list starts
                // with.
                list.add(0,ItemData(itemType = 2131427415))
            }

            list.add(
                ItemData(itemType = 2131427331,
                    locTag = theBooking.rideStratTag(),
                    pickupLocation = theBooking.rideStartAddress)
            )
        }
        val wayPons=bookingUtils.findWayPints()

        // Waypoints and the destination are listed only once the ride has started. The destination
        // is listed only when rideEndLat is not zero.
        if(bookingUtils.isRideStarted()) {

            wayPons.forEach {
                list.add(
                    ItemData(itemType = 2131427331,
                        locTag = it.tag(),
                        dropLocation = it.address)
                )
            }

            if(theBooking.rideEndLat!=0.0)
            list.add(
                ItemData(itemType = 2131427331,
                    locTag = theBooking.rideEndTag(),
                    dropLocation = theBooking.rideEndAddress)
            )
        }


        // The live-location row is only for bookings not created by a driver, before the ride
        // starts, when the customer shares location or the metadata flag is 1.
        if(theBooking.createdByDriverId==null&&!bookingUtils.isRideStarted()
            &&(customer?.liveLocation==true||metaData.value?.showRequestLocation==1)){
            list.add(ItemData(itemType = 2131427329, locTag = "Live Location", dropLocation ="Live Location"))
        }
        if(!theBooking.customerNotes.isNullOrEmpty())
            list.add(ItemData(itemType = 2131427419,locTag = "Notes from Customer", pickupLocation = theBooking.customerNotes))

        if(!theBooking.adminNotes.isNullOrEmpty())
            list.add(ItemData(itemType = 2131427419,locTag = "Notes from Operations", pickupLocation = theBooking.adminNotes))

        // The document-upload row appears only for non-vendor bookings (vendorId 0 or null) that
        // have uploadDocs set to 1.
        if(theBooking.uploadDocs==1&&(theBooking.vendorId==0||theBooking.vendorId==null))
            list.add(ItemData(itemType = 2131427418 ))

        menuList.value = list
    }

    companion object{

        /**
         * Handles a status response. A success, or a network error while offline work is enabled,
         * counts as applied: the offline case first stores the method and payload JSON as
         * RideOfflineData under the booking id. Then the driver's ETA and distance are updated,
         * the method is marked RIDE_ONGOING and the location is recorded.
         */
        @JvmStatic
        fun onStatusResponse(
            fragment: ActiveBookingFragment,
            bindData: RequestViewModel,
            journeyLocation: Pair<JsonObject, Location?>,
            theBooking: ActiveRequestBooking,
            method: String,
            dataa: ServerDataa<*>
        ) {
            LoadingDialogs.dismiss(fragment)
            if (dataa.isSuccess()||(dataa.internetError()&& bindData.bookingUtils.appOfflineWork())) {
                if(!dataa.isSuccess()){
                    val jsonRide = journeyLocation.first.toString()
                    val offlineObject = RideOfflineData(theBooking.id,method,jsonRide)
                    bindData.bookingUtils.bookingDao.addOfflineBookingData(offlineObject)
                }
                // ETA and distance are applied only when both keys exist and a driver is loaded,
                // and each value only when it is a JSON primitive.
                val distance=dataa.data as JsonObject?
                if(distance!=null){
                    val eta = distance[APIKEYS.ETA]
                    val dis = distance[APIKEYS.Distance]
                    if(eta!=null&&dis!=null){
                        val pdDetails=bindData.bookingUtils.activeDriver.value
                        if(pdDetails!=null) {
                            if (eta !is JsonNull && eta is JsonPrimitive) {
                                pdDetails.chauffeurEta = eta.asLong
                            }
                            if (dis !is JsonNull && dis is JsonPrimitive) {
                                pdDetails.pdPickDistance = dis.asDouble
                            }
                            bindData.bookingUtils.updatePdStatus(pdDetails)
                        }
                    }
                }
                bindData.bookingUtils.updateRideStatus(method, BookingUtils.RIDE_ONGOING)

                bindData.journeyUtil.addLocation(journeyLocation.second!!, true)
            }else {
                b_2.r(fragment, dataa)
            }
        }
    }

    /**
     * The next status is computed before the request and travels with the callback together with
     * the booking and location. When there is no active booking, no request is made.
     */
    fun updateCustomerRide(
        fragment: ActiveBookingFragment,
        journeyLocation: Pair<JsonObject, Location?>
    ) {
        val method = bookingUtils.nextRideStatus()
        val theBooking = bookingUtils.activeBooking.value ?: return
        apiRepository.setStatus(
            journeyLocation.first, DataResponseCallback(
                 fragment,
                 this,
                 journeyLocation,
                 theBooking,
                 method
             )
        )
    }

    /**
     * Saves a per-ride preference for the driver's answer. Acknowledging leads to image upload;
     * otherwise a customer-direction pickup leads to the front-seat image screen, and any other
     * case leads nowhere. imageUploaded is set before updateRideStatus so showDocument sees the
     * new target; a null target lets the status update go ahead.
     */
    fun acknowledgeStatus(acknowledgeSketch: Boolean, requestViewFrag: ActiveBookingFragment) {
        sketchAck.value=acknowledgeSketch
        val theRide = booking.value
        theRide?:return
        val application = apiRepository.application
        val nextFragment:Pair<Int, Bundle?>?=if (acknowledgeSketch) {
            application.updatePreference(ConstantKeys.AcknowledgeCarDamageSketches, theRide.id.toString())
            Pair(R.id.action_image_upload, Bundle())
        }else if (bookingUtils.customerDirectionPickup()){
            application.updatePreference(ConstantKeys.ByPassImageSketches, theRide.id.toString())
            Pair(ConstantKeys.ImageFrontSeatFragment, Bundle())
        }else {
            application.updatePreference(ConstantKeys.AfterRide, theRide.id.toString())
            null
        }
        Log.e("Last Status","<<$nextFragment>>")
        imageUploaded.value =nextFragment
        updateRideStatus(requestViewFrag)
    }
}
