/*
 * Draws a passenger route on the map of a VallaRixFragment. showPassenger sorts the known
 * passenger points by distance from the current location, redraws their markers and calls
 * getDistance. getDistance fetches directions on the IO dispatcher and puts the response into
 * polyData. The observer registered in init then calls drawPoly, which decodes the route and draws
 * a patterned polyline in place of the previous one. The camera is fitted to the markers only
 * once, because longBuild is only assigned while it is still null.
 */
package com.car.zofeur.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.DirectionApiResponse
import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.maps.android.PolyUtil

class VallaRixMapUtil(
    val mapUtil: MapUtil,
    val appData: DataContainer,
    val dierectionApi: DirectionAPI,
    val journeyUtil: JourneyUtil,
    val fr: Fragment
) {
    val syncData = appData.syncData
    /**
     * Lines from the last successful drawPoly, kept so the next draw can remove them.
     */
    private var polyLine: List<Polyline>? = null
    val polyData = MutableLiveData<DirectionApiResponse?>(null)
    /**
     * The direction request in flight; getDistance starts no new request while this one is
     * running.
     */
    private var distanceAPI: Job? = null
    private var markerList = arrayListOf<Marker?>()
    /**
     * fr must be a VallaRixFragment, or construction throws ClassCastException.
     */
    val fragment = fr as VallaRixFragment
    /**
     * Assigned once; after that, showPassenger no longer moves the camera.
     */
    private var longBuild: LatLngBounds? = null

    val currentLocation = mapUtil.locObserver.currentLocation

    private val PATTERN_DASH_LENGTH_PX = fragment.resources.getDimension(R.dimen._12sdp)
    private val PATTERN_GAP_LENGTH_PX = fragment.resources.getDimension(R.dimen._10sdp)
    private val DOT = Dot()
    private val DASH = Dash(PATTERN_DASH_LENGTH_PX)
    private val GAP = Gap(PATTERN_GAP_LENGTH_PX)

    /**
     * A gap followed by a dash, with both lengths taken from dimension resources.
     */
    private val PATTERN_POLYGON_ALPHA = listOf<PatternItem>(GAP, DASH)

    private fun setBounds() {
        if (longBuild == null) return
        val gmapView = mapUtil.mapView.value ?: return
        // The padding around the bounds comes from the _95sdp dimension, truncated to whole
        // pixels.
        gmapView.moveCamera(CameraUpdateFactory.newLatLngBounds(longBuild!!, fragment.resources.getDimension(R.dimen._95sdp).toInt()))
    }

    init {
        // The observer is tied to fr's lifecycle, so drawing happens only while the fragment is
        // active; a null response draws nothing.
        polyData.observe(fr) {
            drawPoly(it)
        }
    }

    fun drawPoly(response: DirectionApiResponse?): List<Polyline> {
        val results = mutableListOf<Polyline>()
        try {
            val gmapView = mapUtil.mapView.value
            if (gmapView == null || response == null) return results

            val legs = response.directionLegs

            // A null tag throws here, and the catch below swallows it, so no route is drawn.
            val loc =response.requestTag!!.split("|")

            loc.forEach {
                val leg = if (legs == null) null else legs.getOrNull(loc.indexOf(it))
                if (leg != null) {
                    val dis = leg.distance!!.value

                    val time = leg.duration!!.value
                }
            }

            val points = PolyUtil.decode(response.directionPolyline?.points)


            val adMar = PolylineOptions()


            adMar.addAll(
                points
            )
            val pData = gmapView.addPolyline(adMar)
            pData.setPattern(PATTERN_POLYGON_ALPHA)
            pData.isClickable = true
            pData.zIndex = 0f


            // The old lines are removed only after the new one is added, so a failure earlier in
            // this block leaves the previous route on screen.
            polyLine?.forEach { it.remove() }
            results.add(pData)
            polyLine = results

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return results
    }

    fun getDistance(locList: List<LatLng>){
        val locD = polyData.value

        // No request is made when the stored response's tag already equals this list's toString().
        if(locD != null && locD.requestTag !=null && locD.requestTag == locList.toString()){

            return
        }

        // A call made while a request is running is dropped, not queued.
        if (distanceAPI != null && DataUtils.isRunning(distanceAPI!!)){
            return
        }

        distanceAPI = fragment.lifecycleScope.launch(Dispatchers.IO) {

            val direction =  dierectionApi.findNormalDirection(locList)

            withContext(Dispatchers.Main){
                polyData.postValue(direction)
            }
        }

    }

    fun showPassenger(dataMap: Map<String, LatLng?>){
        val pds = fragment.viewModel.searchData.value ?: return
        val searchData = pds.map {
            it.subtitle
        }

        val passList = dataMap.filter { it.value != null}.map {
            it.key
        }

        // The method goes on only when every search subtitle has a non-null location; for example,
        // subtitles [A, B] with {A: p, B: null} returns here.
        if (!passList.containsAll(searchData)) return
        val currentLoc = currentLocation.value?.let { DataUtils.toLatlong(it) } ?: return
        // nearest location to the current position comes first
        val locList = dataMap.values.mapNotNull {
            it
        }.sortedWith { lng1, lng2 ->
            val any = compareValues(
                journeyUtil.findDistance(lng1!!, currentLoc),
                journeyUtil.findDistance(
                    lng2!!,
                    currentLoc
                )
            )
            any
        }
        getDistance(locList)
        val gmapView = mapUtil.mapView.value ?: return

        // This is the marker count before clearing, compared below to detect a change.
        val size = markerList.size
        markerList.forEach {
            it?.remove()
        }
        markerList.clear()

        val build  = LatLngBounds.Builder()


        locList.forEach {
            markerList.add(
                gmapView.addMarker(
                    MarkerOptions()
                        .position(it)).apply {
                    this?.setIcon(BitmpaUtils.vectorToBitmap(fragment,
                        if (locList.indexOf(it) == 0) R.drawable.marker_pick else R.drawable.pulsating_circle)

                    )

                }
            )
            build.include(it)
        }

        // The synced location widens the bounds but gets no marker.
        val loc = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) }
        if (loc != null){
            build.include(loc)
        }


        // For example, with 0 markers before, 2 now and no bounds yet, the camera is fitted; later
        // calls skip this.
        if(markerList.isNotEmpty() && size != markerList.size && longBuild == null){
            longBuild = build.build()
            setBounds()
        }
    }
}
