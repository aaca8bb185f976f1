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
}
