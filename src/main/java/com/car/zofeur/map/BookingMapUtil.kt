/*
 * Drives the map of an active booking and the prompts shown over it. The init block starts three
 * collectors, tied to the fragment's lifecycle, that open video and notes dialogs and check
 * location when booking, video or preference data change. showGoogleMapPositions puts markers on
 * the map, stores bounds in longBuild and calls setBounds, which reads boundSize and therefore
 * mapSize or screenSize. drawPoly takes down the lines of the previous call and draws route
 * polylines styled by displayDirections. enableButton writes btnEnable, and sendFindPdRequest and
 * sendNotification keep a Job each so that a request still in flight is not started again.
 */
package com.car.zofeur.map

import android.util.Size
import androidx.databinding.ObservableArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.MainActivity
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.booking_util.PdFindUtils
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.MetaDataUtils
import com.car.zofeur.data.PairData
import com.car.zofeur.data.VideoConfigData
import com.car.zofeur.data.getPreference
import com.car.zofeur.data.getPrefFlow
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.showDriverSearch
import com.car.zofeur.fragment.dialog.CancelVideoDialogFragment
import com.car.zofeur.fragment.dialog.NotesDialogFragment
import com.car.zofeur.fragment.dialog.ShowVideoDialogFragment
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.BitmpaUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import app.booking.sketch.OverlayController as OverlayPopup
import com.car.zofeur.util.SettingUtils
import com.car.zofeur.util.VideoDataUtil
import com.car.zofeur.util.ViewUtils
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.JsonObject
import com.google.maps.android.PolyUtil
import java.util.Arrays
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.car.zofeur.R

/**
 * All collaborators come in through the constructor, and the fields below read from them once,
 * while the object is being built.
 */
class BookingMapUtil(
    val mapUtil: MapUtil,
    val appData: DataContainer,
    val overlayPopup: OverlayPopup,
    val apiRepo: ApiRepository,
    val pdFindUtils: PdFindUtils,
    val bookingUtils: BookingUtils,
    val journeyUtil: JourneyUtil,
    val pusherChannel: PusherChannel,
    val videoDataUtil: VideoDataUtil,
    val metaDataUtils: MetaDataUtils,
    val settingUtils: SettingUtils,
    val fragment: Fragment
) {


    val metaData = metaDataUtils.metaData
    /**
     * This cast runs at construction, so passing any Fragment that is not an ActiveBookingFragment
     * throws ClassCastException.
     */
    val bookingFragment = (fragment as ActiveBookingFragment)
    /**
     * When its value is true, camera sizing uses screenSize, the route comes from
     * startedJourneyList, the start and end markers use the pickup and dropoff drawables, and
     * polylines get color and width from displayDirections with no dash pattern.
     */
    val rideEnd = bookingFragment.F
    /**
     * Both sizes start out null. boundSize returns null until the one it reads is set, and
     * setBounds then falls back to padding-based bounds.
     */
    var mapSize = MutableStateFlow<Size?>(null)
    var screenSize = MutableStateFlow<Size?>(null)
    val syncData = appData.syncData
    val activeBookingLive = syncData.activeBooking
    val context = appData.context
    var activeBooking = bookingUtils.activeBookingLive
    /**
     * Starts false. Only enableButton writes it, and only when a booking is present.
     */
    val btnEnable = MutableLiveData(false)
    /**
     * Holds the markers added by the last showGoogleMapPositions call. That call removes them from
     * the map and empties the list before adding new ones, so markers do not pile up.
     */
    var markerList = ArrayList<Marker?>()
    /**
     * Stays null until drawPoly passes its flag checks. After that it holds the lines of the last
     * draw, which the next drawPoly call removes from the map first.
     */
    private var polyList: MutableList<Polyline>? = null
    /**
     * The fragment must be attached to a MainActivity when this object is built, otherwise the
     * cast throws.
     */
    val activity = bookingFragment.activity as MainActivity
    val dataMap = ObservableArrayMap<String, PairData<Double, Double>>()
    val utilDao = bookingUtils.utilDao
    val bookingDao = bookingUtils.bookingDao
    /**
     * String form of the point list from the last camera fit. The camera is fitted again only when
     * this string changes.
     */
    private var oldData: String? = null
    /**
     * Bounds built by showGoogleMapPositions. setBounds returns without doing anything while this
     * is null.
     */
    private var longBuild: LatLngBounds? = null
    private var distanceAPI: Job? = null
    /**
     * Job of the notification request. sendNotification returns early while this job is not
     * completed.
     */
    private var notificationApi: Job? = null
    /**
     * Job of the PD status collection. sendFindPdRequest launches no new one while
     * DataUtils.isRunning reports it.
     */
    private var findPdAPI: Job? = null
    /**
     * These three strings are tags in childFragmentManager. Looking a tag up before show keeps the
     * same dialog from being added twice.
     */
    val showVideo = "showVideo"
    val showNotes = "showNotes"
    val cancelVideo = "cancelVideo"
    /**
     * Last list formatted from videoFlow. After the first emission it is an empty list rather than
     * null when the formatter yields nothing.
     */
    var videoList: List<VideoConfigData>? = null
    val showVideoButton = MutableStateFlow(false)
    /**
     * All entries are lowercase. enableButton lowercases the driver's pdPickDropStatus before
     * checking it against them, so case differences do not matter.
     */
    val pdStatus = listOf(
        bookingFragment.getString(R.string.pickup).lowercase(),
        bookingFragment.getString(R.string.dropoff).lowercase(),
        ConstantKeys.PD_RIDE_PICKED.toLowerCase(),
        ConstantKeys.PD_RIDE_COMPLETED.toLowerCase(),

        )
    /**
     * Dash and gap lengths come from dimension resources in pixels and are read once, at
     * construction.
     */
    private val PATTERN_DASH_LENGTH_PX =
        bookingFragment.resources.getDimension(R.dimen.polyStroke)
    private val PATTERN_GAP_LENGTH_PX =
        bookingFragment.resources.getDimension(R.dimen.polyDashGap)
    private val DOT: PatternItem = Dot()
    private val DASH: PatternItem = Dash(PATTERN_DASH_LENGTH_PX)
    private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX)
    /**
     * Pattern for the main route line: a gap, then a dash, repeated.
     */
    private val PATTERN_POLYGON_ALPHA = Arrays.asList(GAP, DASH)
    /**
     * Pattern for the line after the first leg: dots separated by gaps 1.5 times the dash gap. A
     * polyDashGap of 10px gives 15px gaps.
     */
    private val Dashed_Polygon = Arrays.asList(Dot(), Gap((PATTERN_GAP_LENGTH_PX * 1.5).toFloat()))
    /**
     * Padding in pixels, used by setBounds only when boundSize is null.
     */
    val mapPading =
        bookingFragment.resources.getDimension(R.dimen.mapPading).toInt()


    /**
     * Each collector runs through launchWhenStarted, so it is suspended while the fragment is
     * below STARTED and cancelled with the fragment's lifecycle.
     */
    init {
        bookingFragment.lifecycleScope.launchWhenStarted {
            // collectLatest cancels handling of an older booking when a newer one arrives. The
            // location check runs only for a started ride, and only while the fragment still has
            // an activity.
            activeBookingLive.collectLatest { booking ->
                if (bookingUtils.isRideStarted()) {
                    val context = fragment.activity ?: return@collectLatest
                    settingUtils.checkLocation(context)
                }
            }
        }

        bookingFragment.lifecycleScope.launchWhenStarted {
            // distinctUntilChanged drops emissions equal to the previous one, so the same video
            // data does not reopen a dialog.
            bookingUtils.videoFlow.distinctUntilChanged().collectLatest { data ->
                val formated = videoDataUtil.formatList(data)
                // A null formatting result becomes an empty list, so videoList is non-null from
                // here on.
                val videoList = formated?.first ?: ArrayList<VideoConfigData>()
                this@BookingMapUtil.videoList = videoList

                // The button shows when the second part of the formatted pair has entries, no
                // matter what the first part holds.
                showVideoButton.value = formated?.second.isNullOrEmpty().not()
                // Dialogs are considered only while riderOntheWay is true and a booking is
                // present.
                if (bookingUtils.riderOntheWay()) {
                    val fb = bookingUtils.activeBooking.value ?: return@collectLatest

                    // With no PD request status and a ride status that is null or
                    // DRIVER_RIDE_ACCEPTED, no video dialog is shown.
                    if (fb.pdBookingRequestStatus == null && (fb.rideStatus == null || fb.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED)) {
                        return@collectLatest
                    }

                    if (videoList.isNotEmpty()) {
                        val firstOrNull =
                            videoList.firstOrNull { it.showMore }
                        if (firstOrNull != null) {
                            if (fragment.childFragmentManager.findFragmentByTag(showVideo) == null) {
                                val shouldShowVideo = ShowVideoDialogFragment()
                                shouldShowVideo.show(fragment.childFragmentManager, showVideo)
                            }
                        } else {
                            // The cancel dialog is skipped when the active booking id, as a
                            // string, is contained in the skipVides preference value.
                            val skippedBooking = getPreference(fragment, ConstantKeys.skipVides)
                            if (skippedBooking.contains(
                                    bookingUtils.activeBooking.value?.id
                                        .toString()
                                ).not()
                            ) {
                                if (fragment.childFragmentManager.findFragmentByTag(cancelVideo) == null) {
                                    val shouldShowVideo = CancelVideoDialogFragment()
                                    shouldShowVideo.show(fragment.childFragmentManager, cancelVideo)
                                }
                            }

                        }
                    }
                }

            }
        }

        bookingFragment.lifecycleScope.launchWhenStarted {
            // combine re-runs the check when either the booking or the customerReadMessage
            // preference emits. Either source must emit at least once before anything runs.
            combine(
                bookingUtils.activeBooking,
                getPrefFlow(fragment, ConstantKeys.customerReadMessage)
            ) { a, b -> Pair(a, b) }.collectLatest {
                // The booking is read from the flow's current value instead of the combined pair.
                val activeBoking = bookingUtils.activeBooking.value ?: return@collectLatest
                val value = it.second
                val customerNote = value?.let { it1 -> DataUtils.toJSONOBject(it1) }
                // A null metaData gives null notes, which ends the check on the next line.
                val notes = metaData.value?.let { it1 -> bookingUtils.notesStep(it1) }

                if (notes == null || activeBoking.bookingNotes().isNullOrEmpty()) {
                    return@collectLatest
                }

                // A missing stored note, or a stored RIDE_NOTES that differs from the booking's
                // notes, falls through to showing the dialog. Example: stored {notes A, id 12,
                // status S}. A booking with id 12, notes A and status S returns without a dialog.
                // If the status becomes T and T is among the notes steps, the dialog opens. If the
                // stored id differs from the booking id, the dialog opens.
                if (customerNote != null) {
                    if (customerNote.has(APIKEYS.RIDE_NOTES).not() || customerNote.get(
                            APIKEYS.RIDE_NOTES
                        ).asString != activeBoking.bookingNotes()
                    ) {

                    } else if (customerNote.get(APIKEYS.RIDE_ID).asInt == activeBoking.id) {
                        if (customerNote.get(APIKEYS.RIDE_STATUS).asString == activeBoking.rideStatus || !notes.contains(
                                activeBoking.rideStatus
                            )
                        ) {
                            return@collectLatest
                        }
                    }
                }

                // Shown only when no dialog with the showNotes tag is already attached.
                if (fragment.childFragmentManager.findFragmentByTag(showNotes) == null) {
                    val dialogFragment = NotesDialogFragment()
                    dialogFragment.show(fragment.childFragmentManager, showNotes)
                }
            }
        }
    }

    /**
     * When rideEnd's value is false, this returns unstyled options, and drawPoly sets the pattern
     * on the line afterwards. Only the true case sets color and width here.
     */
    fun displayDirections(): PolylineOptions {
        val lineOption = PolylineOptions()
        if (!rideEnd.value) {
            return lineOption
        }
        lineOption.color(fragment.resources.getColor(R.color.darkBlue))
        lineOption.width(fragment.resources.getDimension(R.dimen.polyLineStroke))
        return lineOption
    }

    /**
     * Returns early, without touching markers, when the booking, current location or map is
     * missing.
     */
    fun showGoogleMapPositions() {
        val activeBooking = activeBookingLive.value ?: return
        val currentLocation = syncData.currentLoc.value ?: return
        val currentLatLong = DataUtils.toLatlong(currentLocation) ?: return
        val isRideStarted = bookingUtils.isRideStarted()
        val points = ArrayList<LatLng>()
        val endLatLong = LatLng(activeBooking.rideEndLat, activeBooking.rideEndLong)
        // A rideEndLat of 0.0 counts as having no end point, and the end point is added only once
        // the ride has started.
        if (activeBooking.rideEndLat != 0.0 && isRideStarted) {
            points.add(endLatLong)
        }

        val waypoints = bookingUtils.findWayPints()
        waypoints.forEach {
            points.add(LatLng(it.latitude, it.longitude))
        }

        val startLatLong = LatLng(activeBooking.rideStartLat, activeBooking.rideStartLong)
        val customerLatLng = bookingUtils.activeBookingCustomer()?.latLong()

        // Before riderStarted, the start point goes to index 0 and the customer location is
        // appended after the waypoints. The driver location is appended in every case.
        if (bookingUtils.riderStarted(activeBooking.rideStatus).not()) {
            points.add(0, startLatLong)
            if (customerLatLng != null)
                points.add(customerLatLng)
        }

        val customerPoint = bookingUtils.activeDriver.value?.latLng()

        if (customerPoint != null)
            points.add(customerPoint)

        val map = mapUtil.mapView.value ?: return

        // The pair holds the journey points and the text used to decide on refitting. When
        // rideEnd's value is false, the text is the point list before currentLatLong is appended,
        // so a change in current location alone does not move the camera.
        val polyinfo = if (rideEnd.value) {
            val journey = bookingUtils.startedJourneyList()
            val latLongs =
                journey.map {
                    LatLng(it.latitude, it.longitude)
                }
            val port = latLongs.toString()
            Pair(latLongs, port)
        } else {
            Pair(emptyList(), points.toString())
        }
        val options = MarkerOptions()
        // Current location is added after the text key is taken. It is included in the bounds but
        // gets no marker.
        points.add(currentLatLong)
        markerList.forEach {
            it?.remove()
        }
        markerList.clear()
        val builder = LatLngBounds.Builder()
        // A non-empty journey gets exactly two markers, at its first and last points. Otherwise
        // every point except the current location gets its own marker.
        if (polyinfo.first.isNotEmpty()) {
            val projection = map.projection
            val startPoint = polyinfo.first.first()
            val endPoint = polyinfo.first.last()
            val startScreenPoint = projection.toScreenLocation(startPoint)
            val endScreenPoint = projection.toScreenLocation(endPoint)
            // Uses the map's current projection. When the start lies right of the end on screen,
            // the start icon is anchored at its right edge and the end icon at its left edge.
            // Otherwise both anchors and drawables are swapped.
            val left = startScreenPoint.x > endScreenPoint.x
            val darkMarker = MarkerOptions()
            darkMarker.position(startPoint)
            val startMarker = if (left) R.drawable.pickup_point else R.drawable.pickup_point_rev
            darkMarker.icon(
                BitmapDescriptorFactory.fromResource(startMarker)
            )
            darkMarker.anchor(if (left) 1f else 0f, 1f)
            markerList.add(
                map.addMarker(
                    darkMarker
                )

            )
            // The same MarkerOptions is reused for the end marker after addMarker has already
            // created the start marker from it.
            darkMarker.position(endPoint)
            val endMarker = if (left) R.drawable.dropoff_point_rev else R.drawable.dropoff_point
            darkMarker.icon(
                BitmapDescriptorFactory.fromResource(endMarker)
            )
            darkMarker.anchor(if (left) 0f else 1f, 1f)

            markerList.add(
                map.addMarker(
                    darkMarker
                )

            )

        } else {
            points.forEach {
                if (it != currentLatLong)
                    markerList.add(
                        map.addMarker(
                            options.position(it).icon(
                                BitmpaUtils.vectorToBitmap(
                                    bookingFragment,
                                    if (customerLatLng == it) {
                                        R.drawable.customer_location_new

                                    } else if (customerPoint == it) {
                                        R.drawable.bus_stop_pointer

                                    } else if (it == startLatLong) {
                                        R.drawable.pickup_icon
                                    } else
                                        R.drawable.ic_destination_marker

                                )

                            ).anchor(.5f, 1f)
                        )


                    )

                builder.include(it)
            }
        }
        // The builder always has at least one point: journey points in the first branch, and all
        // points, including currentLatLong, in the second. So build() does not run on an empty
        // builder.
        polyinfo.first.forEach {
            builder.include(it)
        }
        // Bounds are rebuilt and applied only when the key text differs from the last applied one.
        if (polyinfo.second != oldData) {
            oldData = polyinfo.second
            longBuild = builder.build()
            setBounds()
        }
    }

    /**
     * When rideEnd's value is true: 1080x2340 gives width 918 and height 2340/2.9, about 806. That
     * height is then replaced by the pixel height of inchSizeInMapCropping (1.8 if unset) once
     * metaData is loaded and the value is positive. When it is false: mapSize 1000x800 gives
     * 900x800.
     */
    fun boundSize(widthPer: Float = 2.9f): Size? {
        val screenSize = if (rideEnd.value) screenSize.value else mapSize.value
        if (screenSize == null) {
            return null
        }
        var width = screenSize.width.toFloat()
        var height = screenSize.height.toFloat()
        if (rideEnd.value) {
            width *= .85f
            height /= widthPer
            val inchSize = metaData.value?.let { it.inchSizeInMapCropping ?: 1.8f }
            if (inchSize != null && inchSize > 0) {
                height =
                    ViewUtils.pixelsOfWantedInches(
                        fragment,
                        inchSize
                    )
            }
        } else {
            width *= .9f
        }
        return Size(width.toInt(), height.toInt())
    }

    /**
     * A null activePolyJourney returns before the old lines are touched. Every later early return
     * happens after they were removed, so the map is left with no route polyline.
     */
    fun drawPoly(): List<Polyline>? {
        val activePolyJourney = bookingUtils.activePolyJourney() ?: return null
        var endPolyCoordinate: List<LatLng>? = null
        // The predicate removes each line from the map and returns true, so the list is emptied
        // too.
        this.polyList?.removeAll {
            it.remove();
            true
        }
        val activeBooking = activeBookingLive.value ?: return null

        // Lines are drawn only for ride statuses that are keys of bookingDirectionPolys.
        if (BookingUtils.bookingDirectionPolys.containsKey(activeBooking.rideStatus)
                .not()
        ) {
            return null
        }

        val metaData =
            syncData.metaData.value
        // The metadata flag must be exactly 1. Missing metadata or a null flag also returns null.
        val activeBookingRequestPolyLineenable =
            metaData?.chauffeurActiveBookingRequestPolyLineenable ?: return null
        if (activeBookingRequestPolyLineenable != 1) {
            return null
        }
        polyList = ArrayList()
        try {
            val isDriverByCurrentPosition = !rideEnd.value
            // A missing map returns the new, empty list instead of null.
            val map = mapUtil.mapView.value ?: return polyList
            val polyLineEncode = activePolyJourney.polyLine ?: return null
            val googleRoute = DataUtils.getGoogleRoute(polyLineEncode) ?: return null
            val legs = googleRoute.legs ?: return null
            val currentPosition =
                googleRoute.requestTag?.let { DataUtils.toLatLong(it) }
            // When rideEnd's value is false, the route comes from decoding the overview polyline.
            // Otherwise it comes from the started journey points.
            val polyCoordinate =
                if (isDriverByCurrentPosition) PolyUtil.decode(
                    googleRoute.overviewPolyline?.points
                ) else
                    bookingUtils.startedJourneyList().map {
                        LatLng(it.latitude, it.longitude)
                    }
            var stepPoly: List<LatLng> = polyCoordinate
            // Split only before the ride starts and when the route has more than one leg. The
            // route point closest to the first leg's end is found by scanning every point.
            // Example: 5 points with index 3 closest. The second line gets points 3 and 4, and the
            // first line gets points 0 to 2 plus the leg end itself. If index 0 is closest, the
            // first line holds only the leg end.
            if (isDriverByCurrentPosition && !bookingUtils.isRideStarted()) {
                if (legs.size > 1) {
                    val getEndLatLong =
                        legs.first()!!.endLocation?.latlong()
                    if (getEndLatLong != null) {
                        var distance = Double.MAX_VALUE
                        var position = Int.MAX_VALUE

                        var index = 0
                        do {
                            val mDistance = DataUtils.findDistance(
                                getEndLatLong,
                                stepPoly[index]
                            )
                            if (mDistance < distance) {
                                position = index
                                distance = mDistance
                            }
                            index++
                        } while (stepPoly.size > index)

                        if (position < Int.MAX_VALUE) {
                            endPolyCoordinate = ArrayList(
                                stepPoly.subList(
                                    position,
                                    stepPoly.size
                                )
                            )

                            val startPoly = ArrayList(
                                stepPoly.subList(
                                    0,
                                    position
                                )
                            )
                            startPoly.add(getEndLatLong)
                            stepPoly = startPoly
                        }
                    }
                }

            }

            // The part after the first leg is added before the main line and, when rideEnd's value
            // is false, drawn with the dotted pattern and round joints.
            if (endPolyCoordinate.isNullOrEmpty().not()) {
                polyList?.let {
                    val startLineOptions =
                        displayDirections()
                    startLineOptions.addAll(endPolyCoordinate)
                    val startpoly: Polyline =
                        map.addPolyline(startLineOptions)
                    if (!rideEnd.value) {
                        startpoly.pattern = Dashed_Polygon
                        startpoly.isGeodesic = true
                        startpoly.jointType = JointType.ROUND
                    }
                    it.add(startpoly)
                }
            }

            // The main line always gets drawn once the checks pass, with the gap-dash pattern when
            // rideEnd's value is false.
            polyList?.let {
                val options = displayDirections()
                options.addAll(stepPoly)
                val poly: Polyline = map.addPolyline(options)
                if (!rideEnd.value) {
                    poly.pattern = PATTERN_POLYGON_ALPHA
                    poly.isGeodesic = true
                    poly.jointType = JointType.DEFAULT
                }
                it.add(poly)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return this.polyList
    }


    /**
     * Nothing changes without a current location or a booking. With no PD request status, an
     * assigned PD driver and an accepted ride, btnEnable keeps its previous value.
     */
    fun enableButton() {
        val currentLocation = syncData.currentLoc.value ?: return
        val activeDriver = bookingUtils.activeDriver.value
        val activeBooking = activeBookingLive.value
        if (activeBooking != null) {

            if (activeBooking.pdBookingRequestStatus == null && activeDriver != null && activeDriver.isAssignedPD() && activeBooking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) {
                return
            }

            // A status missing from bookingStatusFree counts as false and falls back to checking
            // the chauffeur destination radius.
            var value = BookingUtils.bookingStatusFree[activeBooking.rideStatus] ?: false
            if (value.not()) {
                value = journeyUtil.verifyChauffeurDestinationRadius(currentLocation, bookingFragment)
            }


            // A present driver overrides the value computed above. For an accepted ride, the
            // driver's PD status must be one of pdStatus; a null status gives false. For
            // DRIVER_ONWAY, the value is true when there is no dropoffRequestId or the PD ride is
            // completed.
            if (activeDriver != null) {
                if (activeBooking.rideStatus == BookingUtils.DRIVER_RIDE_ACCEPTED) {
                    value =
                        pdStatus.contains(activeDriver.pdPickDropStatus?.toLowerCase())
                } else if (activeBooking.rideStatus == BookingUtils.DRIVER_ONWAY) {
                    value =
                        if (activeDriver.dropoffRequestId == null || activeDriver.pdPickDropStatus == ConstantKeys.PD_RIDE_COMPLETED) {
                            true
                        } else
                            false
                }
            }

            btnEnable.value = value
        }
    }


    fun getDistance() {
        pusherChannel.findDirection()
    }


    /**
     * Acts only for accepted or on-way rides that have no PD request status yet.
     */
    fun sendFindPdRequest() {
        val activeBooking = syncData.activeBooking.value ?: return
        if (activeBooking.rideStatus != BookingUtils.DRIVER_RIDE_ACCEPTED && activeBooking.rideStatus != BookingUtils.DRIVER_ONWAY) {
            return
        }
        val pdMessage = activeBooking.pdBookingRequestStatus
        if (pdMessage == null) {
            if (DataUtils.isRunning(findPdAPI)) {
                return
            }
            findPdAPI =
                bookingFragment.lifecycleScope.launch {

                    // A null request is ignored. An empty one is stored right away, and handling
                    // then goes on to the driver branch below.
                    pdFindUtils.getPdStatus().collect { request ->
                        if (request == null) {
                            return@collect
                        }
                        if (request.isEmpty()) {
                            bookingUtils.updateBookingPDRequestStatus(request)
                        }
                        val activeDriver = bookingUtils.activeDriver.value
                        if (activeDriver == null) {
                            // With no active driver, the driver search opens. requireActivity
                            // throws if the fragment is no longer attached.
                            showDriverSearch(
                                bookingFragment.requireActivity() as MainActivity,
                                request
                            )
                        } else {
                            // With a driver, the request is sent through needDriverFromSearchPd
                            // and stored only when a result reports success.
                            val requestFlow = pdFindUtils.needDriverFromSearchPd(
                                request = request
                            )
                            requestFlow?.collect {
                                if (it != null && it.isSuccess) {
                                    bookingUtils.updateBookingPDRequestStatus(
                                        request
                                    )
                                }

                            }
                        }
                    }

                }
        }
    }


    /**
     * Runs only for accepted or on-way rides, at most once per booking once a success has been
     * recorded, and never while an earlier request job is still running.
     */
    fun sendNotification() {
        val activeBooking = activeBookingLive.value ?: return
        if (activeBooking.rideStatus != BookingUtils.DRIVER_RIDE_ACCEPTED && activeBooking.rideStatus != BookingUtils.DRIVER_ONWAY) {
            return
        }

        val metaData =
            syncData.metaData.value
        val chauffeurActiveBookingRequestDirectionAPIenable =
            metaData?.chauffeurActiveBookingRequestDirectionAPIenable

        // With no PD request status and the direction-API flag at 1, nothing is sent.
        if (activeBooking.pdBookingRequestStatus == null && chauffeurActiveBookingRequestDirectionAPIenable != null && chauffeurActiveBookingRequestDirectionAPIenable == 1) {
            return
        }

        if (activeBooking.telneVelNotificationStatus == ConstantKeys.PD_RIDE_NOTIFICATION_SEND) {
            return
        }

        // A null job counts as not running.
        val isRunning = notificationApi?.isCompleted == false
        if (isRunning) {
            return
        }

        var eta = 0
        val pdMessage = activeBooking.pdBookingRequestStatus
        val activeDriver = bookingUtils.activeDriver.value

        var forDriver = false
        val passengerETA = activeDriver?.passengerETA
        // ETA is an integer division by 60, so fractions are dropped. A passengerETA of 150 gives
        // 2. Otherwise a route ETA of 610 gives 10, and a pdMessage of "5" adds 5 for 15 and sets
        // FROM_TAXI.
        if (activeDriver != null && passengerETA != null) {
            // pd assiagned
            eta = (passengerETA.toLong() / 60).toInt()
        } else {
            val directions = bookingUtils.activePolyJourney()
            if (directions != null) {
                val arrivalTime = (DataUtils.getETA(directions).toLong() / 60).toInt()
                val anotherRouteTime = pdMessage?.toIntOrNull()
                if (anotherRouteTime != null) {
                    forDriver = true
                    eta = anotherRouteTime
                }
                eta += arrivalTime

            } else {
                // Without directions, nothing is sent when the flag is 1. Otherwise the send goes
                // ahead with eta 0, which is raised to 1 below.
                if (chauffeurActiveBookingRequestDirectionAPIenable != null && chauffeurActiveBookingRequestDirectionAPIenable == 1) {
                    return
                }
            }

        }

        // ETA is at least 1, so a route ETA of 30 with no PD time is sent as 1.
        if (eta <= 0) {
            eta = 1
        }


        val currentLocation = syncData.currentLoc.value
        notificationApi =
            apiRepo.sendNotification(JsonObject().apply {
                if (currentLocation != null) {
                    addProperty(APIKEYS.chaufrLatitude, currentLocation.latitude)
                    addProperty(APIKEYS.chaufrLongitude, currentLocation.longitude)
                }
                addProperty(APIKEYS.RIDE_ID, activeBooking.id)
                addProperty(APIKEYS.ETA, eta)
                if (forDriver) {
                    addProperty(APIKEYS.FROM_TAXI, 1)
                }
            }, apiServerCall = {


                if (it.isSuccess) {
                    // Recording success sets telneVelNotificationStatus, and the check above then
                    // blocks later sends.
                    bookingUtils.updateTelneVelNotification(
                        ConstantKeys.PD_RIDE_NOTIFICATION_SEND
                    )
                }
            })
    }


    /**
     * Uses the last bounds from showGoogleMapPositions and the size from boundSize. When the size
     * is known, the bounds fit that explicit width and height, with mapIconSize taken off the
     * height when rideEnd's value is true.
     */
    fun setBounds() {
        val bounds = longBuild
        if (bounds == null) {
            return
        }
        val boundSize = boundSize()
        val map = mapUtil.mapView.value ?: return
        var endCamera: CameraUpdate? = null
        if (boundSize == null) {
            endCamera =
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    mapPading
                )
        } else {
            val padding = if (rideEnd.value) ConstantKeys.mapIconSize else 0
            endCamera =
                CameraUpdateFactory.newLatLngBounds(
                    bounds, boundSize.width, boundSize.height - padding, 0
                )


        }

        // newLatLngBounds given only padding throws if the map has not been laid out yet. Catching
        // that keeps a camera move from ending the caller.
        try {
            map.moveCamera(endCamera)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
