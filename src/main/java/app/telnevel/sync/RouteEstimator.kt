package app.telnevel.sync

import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.location.AddressUtils
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.location.InstantLocationProvider
import com.google.android.gms.maps.model.LatLng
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
}
