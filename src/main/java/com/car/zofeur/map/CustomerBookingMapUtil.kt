/*
 * Keeps the customer booking's map in step with live booking data by drawing markers for the
 * stops, driver and pickup, and route polylines. The init block merges six flows and, on each
 * change, calls showGoogleMapPositions and then drawPoly. showGoogleMapPositions replaces
 * markerList, builds bounds into longBuild and calls setBounds only when the marker positions have
 * changed. drawPoly removes the polylines it drew last time, then draws either one route line or a
 * line split at the last leg's end. mapSize is set from outside and feeds both the merged flow and
 * the camera fit.
 */
package com.car.zofeur.map

import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.Dash

import android.util.Size

import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData

import com.google.android.gms.maps.CameraUpdateFactory
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.ViewUtils
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

import java.util.Arrays

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import com.google.maps.android.PolyUtil

class CustomerBookingMapUtil(
    val mapUtil: MapUtil,
    val appData: DataContainer,
    val dierectionApi: DirectionAPI,
    val apiRepo: ApiRepository,
    val pdFindUtils: PdFindUtils,
    val bookingUtils: BookingUtils,
    val journeyUtil: JourneyUtil,
    val pusherChannel: PusherChannel,
    val fragment: Fragment
) {
    /**
     * Text form of the marker positions from the last fit, current location excluded; a new string
     * is what triggers a camera refit.
     */
    private var oldData: String? = null
    val syncData = appData.syncData
    /**
     * Markers added by the last showGoogleMapPositions call; all are removed from the map before
     * new ones are added.
     */
    private var markerList = ArrayList<Marker?>()
    /**
     * The polylines now on the map; drawPoly removes them at the start of its next call.
     */
    private var polyLine: MutableList<Polyline>? = null

    val activeBookingLive = bookingUtils.activeBooking
    val map = mapUtil.mapView

    /**
     * Map view size as set from outside; while null, setBounds falls back to padding-only bounds.
     */
    var mapSize: MutableStateFlow<Size?> = MutableStateFlow(null)

    init {
        // combine waits until every one of the six flows has emitted once, so nothing is drawn
        // before that; after that, any change redraws markers first and then the route.
        syncData.activeBooking
            .combine (bookingUtils.activeDriver){ a, b-> Pair(a,b)}
            .combine (syncData.currentLoc){ ab, c-> Pair(ab,c)}
            .combine (bookingUtils.activeBookingCustomerFlow()){ abc,d-> Pair(abc,d)}
            .combine (bookingUtils.activePolyJourneyFlow()){ abcd,e-> Pair(abcd,e)}
            .combine (mapSize){ abcde, f-> Pair(abcde,f)}
            .asLiveData()
            .observe(fragment){
                showGoogleMapPositions()
                drawPoly()
            }
    }

    /**
     * The dash and gap lengths come from dimension resources, so the patterns scale with screen
     * density.
     */
    private val PATTERN_DASH_LENGTH_PX = fragment.resources.getDimension(R.dimen.session_chauffer_polyline_pattern).toFloat()
    private val PATTERN_GAP_LENGTH_PX = fragment.resources.getDimension(R.dimen.session_chauffer_polyline_gap_pattern).toFloat()
    private val DOT = Dot()
    private val DASH = Dash(PATTERN_DASH_LENGTH_PX)
    private val GAP = Gap(PATTERN_GAP_LENGTH_PX)

    // Create a stroke pattern of a gap followed by a dash.
    private val PATTERN_POLYGON_ALPHA: List<PatternItem> = Arrays.asList(GAP, DASH)

    // Dot pattern for the part of the route beyond the split point
    private val Dashed_Polygon: List<PatternItem> = Arrays.asList(
        Dot(), Gap((PATTERN_GAP_LENGTH_PX * 1.5).toFloat())
    )

    /**
     * Holds the same list as polyLine once drawPoly has drawn; the polylines are added to this
     * list.
     */
    private var polyList : MutableList<Polyline>? = null

    fun drawPoly():List<Polyline>?{
        val polyJourney = bookingUtils.activePolyJourney()?: return null
        var futurePoints: List<LatLng>? = null
        // removeAll takes the lambda's result as its filter; returning true takes each polyline
        // off the map and also empties the list.
        polyLine?.removeAll { polyLineOverlay ->
            polyLineOverlay.remove()
            true
        }

        val ride = activeBookingLive.value?: return null
        // The route is drawn only for ride statuses that are keys in bookingDirectionPolys, and
        // only when the meta flag below equals 1.
        if (!BookingUtils.bookingDirectionPolys.containsKey(ride.rideStatus)){
            return null
        }
        val metaConfig = syncData.metaData.value
        if (metaConfig?.chauffeurActiveBookingRequestPolyLineenable == 1){
            polyList = ArrayList<Polyline>()
            polyLine = polyList
        } else{
            return null
        }

        try {
            // With no map yet, the new empty list is returned and nothing is drawn.
            val googleMap = mapUtil.mapView.value?: return this.polyList
            val polyJourney2 = polyJourney.polyLine?.let { DataUtils.getGoogleRoute(it) }?:return null
            val polyLinePoints = polyJourney2.overviewPolyline?.points
            val legs = polyJourney2.legs ?: return null
            polyJourney2.requestTag?.let { DataUtils.toLatLong(it) }
            // Decodes the encoded overview polyline into the ordered points of the whole route.
            var data: List<LatLng> = PolyUtil.decode(polyLinePoints)
            // Before the ride starts, a route with more than one leg is split where the final leg
            // ends.
            if (!bookingUtils.isRideStarted() && legs.size > 1) {
                val endLocation = legs.last()!!.endLocation
                val endLatLong = endLocation?.latlong()
                if (endLatLong != null) {
                    // Split the route at the point nearest to the end of the last leg
                    var nearestDistance = Double.MAX_VALUE
                    var nearestIndex = Int.MAX_VALUE
                    var index = 0
                    // Linear scan for the decoded point nearest the end location; a later point
                    // with an equal distance does not replace an earlier one.
                    do {
                        val checkDistance = DataUtils.findDistance(endLatLong, data[index])
                        if (checkDistance < nearestDistance){
                            nearestIndex = index
                            nearestDistance = checkDistance
                        }
                        index++
                    } while (data.size > index)
                    if (nearestIndex < Int.MAX_VALUE){
                        // With 5 points and nearest index 3, futurePoints is points 3 to 4, while
                        // data becomes points 0 to 2 plus the exact end location, so the first
                        // line ends on that location.
                        futurePoints = data.subList(nearestIndex, data.size).toMutableList()
                        val paid = data.subList(0, nearestIndex).toMutableList()
                        paid.add(endLatLong)
                        data = paid
                    }
                }
            }
            data.let {
                // The part after the split is drawn dotted with round joints (joint type 2); an
                // empty or absent future part draws nothing.
                futurePoints?.takeIf { !it.isEmpty() }?.let {
                    this.polyList?.let { polyList ->
                        val polylineOptions = PolylineOptions()
                        polylineOptions.addAll(it)
                        googleMap.addPolyline(polylineOptions).apply {
                            setPattern(Dashed_Polygon)
                            setGeodesic(true)
                            setJointType(2)
                            polyList.add(this)
                        }
                    }
                }
                // The main part uses the gap-dash pattern with default joints (joint type 0).
                polyList?.let { polyList ->
                    val polyOpt = PolylineOptions()
                    polyOpt.addAll(data)
                    googleMap.addPolyline(polyOpt).apply {
                        setPattern(PATTERN_POLYGON_ALPHA)
                        setGeodesic(true)
                        setJointType(0)
                        polyList.add(this)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure during parsing or drawing is printed; polylines already added stay in
            // polyList and are returned.
            e.printStackTrace()
        }
        return polyList
    }

    fun openMap(){
        // Needs both the current location and the position from activeBookingCustomer; if either
        // is missing, nothing is shown.
        val currentLoc = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) }?:return
        val activeDriver  = bookingUtils.activeBookingCustomer()?.let { it.latLong() }?:return
        val newList = ArrayList<LatLng>()
        newList.add(currentLoc)
        newList.add(activeDriver)
        ViewUtils.showBookingsAddress(fragment,newList)
    }


    private var longBuild: LatLngBounds? = null
    val mapPading = fragment.resources.getDimension(R.dimen.padding_random).toInt()
    fun setBounds(){
        // Does nothing until showGoogleMapPositions has stored bounds and the map exists.
        val bounds = longBuild ?: return
        val mapSize = mapSize.value
        val map = mapUtil.mapView.value ?: return

        // With a known size, the fit uses the full width but only half the height, so the markers
        // are framed in a region half the view's height.
        val cameraUpdate = if (mapSize == null){
            CameraUpdateFactory.newLatLngBounds(bounds, mapPading)
        }else{
            CameraUpdateFactory.newLatLngBounds(bounds, mapSize.width, mapSize.height / 2, mapPading)
        }
        try {
            // moveCamera can throw when the bounds update cannot be applied, for example before
            // layout; the exception is printed and the camera stays where it was.
            map.moveCamera(cameraUpdate)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun showGoogleMapPositions(){
        val activeBooking = activeBookingLive.value?: return
        val currentLoc =  syncData.currentLoc.value?.let { DataUtils.toLatlong(it) } ?: return
        val customerStart = bookingUtils.isRideStarted()
        val listMarker = ArrayList<LatLng>()
        // An end latitude of zero counts as no destination, and the end marker shows only
        // after the ride starts.
        if (activeBooking.rideEndLat != 0.0 && customerStart){
            listMarker.add(LatLng(activeBooking.rideEndLat, activeBooking.rideEndLong))
        }
        bookingUtils.findWayPints()
            .forEach {
                listMarker.add(LatLng(it.latitude, it.longitude))
            }

        val start = LatLng(activeBooking.rideStartLat, activeBooking.rideStartLong)
        val customerLatLng = bookingUtils.activeBookingCustomer()?.let { it.latLong() }
        if (bookingUtils.riderStarted(activeBooking.rideStatus).equals(false)){
            // The start goes at index 0 so it comes before the end and the waypoints in the list.
            listMarker.add(0,start)
            customerLatLng?.let {
                listMarker.add(it)
            }
        }
        val driver = bookingUtils.activeDriver.value?.let { it.latLng() }
        driver?.let { listMarker.add(it)}
        val map = mapUtil.mapView.value?: return
        val markerSize = markerList.size
        // The text is taken before the current location is added, so movement of the current
        // location alone never refits the camera.
        val data = listMarker.toString()
        listMarker.add(currentLoc)
        markerList?.let { markerList ->
            markerList.forEach {   marker ->
                marker?.remove()
            }
            markerList.clear()
        }
        val longBuild = LatLngBounds.Builder()
        listMarker?.forEach { position ->
            if (position != currentLoc){
                markerList.add(
                    map.addMarker(
                        MarkerOptions().apply {
                            this.position(position)
                            // The customer position gets a bitmap from getBitmapFromText. Other
                            // positions get a vector icon matched by equality in the when, falling
                            // back to the stop icon.
                            if (customerLatLng == position){
                                BitmpaUtils.getBitmapFromText(fragment, R.drawable.ic_pickup)
                            } else{
                                val icon = when (position) {
                                    customerLatLng -> R.drawable.ic_pickup
                                    driver -> R.drawable.ic_driver
                                    start -> R.drawable.ic_end
                                    else -> R.drawable.ic_stop
                                }
                                BitmpaUtils.vectorToBitmap(fragment, icon)
                            }.let {
                                icon(it)
                            }
                            // The anchor is at the bottom centre, so the icon's lower tip sits on
                            // the coordinate.
                            anchor(.5f, 1.0f)
                        }
                    )
                )
            }
            longBuild.include(position)
        }
        // For example, when the driver moves, the list text changes, the new bounds are stored and
        // the camera is refitted. Repeated emissions with the same positions leave the camera
        // where the user left it.
        if (data!= oldData){
            oldData = data
            this.longBuild = longBuild.build()
            setBounds()
        }
    }
}
