package app.telnevel.sync

import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.location.InstantLocationProvider
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.data.ChurfferItem
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class RouteEstimator(
  val addressUtils: AddressUtils,
  val metaData: MetaDataUtils,
  val directionAPI: DirectionAPI,
  val dataBase: AppDatabase,
  val pdDataUtility: LocationCache,
  val locationProvider: InstantLocationProvider
) {
  // Distance and duration (in minutes) of the first leg of the route starting at startLoc.
  fun estimateFromLocation(startLoc: LatLng): Pair<Double?, Long?> {
    val p = directionAPI.findDistanceDuration(
      startLoc)


    // Only the first leg is read; no response or no legs yields null for both values.
    val route = p?.legs?.firstOrNull()
    // Seconds truncate to whole minutes, so 150 s becomes 2.
    return route?.distance?.value to route?.duration?.value?.let { TimeUnit.SECONDS.toMinutes(it.toLong()) }

  }

  // The pickup/drop action of item: the current location and the request body built for it are
  // posted to call.
  fun sendAction(scope: CoroutineScope, item: ChurfferItem, call: MutableLiveData<Pair<Location, Any?>>): Job =
    scope.launch { LocationPublishJob(this@RouteEstimator, call, scope, item)() }
}
