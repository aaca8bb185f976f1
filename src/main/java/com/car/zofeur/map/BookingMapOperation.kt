/*
 * Draws the active booking's route lines and markers on a Google map and keeps the camera framed
 * around them. In init, the active booking, the `bookingUtils.activeDriver` user, the `rideEnd`
 * flag, the current location and the journey polyline flow are merged into one LiveData tied to
 * the fragment's lifecycle. Each emission redraws the polylines only when the journey or `rideEnd`
 * changed, then always rebuilds the markers. `showGoogleMapPositions` moves the camera through
 * `setBounds` and `boundSize` only when its point list changes. `rideEnd` switches between a
 * patterned planned-route view and a solid black recorded-route view; the remaining members are
 * accessors.
 */
package com.car.zofeur.map

import com.google.maps.android.PolyUtil
import app.booking.sketch.OverlayController
import android.content.Context
import android.location.Location
import android.util.Size
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.AssignedPdUser
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.JourneyData
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.ZofeurRoute
import com.car.zofeur.database.BookingDao
import com.car.zofeur.database.UtilDAO
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.VideoDataUtil
import com.car.zofeur.util.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlin.Pair
import java.util.Arrays
import java.util.Locale

/**
 * Construction casts `fragment` to `ActiveBookingFragment` and its activity to `MainActivity`, so
 * any other fragment or host activity fails with a ClassCastException in init.
 */
class BookingMapOperation(private val mapUtil: MapUtil, private val appData: DataContainer, private val overlayPopup: OverlayController, private val apiRepo: ApiRepository, private val pdFindUtils: PdFindUtils, private val bookingUtils: BookingUtils, private val journeyUtil: JourneyUtil, private val pusherChannel: PusherChannel, private val videoDataUtil: VideoDataUtil, private val metaDataUtils: MetaDataUtils, private val settingUtils: SettingUtils , private val fragment: Fragment) {
    /**
     * Bounds last built by `showGoogleMapPositions`; `setBounds` does nothing while this is null.
     */
    private var longBuild: LatLngBounds? = null
    private val metaData: StateFlow<MetaConfig?>
    private val bookingFragment: ActiveBookingFragment
    @JvmField var activeBooking: LiveData<ActiveRequestBooking?>
    /**
     * Frame size used while the ride is running; `screenSize` replaces it in `boundSize` once
     * `rideEnd` is true.
     */
    private var mapSize = MutableStateFlow<Size?>(null)
    private var screenSize = MutableStateFlow<Size?>(null)
    /**
     * Previous merged emission, nested the same way the observer in init builds it;
     * `DataUtils.lastJourney` compares it with the next one to decide whether to redraw.
     */
    private var lastUpdate: Pair<Pair<Pair<Pair<ActiveRequestBooking?, AssignedPdUser?>, Boolean?>, Location?>, JourneyData?>? = null
    @JvmField val activeBookingLive: StateFlow<ActiveRequestBooking?>
    private val context: Context
    /**
     * String form of the last marker point list, or of the recorded route after ride end; the
     * camera is moved only when this string changes.
     */
    private var oldData : String? = null
    /**
     * Polylines currently on the map; `drawPoly` removes and clears them before drawing new ones.
     */
    private var polyList: ArrayList<Polyline>? = null
    /**
     * `rideEnd` value seen at the previous emission, so a flip of the flag alone forces a redraw.
     */
    private var rideEndStatus: Boolean? = null
    private val activity: MainActivity
    private val dataMap: ObservableArrayMap<Any?, Any?>
    private val utilDao: UtilDAO
    private val bookingDao: BookingDao
    private val showVideo = "showVideo"
    private val showNotes = "showNotes"
    private val cancelVideo = "cancelVideo"
    /**
     * Lowercased pickup and dropoff string resources followed by two `ConstantKeys` values; the
     * resources use `Locale.ROOT` and the constants use the default locale.
     */
    private val pdStatus: List<String>
    /**
     * Markers placed by the last `showGoogleMapPositions` call, removed before each rebuild.
     */
    private var markerList = ArrayList<Marker?>()
    private var notificationApi: Job? = null
    private var distanceAPI: Job? = null
    private var findPdAPI: Job? = null
    /**
     * True switches both drawing methods to the recorded-route view and hides the current-location
     * layer through the collector in init.
     */
    @JvmField var rideEnd = MutableStateFlow(false)
    private val syncData: SyncData

    init {
        metaData=this.metaDataUtils.metaData
        bookingFragment = fragment as ActiveBookingFragment
        syncData= appData.syncData
        activeBookingLive=syncData.activeBooking
        this.context = appData.context
        activeBooking = bookingUtils.activeBookingLive
        this.activity = bookingFragment.activity as MainActivity
        this.dataMap = ObservableArrayMap()
        this.utilDao = bookingUtils.utilDao
        this.bookingDao = bookingUtils.bookingDao
        pdStatus = listOf(bookingFragment.getString(R.string.pickup).lowercase(Locale.ROOT),bookingFragment.getString(R.string.dropoff).lowercase(Locale.ROOT), ConstantKeys.PD_RIDE_PICKED.lowercase(Locale.getDefault()),ConstantKeys.PD_RIDE_COMPLETED.lowercase(Locale.getDefault()))
        // `combine` emits once every upstream flow has a value and then on any change; the nested
        // pairs end up as ((booking, user), rideEnd), location.
        val d= syncData.activeBooking.combine(
            bookingUtils.activeDriver,
        )
        { active, driver -> Pair(active, driver) }
            .combine(rideEnd) { (active, driver), isEnd ->
                Pair(Pair(active, driver), isEnd)
            }.combine(syncData.currentLoc)
            { (activeDriverPair, isEnd),location ->Pair(Pair(activeDriverPair, isEnd),location)}
        // Adds the journey as the outer pair's second item, so the shape matches `lastUpdate`;
        // `asLiveData` with the fragment as owner stops delivery while the fragment is inactive.
        d.combine(bookingUtils.activePolyJourneyFlow()) {
            ( activeDriverPair,location), polyData -> Pair(Pair(activeDriverPair,location), polyData)
        }.asLiveData().observe(fragment) { pair ->
            if (DataUtils.lastJourney(lastUpdate)!= DataUtils.lastJourney(pair)
                || rideEndStatus!=rideEnd.value
            ) {
                drawPoly()
            }
            showGoogleMapPositions()
            // Both values are stored after drawing, so the next emission is compared against this
            // one.
            rideEndStatus= rideEnd.value
            lastUpdate=pair
        }


        // `collectLatest` keeps only the newest flag, and the current-location layer is shown only
        // while the ride has not ended.
        fragment.lifecycleScope.launchWhenCreated {
            rideEnd.collectLatest {
                mapUtil.showCurrentLocation(!it)
            }
        }


    }
    /**
     * Pixel sizes read from dimension resources. Kotlin runs these initializers after the init
     * block, in declaration order, so code that runs directly inside init cannot use them.
     */
    private val PATTERN_DASH_LENGTH_PX =
        bookingFragment.resources.getDimension(com.car.zofeur.R.dimen.booking_map_dash_width)
    private val PATTERN_GAP_LENGTH_PX =
        bookingFragment.resources.getDimension(com.car.zofeur.R.dimen.booking_map_gap_width)
    private val DOT = Dot()
    private val DASH = Dash(PATTERN_DASH_LENGTH_PX)
    private val GAP = Gap(PATTERN_GAP_LENGTH_PX)
    /**
     * Gap-then-dash pattern used for the segment before the split point, or for the whole route
     * when no split is made.
     */
    private val PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH)
    /**
     * Dot-then-gap pattern with a gap 1.5 times the dash gap, used for the segment after the split
     * point.
     */
    private val Dashed_Polygon = Arrays.asList(Dot(), Gap((PATTERN_GAP_LENGTH_PX * 1.5).toFloat()))

    private val mapPading = bookingFragment.resources.getDimension(com.car.zofeur.R.dimen.activity_horizontal_margin).toInt()


    /**
     * Returns null when a required input is missing and an empty list when the map is not ready.
     * The old lines are removed first, so any early return leaves the map without route lines.
     */
    fun drawPoly(): List<Polyline>? {
        val activeJourney =bookingUtils.activePolyJourney()?:return null
        var oldJourneyList: List<LatLng>? = null
        polyList?.removeAll { it.remove(); true }
        val activeBooking = activeBookingLive.value?:return null
        // Only ride statuses listed in `BookingUtils.bookingDirectionPolys` get route lines.
        if (!BookingUtils.bookingDirectionPolys.containsKey(activeBooking.rideStatus)) return null
        val metaData = syncData.metaData.value ?: return null
        // Route lines are drawn only when the config flag is exactly 1.
        if (metaData.chauffeurActiveBookingRequestPolyLineenable != 1) return null
        polyList = ArrayList<Polyline>()
        try {
            val isStart = !rideEnd.value
            val map = mapUtil.mapView.value ?: return polyList
            val googleRoute: ZofeurRoute = DataUtils.getGoogleRoute(activeJourney.polyLine?:return null) ?: return null
            val legs = googleRoute.legs?:return null

            val datJourney:List<LatLng>
            googleRoute.requestTag?.let { DataUtils.toLatLong(it) }
            // After ride end the line follows the recorded journey points; before that it follows
            // the decoded overview polyline of the stored route.
            if (!isStart){
                val startedList= bookingUtils.startedJourneyList()
                datJourney=startedList.map { LatLng(it.latitude,it.longitude) }
            }else{
                datJourney=PolyUtil.decode(googleRoute.overviewPolyline?.points)
            }
            val journeyList:ArrayList<LatLng>
            // A split is made only in the running view, before the ride starts, and when the route
            // has more than one leg; the split target is the end of the first leg.
            val endLoc = if (isStart && !bookingUtils.isRideStarted() && legs.size > 1) legs.first()!!.endLocation?.latlong() else null
            if (endLoc != null){
                // Split the route at the point nearest to the end of the first leg
                var distance=Double.MAX_VALUE
                var index=Int.MAX_VALUE
                var i = 0
                do {
                    val newDistance= DataUtils.findDistance(endLoc, datJourney[i])
                    if (newDistance<distance){
                        distance=newDistance
                        index=i
                    }
                    i++
                } while (datJourney.size > i)
                // The index stays at Int.MAX_VALUE only if no distance compared below
                // Double.MAX_VALUE, and then the route is drawn whole.
                if (index<Int.MAX_VALUE) {
                    oldJourneyList = datJourney.subList(index, datJourney.size).toMutableList()
                    journeyList= ArrayList(datJourney.subList(0, index))
                    journeyList.add(endLoc)
                }else{
                    journeyList=ArrayList(datJourney)
                }
            }else{
                journeyList=ArrayList(datJourney)

            }

            if(!oldJourneyList.isNullOrEmpty() && polyList!=null){
            val polylineOldRoad = map.addPolyline(displayDirections().addAll(oldJourneyList))
                // Styling is applied only in the running view; after ride end, `displayDirections`
                // already supplies a solid black line. Joint type 2 is the Maps round joint.
                if (!rideEnd.value){
                    polylineOldRoad.pattern=Dashed_Polygon
                    polylineOldRoad.isGeodesic = true
                    polylineOldRoad.jointType = 2}
                polyList!!.add(polylineOldRoad)
            }

            if (polyList!=null){
            val polyline  = map.addPolyline(displayDirections().addAll(journeyList))
                if (!rideEnd.value){
                    polyline.pattern=PATTERN_POLYGON_ALPHA
                    polyline.isGeodesic = true
                    // Joint type 0 is the Maps default joint.
                    polyline.jointType = 0}
                polyList!!.add(polyline)
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return polyList
    }

    /**
     * Sizes the area the bounds must fit. Running view with a 1000x800 map gives 900x800. Ended
     * view with a 1080x1920 screen gives width 918 and height 1920/2.9 ≈ 662. That height is
     * replaced by the pixel height of `inchSizeInMapCropping` inches (1.8 when unset) when config
     * exists and the value is positive.
     */
    fun boundSize(paddingScale: Float= 2.9F): Size? {
        val size = if (rideEnd.value) screenSize.value else mapSize.value
        size ?: return null
        val width = size.width.toFloat()
        var height = size.height.toFloat()
        val mapCropping=if (rideEnd.value){0.85F}else{0.9F}
        val reducedWidth = (width * mapCropping).toInt()
        if (rideEnd.value){
            height /= paddingScale
            metaData.value?.let {
                val inchSize = it.inchSizeInMapCropping ?: 1.8F
                if (inchSize > 0)
                    height = ViewUtils.pixelsOfWantedInches(fragment, inchSize).toFloat()
            }
        }
        return Size(reducedWidth, height.toInt())
    }



    /**
     * Running view returns default options so that callers can apply patterns; ended view returns
     * a black line with the road-width dimension.
     */
    fun displayDirections(): PolylineOptions {
        val newPolylineOptions = PolylineOptions()
        if (!rideEnd.value) return newPolylineOptions
        return newPolylineOptions.apply { color(fragment.resources.getColor(R.color.black)); width(fragment.resources.getDimension(com.car.zofeur.R.dimen.booking_map_road_width)) }
    }

    /**
     * Without a size, the padding-only bounds update is used, which the Maps SDK rejects before
     * layout; with a size, padding is 0 and the icon size is taken off the height in the ended
     * view. Either failure is caught and printed.
     */
    fun setBounds() {
        if(longBuild==null) return
        val size = boundSize()
        val map = mapUtil.mapView.value ?: return
        val update =
            if (size == null)  CameraUpdateFactory.newLatLngBounds(longBuild!!, this.mapPading)
            else  CameraUpdateFactory.newLatLngBounds(longBuild!!, size.width, size.height-(if (rideEnd.value)ConstantKeys.mapIconSize else 0), 0)
        try {
            map.moveCamera(update)
        }catch (e:Exception){e.printStackTrace()}
    }

    /**
     * Rebuilds all markers and the camera bounds from the booking, the current location and, after
     * ride end, the recorded route.
     */
    fun showGoogleMapPositions() {
        val activeBooking= activeBookingLive.value?:return

        val value = syncData.currentLoc.value ?: return
        val myLatLong = DataUtils.toLatlong(value) ?: return

        val rideStarted=bookingUtils.isRideStarted()
        var points: MutableList<LatLng> = ArrayList<LatLng>()
        // The drop point is added only after the ride starts and only when its latitude is not
        // zero.
        if (activeBooking.rideEndLat!=0.0 && rideStarted) points.add(LatLng(activeBooking.rideEndLat, activeBooking.rideEndLong))
        // Before the ride starts, neither the drop point nor the waypoints are shown.
        if (rideStarted){
            bookingUtils.findWayPints().forEach {  points.add(LatLng(it.latitude, it.longitude))  }
        }
        val startLocation = LatLng(activeBooking.rideStartLat, activeBooking.rideStartLong)
        val customerLatLong = bookingUtils.activeBookingCustomer()?.latLong()
        // Until `riderStarted` is true for the status, the pickup goes first and the customer
        // position is added.
        if (!bookingUtils.riderStarted(activeBooking.rideStatus)) {
            points.add(
                0,
                startLocation
            )
            if (customerLatLong != null) points.add(customerLatLong)
        }
        val pdData = bookingUtils.activeDriver.value
        val pdLatLong = pdData?.latLng()
        if (pdLatLong != null) points.add(pdLatLong)

        val map = mapUtil.mapView.value ?: return
        val defDistance= emptyList<LatLng>()
        val route =   if (rideEnd.value) bookingUtils.startedJourneyList().map { LatLng(it.latitude,it.longitude) } else defDistance
        // The key is taken before the current location is added, so moving the device alone never
        // moves the camera.
        var noteList= if (rideEnd.value) route.toString() else points.toString()
        points.add(myLatLong)

        markerList.forEach { it?.remove() }
        markerList.clear()
        val boundsBuilder = LatLngBounds.Builder()

        // With a recorded route, only its first and last points get markers, and the other points
        // are left out of the bounds.
        if (route.isNotEmpty()){
            val projection = map.projection
            val pickPoint = route.first()
            val dropPont = route.last()
            val pickScreenPoint =  projection.toScreenLocation(pickPoint)
            val dropScreenPoint =  projection.toScreenLocation(dropPont)
            // Icons and anchors depend on which side of the screen the route starts
            val pickOnRight = pickScreenPoint.x > dropScreenPoint.x
            val pickMarker = MarkerOptions().apply {
                position(pickPoint)
                icon(BitmapDescriptorFactory.fromResource(if (pickOnRight) R.drawable.ic_route_start_left else R.drawable.ic_route_start_right))
                anchor(if (pickOnRight) 1F else 0F, 1F)
            }
            markerList.add( map.addMarker(pickMarker) )
            val dropMarker = MarkerOptions().apply {
                position(dropPont)
                icon(BitmapDescriptorFactory.fromResource(if (pickOnRight) R.drawable.ic_route_end_right else R.drawable.ic_route_end_left))
                anchor(if (!pickOnRight) 1F else 0F, 1F)
            }
            markerList.add( map.addMarker(dropMarker) )
        }else  for (point in points) {
            // The current location gets no marker but is still included in the bounds.
            if(point!=myLatLong) {
                markerList.add( map.addMarker(MarkerOptions().apply {
                    position(point)
                    // Icons are chosen by value equality, so when two points coincide the earlier
                    // branch wins.
                    icon(BitmpaUtils.vectorToBitmap(bookingFragment, when (point) {
                        customerLatLong -> R.drawable.person_ic
                        pdLatLong -> R.drawable.bike_go_2
                        startLocation -> R.drawable.bike_position_1_active
                        else -> R.drawable.bike_position_1
                    }))
                    anchor(0.5F, 1F)
                }) )
            }
            boundsBuilder.include(point)
        }
        for (point in route) {  boundsBuilder.include(point)  }
            if (noteList!=oldData) {
            oldData = noteList
            // `build` needs at least one point; either the route is non-empty or the current
            // location was included.
            longBuild = boundsBuilder.build()
            setBounds()
        }
    }

    /**
     * The accessors below expose the dependencies and state to other code without transforming
     * them.
     */
    fun getActiveBooking(): LiveData<ActiveRequestBooking?> {
        return activeBooking
    }

    fun getActiveBookingLive(): StateFlow<ActiveRequestBooking?> = activeBookingLive

    fun getActivity(): MainActivity {
        return activity
    }

    fun getApiRepo(): ApiRepository {
        return apiRepo
    }

    fun getAppData(): DataContainer {
        return appData
    }

    fun getBookingDao(): BookingDao {
        return bookingDao
    }

    fun getBookingFragment(): ActiveBookingFragment {
        return bookingFragment
    }

    fun getBookingUtils(): BookingUtils {
        return bookingUtils
    }

    fun getCancelVideo(): String {
        return cancelVideo
    }

    fun getContext(): Context {
        return context
    }

    fun getDataMap(): ObservableArrayMap<Any?, Any?> {
        return dataMap
    }

    fun getFragment(): Fragment {
        return fragment
    }

    fun getJourneyUtil(): JourneyUtil {
        return journeyUtil
    }

    fun getMapPading(): Int {
        return mapPading
    }

    fun getMapSize(): MutableStateFlow<Size?> {
        return mapSize
    }

    fun getMapUtil(): MapUtil {
        return mapUtil
    }

    fun getMarkerList(): ArrayList<Marker?> {
        return markerList
    }

    fun getMetaData(): StateFlow<MetaConfig?> {
        return metaData
    }

    fun getMetaDataUtils(): MetaDataUtils {
        return metaDataUtils
    }

    fun getOverlayPopup(): OverlayController {
        return overlayPopup
    }

    fun getPdFindUtils(): PdFindUtils {
        return pdFindUtils
    }

    fun getPdStatus(): List<String> {
        return pdStatus
    }

    fun getPusherChannel(): PusherChannel {
        return pusherChannel
    }

    fun getRideEnd(): MutableStateFlow<Boolean> {
        return rideEnd
    }

    fun getScreenSize(): MutableStateFlow<Size?> {
        return screenSize
    }

    fun getSettingUtils(): SettingUtils {
        return settingUtils
    }

    fun getShowNotes(): String {
        return showNotes
    }

    fun getShowVideo(): String {
        return showVideo
    }

    fun getSyncData(): SyncData {
        return syncData
    }

    fun getUtilDao(): UtilDAO {
        return utilDao
    }

    fun getVideoDataUtil(): VideoDataUtil {
        return videoDataUtil
    }

    fun setActiveBooking(activeBooking: LiveData<ActiveRequestBooking?>) {
        this.activeBooking = activeBooking
    }

    /**
     * The flows captured by `combine` and the collector in init keep the original instances, so
     * flows set through these setters are read only by direct `.value` reads such as those in
     * `boundSize` and `drawPoly`.
     */
    fun setMapSize(mapSize: MutableStateFlow<Size?>) {
        this.mapSize = mapSize
    }

    /**
     * Markers left in the replaced list are no longer removed by the next refresh.
     */
    fun setMarkerList(markerList: ArrayList<Marker?>) {
        this.markerList = markerList
    }

    fun setRideEnd(rideEnd: MutableStateFlow<Boolean>) {
        this.rideEnd = rideEnd
    }

    fun setScreenSize(screenSize: MutableStateFlow<Size?>) {
        this.screenSize = screenSize
    }

}
