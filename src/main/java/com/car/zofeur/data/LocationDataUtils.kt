package com.car.zofeur.data

import android.content.Context
import android.location.Location
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan

class LocationDataUtils(
  val context: Context,
  val appDatabase: AppDatabase
) {

  val utilDAO = appDatabase.utilDAO()

  val gpsInterval = MutableStateFlow(1000L to 0f)
  var currentLoc = MutableStateFlow<Location?>(null)
  var locationPermission = MutableStateFlow(false)

  /**
   * [cityPolygon] finds the city whose polygon contains [latlng]
   * (by default the current location).
   * It counts how many polygon edges a ray cast from the point crosses;
   * an odd count means the point lies inside the polygon.
   * Edges are compared on the Mercator projection, and a point lying
   * on a polygon vertex counts as inside.
   */
  fun cityPolygon(
    latlng: LatLng? = currentLoc.value?.let { DataUtils.toLatlong(it) }
  ): CityPolyGone? {
    // With no point and no known current location, the cities are never read.
    latlng ?: return null

    // Returns the first city, in DAO list order, whose polygon contains the point.
    utilDAO.citiesList().forEach { cityPolygon ->
      val list = mutableListOf<LatLng>()
      DataUtils.fromString(
        "${cityPolygon.coordinates}",
        Array<CoordinatesItem>::class.java
      )?.forEach { list.add(LatLng(it.lat, it.lng)) }

      // Cities whose coordinates parse to nothing are skipped.
      if (list.isEmpty()) return@forEach

      val y1 = Math.toRadians(latlng.latitude)
      val x1 = Math.toRadians(latlng.longitude)

      // Starting from the last vertex makes the first edge run from last to first, closing the
      // polygon.
      var y2 = Math.toRadians(list.last().latitude)
      var x2 = Math.toRadians(list.last().longitude)

      var intersections = 0

      for (point in list) {
        // longitude difference wrapped into [-PI, PI)
        var ax = x1 - x2
        // For example, an ax of 3π/2 wraps to -π/2.
        if (!(ax >= -PI && ax < PI)) ax = ((ax + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI

        // point is a vertex of this polygon
        if (y1 == y2 && ax == 0.0) {
          return cityPolygon //edge case
        }

        val y3 = Math.toRadians(point.latitude)
        val x3 = Math.toRadians(point.longitude)
        var bx = x3 - x2
        if (!(bx >= -PI && bx < PI)) bx = ((bx + PI) % (2 * PI) + 2 * PI) % (2 * PI) - PI

        //true if the ray cannot cross the edge from (y2, x2) to (y3, x3)
        val cy1 = (ax >= 0 && ax >= bx)
        val cy2 = (ax < 0 && ax < bx)
        // Edges that touch either pole, and edges the point's longitude cannot fall on, add
        // nothing.
        if (!(cy1 || cy2 || y1 <= -PI / 2 || y2 <= -PI / 2 || y3 <= -PI / 2 || y2 >= PI / 2 || y3 >= PI / 2 || bx <= -PI)) {
          // Latitude of the edge at the point's longitude, interpolated linearly.
          val edgeLat = (y3 * ax + y2 * (bx - ax)) / bx
          if (!(y2 >= 0 && y3 >= 0 && y1 < edgeLat)) { // point is not above the edge
            if (y2 <= 0 && y3 <= 0 && y1 >= edgeLat || y1 >= PI / 2) {
              ++intersections
            } else {
              // compare on the Mercator projection
              val my2 = ln(tan(y2 / 2 + PI / 4)) * (bx - ax)
              val edgeY = (ln(tan(y3 / 2 + PI / 4)) * ax + my2) / bx
              if (ln(tan(y1 / 2 + PI / 4)) >= edgeY) {
                ++intersections
              }
            }
          }
        }
        y2 = y3
        x2 = x3
      }
      // An odd crossing count means the point is inside.
      if ((intersections and 1) != 0) {
        return cityPolygon
      }
    }
    return null
  }
}
