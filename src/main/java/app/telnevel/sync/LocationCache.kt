package app.telnevel.sync

import android.content.Context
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
}
