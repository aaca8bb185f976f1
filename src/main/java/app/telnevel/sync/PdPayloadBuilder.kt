/*
 * Assembles the JSON body sent when a pickup or drop request is completed, using the item, the
 * locations stored in the local database, and the location passed in as the ride's end. Stored
 * points set the ride's actual start and, through an earlier sequence of the same request, its
 * expected start. The route estimate, the ride's own duration and distance, and the reverse
 * geocoding of each point all start on Dispatchers.IO before the JSON object is filled, so they
 * run side by side. Each result is then awaited in turn as its keys are added.
 */
package app.telnevel.sync

import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * startLoc is where the completed ride ends; it is geocoded and written under the end keys.
 */
class PdPayloadBuilder(
  private val estimator: RouteEstimator,
  private val item: ChurfferItem,
  private val scope: CoroutineScope,
  private val startLoc: LatLng,
) {
  // Builds the completion payload; addresses and durations are resolved concurrently.
  suspend fun build(): JsonObject {
    val ridePoint = estimator.dataBase.pdLocationDao().requestLocations(reqId = item.requestId)
      .map { LatLng(it.latitude, it.longitude) }
    val dropPoint = estimator.dataBase.pdLocationDao().dropLocations(item.driverId)
      .map { LatLng(it.latitude, it.longitude) }
    // A pickup, or a drop with no stored drop points, starts at the first request location; any
    // other drop starts at the first drop location. If the chosen list is empty, the result is
    // null, and the route estimate and start geocoding are skipped.
    val rideStartLoc = (if (item.isPick || dropPoint.isEmpty()) ridePoint else dropPoint).firstOrNull()
      ?.let { LatLng(it.latitude, it.longitude) }
    val perferredLoc = estimator.dataBase.pdDao().perferedSequ(reqId = item.requestId, seque = item.sequenceNo)
    // An earlier, not yet finished sequence decides where the ride was expected to start.
    val nextRideStartloc: LatLng? =  (if(perferredLoc != null && perferredLoc.sequenceNo < item.sequenceNo) {
        if (!perferredLoc.isServed) {
          perferredLoc.location
        } else {
          estimator.dataBase.pdLocationDao().requestLocations(
            reqId = perferredLoc.requestId
          ).firstOrNull()?.let { LatLng(it.latitude, it.longitude) } ?: rideStartLoc
        }
      } else {
          rideStartLoc
      })


    // The route estimate runs only when metadata is loaded, its direction toggle is 1 and a start
    // point exists; otherwise the Google distance and duration keys below are written as JSON
    // null.
    val googleDataDefferd = estimator.metaData.metaData.value?.let {
      if (it.pdCalculateDirectionAPIToggle == 1 && rideStartLoc != null)
        scope.async(context = Dispatchers.IO) {
          estimator.estimateFromLocation(rideStartLoc)
        } else null
    }

    val deffItem = scope.async(context = Dispatchers.IO, block = { LoadRideItem(repository = estimator, item = item).load() })
    val chauffeurReqAddressDeffered = item.location?.let {
      scope.async(
        context = Dispatchers.IO,
        block = { ReverseGeocodeFirst(repository = estimator, location = it).geocode() }
      )
    }

    val startAddressDeff = rideStartLoc?.let {
      scope.async(
        context = Dispatchers.IO,
        block = { ReverseGeocodeOrigin(repository = estimator, location = rideStartLoc).geocode() }
      )
    }
    val expectedAddressDeff = nextRideStartloc?.let {
      scope.async(
        context = Dispatchers.IO,
        block = { ReverseGeocodeThird(repository = estimator, location = nextRideStartloc).geocode() }
      )
    }
    val endAddress = scope.async(
      context = Dispatchers.IO,
      block = { ReverseGeocodeSecond(repository = estimator, location = startLoc).geocode() }
    )



    val payload = JsonObject().apply {


      // This is true only when a record is returned for this request and sequence and that record
      // is unserved; no record gives false.
      addProperty(
        APIKEYS.PD_COMPLETE_SEQ,
        estimator.dataBase.pdDao().perferedSequ(reqId = item.requestId, seque = item.sequenceNo)?.isServed == false
      )

      addProperty(APIKEYS.PD_REQ_ID, item.requestId)
      addProperty(APIKEYS.PD_DRIVER_ID, item.driverId)
      addProperty(APIKEYS.PD_REQUEST_COMPLETE_TIME, DataUtils.localToUTCText())
      addProperty(APIKEYS.PD_REQUEST_FOR, item.requestType)
      deffItem.await().also {
        addProperty(APIKEYS.PD_DURATIN, it.first)
        addProperty(APIKEYS.CHAUFR_DISTANCE, it.second)
      }




      // Gson's addProperty stores a null value as JSON null, so these keys are present even when
      // no estimate was started.
      googleDataDefferd?.await().also { googleData ->
        addProperty(APIKEYS.PD_GOOGLE_DISTANCE, googleData?.first)
        addProperty(APIKEYS.PD_GOOGLE_DURATIN, googleData?.second)
      }


      // The coordinates are written whether or not geocoding ran; a missing start point gives a
      // null latitude, longitude and address.
      startAddressDeff?.await().also { startAddress ->

        addProperty(APIKEYS.ACTUAL_REQ_START_LAT, rideStartLoc?.latitude)
        addProperty(APIKEYS.ACTUAL_REQ_START_LONG, rideStartLoc?.longitude)
        addProperty(
          APIKEYS.ACTUAL_REQ_START_ADDRESS,
          startAddress
        )
      }

      expectedAddressDeff?.await().also {
        addProperty(APIKEYS.EXPECTED_REQ_START_LAT, nextRideStartloc?.latitude)
        addProperty(APIKEYS.EXPECTED_REQ_START_LONG, nextRideStartloc?.longitude)
        addProperty(
          APIKEYS.EXPECTED_REQ_START_ADDRESS,
          it
        )
      }

      chauffeurReqAddressDeffered?.await().also { startAddress ->
        addProperty(APIKEYS.CHAUFFEUR_REQ_LAT, item.location?.latitude)
        addProperty(APIKEYS.CHAUFFEUR_REQ_LONG, item.location?.longitude)
        addProperty(
          APIKEYS.CHAUFFEUR_REQ_ADDRESS,
          startAddress
        )

      }
      // The end point is always geocoded, because startLoc cannot be null.
      endAddress.await().also {
        addProperty(
          APIKEYS.CHAUFFEUR_REQ_END_ADDRESS,
          it
        )
      }
      addProperty(APIKEYS.CHAUFFEUR_REQ_END_LAT, startLoc.latitude)
      addProperty(APIKEYS.CHAUFFEUR_REQ_END_LONG, startLoc.longitude)

    }
    return payload
  }
}
