package app.telnevel.sync

import android.content.Context
import android.location.Location
import com.car.zofeur.data.PairData
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.database.AppDatabase

/**
 * The pickup driver's stored chauffeur requests, as SyncData, ActivityUtils and the bus-driver
 * screens read them.
 */
class LocationCache(val context: Context, val database: AppDatabase) {
    val pdDao = database.pdDao()

    fun churfferList(): List<ChurfferItem> = pdDao.chaufrsList()

    fun activeRequests(): List<ChurfferItem> = pdDao.chaufrsList()

    // the pickup driver's location at the last pickup/drop action
    var lastLocation: Location? = null

    fun saveLocation(location: Location) { lastLocation = location }

    // (duration, distance) of a chauffeur's request, as the remove-from-car request sends them
    fun toPairData(item: ChurfferItem) = PairData<Number?, Number?>(item.eta, item.distance)

    // what the pickup driver's pusher events carry (PdCommunicator)
    val dao get() = pdDao

    fun pdItems(): List<ChurfferItem> = pdDao.chaufrsList()

    fun queryData(): com.car.zofeur.data.PdRequestData? = pdDao.getPdRequestData()

    // the running totals stored with the request (PdRequestSync), read by the chauffeur as passengerETA/Distance
    fun addPdFields(item: ChurfferItem, json: com.google.gson.JsonObject) {
        item.totalDistance ?: return
        json.addProperty(com.car.zofeur.data.APIKEYS.TOTAL_ETA, item.totalETA)
        json.addProperty(com.car.zofeur.data.APIKEYS.TOTAL_DISTANCE, item.totalDistance)
    }

    // the pickup driver's track: each point is linked to every stored request (requestLocations)
    fun updateLocation(location: Location) {
        val items = pdItems().ifEmpty { return }
        val locations = database.pdLocationDao()
        val locId = locations.addLocation(com.car.zofeur.data.BusRequest(location.latitude, location.longitude, location.speed, location.time))
        items.forEach { locations.addChaufrLocation(com.car.zofeur.data.ChaufrLocation(it.requestId, locId)) }
    }
}
