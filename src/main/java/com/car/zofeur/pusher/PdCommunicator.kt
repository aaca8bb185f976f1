/*
 * Streams a driver's pick and drop request state over a private Pusher channel and sends periodic
 * location reports to the server, as the PD subclass of Communicator. checkConnection runs on the
 * IO dispatcher. It either pushes through sendDatatoChannel, which builds the payload with json
 * and launches senrPushertoServer, or asks the shared pusherChannel to subscribe through
 * searchChannel. Both sending paths are throttled by state held in this object: lastTime for
 * server reports, and pusherLastMessage with oldList for channel pushes. The hit job keeps a new
 * channel push from starting while the last one runs, and api does the same for unforced server
 * reports.
 */
package com.car.zofeur.pusher

import app.telnevel.sync.PdRequestSync

import android.content.Context
import android.location.Location
import android.util.Log

import com.car.zofeur.booking_util.BookingData
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ApiController
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.loginUser
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.NotificationUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.DetectedActivity
import com.google.gson.JsonObject
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PusherEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

import java.util.concurrent.TimeUnit

/**
 * Most dependencies pass straight to Communicator; pdLocationUtils is kept as a property because
 * pdUtils, the source of every cached PD item here, is read from it.
 */
class PdCommunicator(
    context: Context,
    applicationData: SyncData,
    apiRepository: ApiRepository,
    directionAPI: DirectionAPI,
    signalStrength: Int,
    configUtil: ConfigUtil,
    bookingUtils: BookingData,
    journeyUtil: JourneyUtil,
    utils: AddressUtils,
    val pdLocationUtils: PdRequestSync,
    pusherChannel: PusherChannel,
    apiController: ApiController
) : Communicator(
    context,
    applicationData,
    apiRepository,
    directionAPI,
    configUtil,
    signalStrength,
    bookingUtils,
    journeyUtil,
    utils,
    pusherChannel,
    apiController
) {


    val pdUtils = pdLocationUtils.pdDataUtility
    /**
     * Wall-clock time in ms of the last server location report; starting at zero lets the first
     * unforced report pass the interval check.
     */
    private var lastTime = 0L
    private var hit: Job? = null
    var api: Job? = null
    /**
     * The PD list last pushed, compared by toString; null makes the next push go out regardless of
     * the interval.
     */
    private var oldList :List<ChurfferItem>? =null
    /**
     * Metadata pdPusherInterval in seconds, converted to ms: 15 becomes 15000. Missing metadata
     * gives 0, so senrPushertoServer never skips a push for time.
     */
    override var pusherInterval: Long = TimeUnit.SECONDS.toMillis((applicationData.metaData.value as? MetaConfig)?.pdPusherInterval?.toLong()?:0)
    override fun checkConnection(force: Boolean): Job? {

        CoroutineScope(Dispatchers.IO).launch {

            try {


                // A missing pusher, user or channel name ends the attempt without any push or
                // resubscribe.
                val pusher = pusherChannel.pusher.value ?: return@launch
                val user = loginUser(context) ?: return@launch
                val locationCahed = pdUtils.pdItems()
                val channel = user.pdChannel?:return@launch
                val bookingChannel = pusher.getPrivateChannel(channel)
                // Send when there is nothing queued or the channel is already subscribed, otherwise resubscribe
                if(locationCahed.isEmpty() || bookingChannel?.isSubscribed == true){
                    sendDatatoChannel(bookingChannel)
                }else{
                    searchChannel()
                }

            } catch (t: Exception) {
                t.printStackTrace()
            }

        }

        // The launched coroutine is not returned, so callers always get null and cannot wait on or
        // cancel it.
        return null

    }

    /**
     * True only when at least one PD item is cached.
     */
    override fun isValid():Boolean = pdUtils.pdItems().isNullOrEmpty().not()

    /**
     * Builds the location payload from the device fix, the logged-in user, the queue data and the
     * first cached PD item; it returns null only when no user is logged in.
     */
    override suspend fun json(location: Location): JsonObject? {

        val user = loginUser(context) ?: return null
        val cached = pdUtils.pdItems().firstOrNull()
        val detectedActivity = this.applicationData.detectedActivity.value

        // A failing queryData is printed and treated as null, so queue length and remaining
        // capacity fall back to 0.
        val requestData = try {
            pdUtils.queryData()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        return JsonObject().apply {
            addProperty(APIKEYS.chaufrLatitude, location.latitude)
            addProperty(APIKEYS.driverId, user.driverId)
            addProperty(APIKEYS.speed, DataUtils.fetchSpeed(location))
            addProperty(APIKEYS.driverType, user.driverType)
            addProperty(APIKEYS.chaufrLongitude, location.longitude)
            addProperty(APIKEYS.jobQueueLength, requestData?.jobQueLength ?: 0)
            addProperty(APIKEYS.remainCapacity, requestData?.remainCap ?: 0)
            detectedActivity?.let { addProperty(APIKEYS.userActivity, (it as DetectedActivity).type) }

            // Only the first cached item's request end coordinates are sent.
            cached?.let {
                addProperty(APIKEYS.PD_REQUEST_LAT, it.reqEndLat)
                addProperty(APIKEYS.PD_REQUEST_LONG, it.reqEndLng)
            }

        }
    }



    /**
     * Hands the user's PD channel, with the location and driver message events, to the shared
     * channel helper; the return is null in every case.
     */
    override fun searchChannel(): PrivateChannel? {
        val user = loginUser(context) ?:return null
        user.pdChannel?.let {
            pusherChannel.isChanelSubscribed(it, locationEvent, messageEventDriver)
        }
        return null
    }

    /**
     * For each chat-enabled item, triggers the driver message event suffixed with that item's
     * driver id, carrying the chat code and the request id.
     */
    override fun sendBirdPusher( pusher: Pusher, index: Int) {

        try{
            val locationCahed =DataUtils.formatPDList(pdUtils.pdItems()).filter { it.enableChat == true }
            val user = loginUser(context)?:return
            val channel = user.pdChannel?:return
            val bookingChannel = pusher.getPrivateChannel(channel)
            for (item in locationCahed){

                val jsonObject =  JsonObject().apply {
                    addProperty(APIKEYS.SEND_BIRD_NOTIFICATIOM_CODE, APIKEYS.SEND_BIRD_CODE)
                    addProperty(APIKEYS.PD_REQ_ID, item.requestId.toString())
                }
                val ev = messageEventDriver+item?.driverId
                bookingChannel.trigger(ev,jsonObject.toString())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /*****
     *
     *
     * Send Pusher Data
     *
     */
    suspend fun sendDatatoChannel(bookingChannel: PrivateChannel?): Job? {

        // Without a location or a payload, nothing is launched and null is returned.
        val currentLoc= getCurrentLoc()?:return null
        val jsonObject = json(currentLoc)?:return null
        // A still-running push is returned instead of starting another; a null hit does not equal
        // false, so the first call proceeds.
        if(hit?.isCompleted ==false){
            return hit
        }
        hit = scope.launch {

            senrPushertoServer(jsonObject,bookingChannel)
        }
        return hit


    }

    /***
     *
     *
     * Send Location to Server
     *
     *
     */
    override suspend fun sendLocationtoServer(force: Boolean) {


        val location = getCurrentLoc() ?:return

        // Unforced reports are dropped while the previous request job is still active.
        if(force ==false && api?.isActive ==true){
            return
        }
        val latLong = DataUtils.toLatlong(location) ?: return

         val currentTime =  System.currentTimeMillis()
         // The interval from metadata, or ConstantKeys.serverLocationTime when absent, is scaled
         // by ConstantKeys.seconds.
         val serverLocationTime =  ConstantKeys.seconds * ((metaData.value  as? MetaConfig)?.chauffeurCurrentLocationUpdateInterval?: ConstantKeys.serverLocationTime).toLong()


        // If the interval resolves to 30000 ms and the last report was at t, unforced calls before
        // t+30000 return here.
        if(force ==false && currentTime < serverLocationTime+lastTime){
            return
        }
        // lastTime is set before the async work, so a report whose address lookup never emits
        // still counts toward the interval.
        lastTime = currentTime
        scope.launch{
            val json = json(location)?: return@launch
            val collected = MutableStateFlow<Map<LatLng, String>?>(null)
            // One point is looked up under an empty label; the result map is read back by its
            // LatLng.
            val adressMap = addressUtils.textAddressList(collected, mapOf("" to latLong), useGoogleApi())
            // Every non-null emission adds the address and sends another report, replacing api
            // with the new job.
            adressMap.collectLatest {

                if (it == null) return@collectLatest
                json.addProperty(APIKEYS.ADDRESS_KEYS, it[latLong])
                api = apiRepository.sendLocation(json) { }
            }

        }

    }
    /**
     * Pushes one event per formatted PD item on the booking channel, skipping the round when the
     * list is unchanged and the interval has not passed.
     */
    fun senrPushertoServer( jsonObject:JsonObject, bookingChannel: PrivateChannel?){
        val pdList  = DataUtils.formatPDList(pdUtils.pdItems())
        val currentTime =  System.currentTimeMillis()

        // With a 10000 ms interval and a last push at 50000, an unchanged list at 55000 is
        // skipped, but is sent at 61000; a changed list is sent at 55000.
        if(pusherInterval +pusherLastMessage > currentTime && oldList?.toString()  == pdList.toString()){
            return
        }
        oldList = pdList
        pusherLastMessage = currentTime
        try {
            val user = loginUser(context)
            jsonObject.addProperty(APIKEYS.PD_CHANNEL, user?.pdChannel)
            val list  = pdList

            // One jsonObject is reused for every item. addProperty replaces a key; the pick and
            // drop ids are cleared for each item so none carries over from an earlier item.
            for (item in list) {
                jsonObject.remove(APIKEYS.PD_PICK_ID)
                jsonObject.remove(APIKEYS.PD_DROP_ID)

                // isPick true gives assignedPd; false or null gives pickPd.
                val pd_status = if(item.isPick ==true){
                    ConstantKeys.assignedPd
                }else{
                    ConstantKeys.pickPd
                }
                pdUtils.addPdFields(item,jsonObject)

                jsonObject.addProperty(APIKEYS.PD_STATUS,pd_status)
                jsonObject.addProperty(if(item.isPick ==true) APIKEYS.PD_PICK_ID else APIKEYS.PD_DROP_ID,item.requestId)
                jsonObject.addProperty(APIKEYS.PD_ETA,item.eta?:0L)
                jsonObject.addProperty(APIKEYS.PD_DISTANCE,item.distance?:0F)
                val ev = event+item?.driverId
                // Looks up another stored item for the same driver by the first item's request
                // type; if found, its request id fills the pick or drop key by its own isPick, so
                // one event can carry both ids.
                pdUtils.dao.let {
                    val leftPd: ChurfferItem? =  it.chaufrsItem(item.driverId)
                    leftPd?.let {leftPd ->
                        val otherPd: ChurfferItem? = it.chaufrsItem(item.driverId,leftPd.requestType ?: return@let)
                        otherPd?.let {item ->
                            jsonObject?.addProperty(if(item?.isPick ==true) APIKEYS.PD_PICK_ID else APIKEYS.PD_DROP_ID,item.requestId)
                        }
                    }
                }
                // A null channel skips the trigger, but the loop and the log still run for every
                // item.
                bookingChannel?.trigger(ev,jsonObject.toString())
                Log.e("PD Pusher","eventTag="+ev+" ,Send Data "+jsonObject)
            }
        }catch (t:Exception){
            t.printStackTrace()
            // Clearing oldList makes the next call push even inside the interval.
            oldList = null
        }
    }

    /**
     * Parses incoming event data and hands it to NotificationUtils only for driver message events;
     * unparsable data and other events are ignored.
     */
    override fun setPdData(pusherEvent: PusherEvent){
        val str = pusherEvent.data
        val json = DataUtils.toJSONOBject(str) ?: return
        val event = pusherEvent.eventName
        if (event.contains(messageEventDriver)) {
            NotificationUtils.performAction(context, DataUtils.getMap(json))
        }
    }


    /**
     * Every location update is passed to pdUtils.
     */
    override fun updateLocation(location: Location, locationChanged: Boolean) {
            pdUtils.updateLocation(location)
    }



}
