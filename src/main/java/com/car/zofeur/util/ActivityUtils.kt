/*
 * Connects the main activity's navigation to the app's login, booking and task state.
 * setNavigation builds the navigation graph in code, starting at the page bookingUtils picks as
 * default. It sets the graph, registers this object as the destination listener and then passes
 * the launch intent's map to checkData. The destination listener sets orientation, drawer lock and
 * status bar styling for each screen and publishes the current screen id. Collectors started in
 * init watch the stored user, the logout flag and the booking, user and task flows. They show a
 * status dialog or send the driver to the login page, home or the default page, and checkData
 * opens the chat screen that a notification payload points at.
 */
package com.car.zofeur.util

import com.car.zofeur.R
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import app.black.BlackHomeFragment
import app.black.NextTaskDialog
import app.black.TaskChatFragment
import app.black.TaskDelayFragment
import com.car.zofeur.MainActivity
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActiveRequestBooking
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.LoginDataOperations
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.UserActions
import com.car.zofeur.data.WindowUiData
import com.car.zofeur.data.loginUser
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.fragment.black.ActiveTaskFragment
import com.car.zofeur.fragment.black.BlackDashboardFragment
import com.car.zofeur.fragment.booking.ActiveBookingFragment
import com.car.zofeur.fragment.booking.BookingAgreementFormFragment
import com.car.zofeur.fragment.booking.BookingCarImageSketchFragment
import com.car.zofeur.fragment.booking.BookingCustomerLocationFragment
import com.car.zofeur.fragment.booking.BookingImageFragment
import com.car.zofeur.fragment.booking.BookingSendbirdChatFragment
import com.car.zofeur.fragment.booking.DamageFragment
import com.car.zofeur.fragment.booking.HandoverPopupFragment
import com.car.zofeur.fragment.booking.InvoiceFragment
import com.car.zofeur.fragment.booking.NeedBusDialog
import com.car.zofeur.fragment.booking.PdSendbirdChatFragment
import com.car.zofeur.fragment.booking.RemaimberDialog
import com.car.zofeur.fragment.booking.RentalAgreementFragment
import com.car.zofeur.fragment.booking.SignatureFragment
import com.car.zofeur.fragment.bus_driver.BusDriverFragment
import com.car.zofeur.fragment.bus_driver.DriverSendbirdChatFragment
import com.car.zofeur.fragment.bus_driver.InCarFragment
import com.car.zofeur.fragment.camera.CameraFragment
import com.car.zofeur.fragment.car_parked.ImageFragment
import com.car.zofeur.fragment.car_parked.KeysFragment
import com.car.zofeur.fragment.car_parked.OthersFragment
import com.car.zofeur.fragment.car_parked.SkipReasonFragment
import com.car.zofeur.fragment.help.AdminChatFragment
import com.car.zofeur.fragment.help.HeatMapFragment
import com.car.zofeur.fragment.help.HelpFragment
import com.car.zofeur.fragment.home.HomeFragment
import com.car.zofeur.fragment.home.ProfileMapFragment
import com.car.zofeur.fragment.home.SearchPdPickDropLocationFragment
import com.car.zofeur.fragment.login.LoginFragment
import com.car.zofeur.fragment.login.ProfileExtraFragment
import com.car.zofeur.fragment.login.PublishPhotoFragment
import com.car.zofeur.fragment.login.SignupFragment
import com.car.zofeur.fragment.login.VerifyOTPFragment
import com.car.zofeur.fragment.login.ZofeurAppFragment
import com.car.zofeur.fragment.manual_booking.VallaRixFragment
import com.car.zofeur.fragment.manual_booking.VallaRixSearchAddressFragment
import com.car.zofeur.fragment.ride.RideEarnDtailFragment
import com.car.zofeur.fragment.ride.RideEarnFragment
import com.car.zofeur.fragment.ride.RideListFragment
import com.car.zofeur.fragment.ride.RideTipsFragment
import com.car.zofeur.fragment.video.VideoFragment
import com.car.zofeur.server.ApiRepository
import app.busdriver.CommissionFragment
import app.busdriver.PdCommissionFragment
import app.busdriver.RideDetailFragment
import app.support.CommonUtils
import app.dialog.TaskFragment
import conflict.navigateHome
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.telnevel.sync.LocationCache
import app.telnevel.sync.PdRequestSync
import app.home.LocationSearchFragment as SearchLocationDialog
import popup.showStatusDialog
import app.booking.ui.DamageConfirmDialog
import app.booking.ui.ImageSketchFragment
import app.booking.ui.ImageSketchOverviewFragment
import app.booking.ui.ImageSketchOverviewFragment2
import app.task.TaskStatusHelper

/**
 * The constructor context is cast to MainActivity below, so it must be that activity. The init
 * block starts its collectors as soon as an instance is made.
 */
class ActivityUtils(
    val context: Context,
    val taskUiUtils: TaskUiUtils,
    var apiRepository: ApiRepository,
    val applicationData: DataContainer,
    val syncData: SyncData,
    val bookingUtils: BookingUtils,
    val pdUtils: PdRequestSync,
    val loginData: LoginData,
    val taskUtils: TaskStatusHelper,
    val appDatabase: AppDatabase,
    val loginDataOperations: LoginDataOperations,
    val userActions: UserActions,
    val windowUiData: WindowUiData,
) : NavController.OnDestinationChangedListener {
    /**
     * Combined key of the last docStatus and approved values seen, so the status dialog is shown
     * only when that pair changes.
     */
    @JvmField
    var lastData: String? = null

    /**
     * Online status from the previous user emission. It stays null until the first emission, so
     * that first emission can never trigger navigateHome.
     */
    @JvmField
    var lastOnlineStatus: Int? = null

    /**
     * Read both as a flow and through .value, so the redirect logic always works on the current
     * booking, not the one that was emitted.
     */
    val activeBooking = bookingUtils.getActiveBooking()
    /**
     * Signup and OTP screens that the default-page redirect never pulls the user away from.
     */
    val loginPage: List<Int> = listOf(
        R.id.verifyOTPFragment,
        R.id.signupFragment,
        R.id.profileExtraFragment
    )

    /**
     * Last approved value seen, or -1 when the user or its approved field is null.
     */
    @JvmField
    var prevApproveStatus = -1
    /**
     * Unchecked cast: a context that is not MainActivity throws ClassCastException when the
     * instance is built.
     */
    val activity = context as MainActivity
    val pdDataUtility: LocationCache = pdUtils.pdDataUtility

    val loginUser = loginData.loginUser
    val activeTask = taskUtils.activeTask

    val loginUserFlow = appDatabase.logDAO().userFlow()
    /**
     * Emits a new pair whenever either the active booking or the database user flow emits, once
     * both have produced a first value.
     */
    val userData = combine(activeBooking, loginUserFlow) { booking, user ->
        Pair(booking, user)
    }

    init {
        // Runs for as long as the activity's lifecycle scope lives, not only while it is started.
        activity.lifecycleScope.launch {
            loginData.loginUser.collectLatest { it ->
                val approved = it?.approved
                val docStatus = it?.docStatus

                val onlineStatus = it?.onlineStatus
                // For example, a first emission with docStatus 1 and approved 0 gives a key
                // different from the null lastData, so the dialog is shown. Re-emitting the same
                // user gives the same key, so it is skipped and the online-status check below is
                // tried instead.
                val data = CommonUtils.concatTwo(docStatus?.toString(), approved?.toString())
                if (docStatus == 1 && approved == 0 && data != lastData) {
                    activity.showStatusDialog()
                } else if (lastOnlineStatus != null && (lastOnlineStatus != onlineStatus) && activeBooking.value == null && pdDataUtility.churfferList()
                        .isEmpty() && loginDataOperations.missLicenceBackImage(it?.driverDocuments)
                ) {
                    activity.navigateHome()
                }
                // These run after either branch, or neither, so the next emission is always
                // compared with this one.
                lastData = data
                lastOnlineStatus = onlineStatus

                prevApproveStatus = approved ?: -1
            }
        }
        // with brings ViewUtils into scope so that its member extension makeStatusBarHeight can be
        // called on the activity.
        with(ViewUtils) { activity.makeStatusBarHeight() }

        // Sends a logged-out user back to the login page
        apiRepository.getUserLogout().asLiveData().observe(activity) { isLoggedOut ->
            val navController = activity.navController
            // Both conditions are needed: a true logout flag while a user is still stored does not
            // navigate.
            if (loginUser(activity) == null && isLoggedOut == true) {
                val destination = navController.currentDestination
                // Skips navigation when the login screen is already showing, so a second copy is
                // not pushed.
                if (destination == null || destination.id != R.id.loginFragment) {
                    navController.navigate(
                        R.id.loginFragment, null, ViewUtils.getFragmentAnimation(
                            true
                        )
                    )
                }
            }
            // Resets the flag after every delivery, including null ones, so the same logout is not
            // handled again when the observer is re-attached.
            apiRepository.getUserLogout().value = null
        }

        // Returns to the default page whenever the booking, the user or the task changes
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and begins again each
            // time it is started, so the checks rerun on return to the foreground.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted values are not used. The block re-reads the user, booking and
                // destination, so the combine only decides when the checks run.
                combine(
                    combine(activeBooking, loginUser) { booking, user -> Pair(booking, user) },
                    activeTask
                ) { bookingAndUser, task -> Pair(bookingAndUser, task) }.collectLatest {
                    val user = loginUser(activity)
                    val ridePage = bookingUtils.defaultNavigation()
                    val navController = activity.navController
                    val booking = activeBooking.value
                    val rideStatus = booking?.rideStatus
                    val currentId = navController.currentDestination?.id
                    // Already on the default page: nothing to do.
                    if (currentId != ridePage) {
                        if (loginPage.contains(currentId)) {
                            return@collectLatest
                        }
                        // && binds tighter than ||. The driver stays either on the invoice after
                        // the ride has ended, or on any booking page while a ride status exists.
                        if (rideStatus == BookingUtils.DRIVER_RIDE_END && currentId == R.id.invoiceFragment
                            || rideStatus != null && bookingPages.contains(currentId)
                        ) {
                            return@collectLatest
                        }
                        // Looks for the default page further down the back stack. The provider
                        // built from that entry is only tested for null below, as a sign that the
                        // page is already stacked.
                        val backStackEntry = navController.currentBackStack.value
                            .firstOrNull { entry -> entry.destination.id == ridePage }
                        val viewModelProvider = if (backStackEntry != null) {
                            ViewModelProvider(
                                backStackEntry,
                                SavedStateViewModelFactory(activity.application, backStackEntry, null)
                            )
                        } else {
                            null
                        }
                        val destination = navController.currentDestination
                        if (destination == null || destination.id != ridePage) {
                            if (rideStatus == BookingUtils.DRIVER_RIDE_END && currentId == R.id.invoiceFragment
                                || rideStatus != null && bookingPages.contains(currentId)
                            ) {
                                return@collectLatest
                            }
                            // A non-black-mode user with docStatus 1 and no booking who is on some
                            // other page, such as help, is left where they are.
                            if (user != null && booking == null && !user.blackMode
                                && !bookingPages.contains(currentId) && user.docStatus == 1
                            ) {
                                return@collectLatest
                            }
                            // Skips the move when the dashboard is already on the back stack.
                            if (ridePage == R.id.darkFleetBookingFragment) {
                                // The dashboard is already on the back stack
                                if (viewModelProvider != null) {
                                    return@collectLatest
                                }
                            } else if (ridePage == R.id.acceptedMultiRouteFragment) {
                                // Task id saved in the stacked page's state. For example, a saved
                                // id of 5 with active task 5 means that page already shows this
                                // task, so nothing happens. Active task 6, or no stacked entry
                                // (null against 6), navigates again. Null on both sides also
                                // counts as equal.
                                val taskId = backStackEntry?.savedStateHandle?.get<Int>(ConstantKeys.task_ID)
                                val activeTaskId = activeTask.value?.id
                                if (taskId == activeTaskId) {
                                    return@collectLatest
                                }
                            }
                            // popUpTo the graph root, inclusive, empties the back stack so the
                            // default page becomes its only entry.
                            navController.navigate(
                                ridePage, null, NavOptions.Builder()
                                    .setPopUpTo(navController.graph.id, true)
                                    .setEnterAnim(R.anim.slide_in_right)
                                    .setExitAnim(R.anim.slide_out_left)
                                    .build()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Screens belonging to a booking in progress, which the redirect does not leave while a ride
     * status exists. Ids created in code from ConstantKeys sit beside resource ids because the
     * graph uses both.
     */
    val bookingPages: List<Int> = listOf(
        R.id.imageFragment,
        R.id.keysFragment,
        R.id.othersFragment,
        R.id.darkFleetBookingFragment,
        R.id.acceptedMultiRouteFragment,
        R.id.videoFragment,
        R.id.bookingCustomerLocationFragment,
        R.id.invoiceFragment,
        R.id.uploadCarDamageForm,
        R.id.navCollectSignatureFragment,
        R.id.confirmCarDamageSketches,
        R.id.bookingImageFragment,
        R.id.rentalAgreementFragment,
        R.id.bookingSendbirdChatFragment,
        R.id.skipReasonFragment,
        R.id.cameraFragment,
        R.id.cameraFragment2,
        ConstantKeys.imageExteriorOverviewFragment,
        ConstantKeys.imageFrontSeatFragment,
        ConstantKeys.imageInteriorOverviewFragment,
        ConstantKeys.confirmCarDamageSketches
    )

    /**
     * Map-style screens that get a translucent status bar with the map color when the user is not
     * in black mode.
     */
    val mapView: List<Int> = listOf(
        R.id.videoFragment,
        R.id.bookingCustomerLocationFragment,
        R.id.acceptedMultiRouteFragment,
        R.id.darkFleetBookingFragment,
        R.id.bookingFragemnt,
        R.id.heatMapFragment,
        R.id.acceptedBookingFragment,
        R.id.vallaRixFragemnt,
        R.id.searchPdPickDropLocationFragment,
        R.id.profileMapFragment,
        R.id.cameraFragment,
        R.id.rentalAgreementFragment
    )

    /**
     * Holds the id of the current destination, written on every destination change.
     */
    val selectedPag = windowUiData.currentScreen


    /**
     * The only destinations shown in landscape. Every other destination is forced to portrait.
     */
    val landScapeScreens: List<Int> =
        listOf(R.id.cameraFragment, R.id.videoFragment)

    /**
     * Opens the chat screen a notification payload refers to, matching the payload author and the
     * channel URL against the active booking, the active driver, the chauffeur list and the task
     * members.
     */
    fun checkData(
        map: Map<String, Any?>,
        savedInstanceState: Bundle? = null,
        isBackground: Boolean = false
    ) {
        val contextUser = loginUser(context)
        // Does nothing when the activity is being restored from saved state or the call is marked
        // as background.
        if (savedInstanceState != null || isBackground) {
            return
        }

        val currentDestination = activity.navController.currentDestination
        val nextPageId = currentDestination?.id

        // The sendbird entry is a JSON string. The URL is read from its channel object, and a
        // missing value at any step leaves finalChannelUrl null.
        val sendbird = map[ConstantKeys.sendbird]
        var finalChannelUrl: String? = null
        if (sendbird != null) {
            val sendbirdString = sendbird.toString()
            val convertJsonObject = DataUtils.toJSONOBject(sendbirdString)

            val channel = convertJsonObject?.get(ConstantKeys.channel)

            val channelObject = channel?.asJsonObject
            val channelUrlElement = channelObject?.get(ConstantKeys.sendbirdChannelUrl)
            finalChannelUrl = channelUrlElement?.asString

        }
        var channelName: String? = null

        val sendbirdChannel: ActiveRequestBooking? = syncData.activeBooking.value


        channelName = sendbirdChannel?.channelName
        val activeDriver = bookingUtils.getActiveDriver().value
        val author = map[ConstantKeys.author]
        // This branch does not return, so the matches below are still tried after the admin chat
        // is opened.
        if (author == ConstantKeys.WEB_ADMIN && (nextPageId == null || nextPageId != R.id.adminChatFragment)) {
            val currentNavController = activity.navController
            currentNavController.navigate(R.id.adminChatFragment, null, null)
        }
        val bookingAlert =
            map[ConstantKeys.notf_Btn_Key]?.toString()
        val serviceType = map[ConstantKeys.servicesType]?.toString()


        // A rejected call on a task conflict copies the pending conflict data into the delay
        // report data.
        if (bookingAlert == "CallRejected") {
            if (serviceType == ConstantKeys.taskConfllict) {
                userActions.taskDelayReportData.value = userActions.conflictData.value
            }
        }



        // A null author never matches here, even when the booking has no customer identity.
        if (author != null && author == syncData.activeBooking.value?.customerIdentity) {
            if (nextPageId == null || nextPageId != R.id.bookingSendbirdChatFragment) {
                val currentNavController = activity.navController
                currentNavController.navigate(R.id.bookingSendbirdChatFragment, null, null)
            }
        } else if (activeDriver != null && author != null && author == activeDriver.pdIdentity) {
            val currentNavController = activity.navController
            currentNavController.navigate(R.id.pdSendbirdChatFragment, null, null)

        } else {
            val user = loginUser(activity)
            // Driver type 2 resolves the author against the chauffeur list; with no author (a plain
            // launch) no chauffeur matches.
            if (user?.driverType != null && user.driverType == 2) {
                val churffereList = pdDataUtility.churfferList()
                val chaufrItem = churffereList.find { author != null && it.channelIdentity == author }
                if (chaufrItem != null) {
                    val args = bundleOf(ConstantKeys.chaufrItem to chaufrItem)
                    val currentNavController = activity.navController
                    currentNavController.navigate(R.id.driverSendbirdChatFragment, args, null)
                }
            } else {
                if (contextUser != null) {
                    // In black mode the author is matched against the task members' channel names,
                    // and a matching member is passed to the task chat screen.
                    if (contextUser.blackMode) {
                        val members = taskUtils.memberList.value
                        if (members != null) {
                            val member = members.find { it.sendbirdChannelName == author }
                            if (member != null) {
                                val args = bundleOf(ConstantKeys.taskMember to member)
                                val currentNavController = activity.navController
                                currentNavController.navigate(
                                    ConstantKeys.taskChatFragment,
                                    args,
                                    null
                                )
                            }

                        }
                    }
                }
            }

        }

        // This second lookup runs regardless of the author match above, so a payload matching both
        // pushes two destinations. With no Sendbird URL the driver chat is not opened.
        if (activeDriver != null && finalChannelUrl != null && finalChannelUrl == activeDriver.twilioChannelName) {
            val currentNavController = activity.navController
            currentNavController.navigate(R.id.pdSendbirdChatFragment, null, null)

        } else {
            // Matches by suffix: a URL ending in the booking's channel name counts as that
            // booking's chat.
            if (finalChannelUrl != null && channelName != null && finalChannelUrl.endsWith(
                    channelName
                )
            ) {
                if (nextPageId == null || nextPageId != R.id.bookingSendbirdChatFragment) {
                    val currentNavController = activity.navController
                    currentNavController.navigate(R.id.bookingSendbirdChatFragment, null, null)
                }
            } else {
                val user = loginUser(activity)
                if (user?.driverType != null && user.driverType == 2) {
                    val churffereList = pdDataUtility.churfferList()
                    // With no URL in the payload, this matches a chauffeur whose twillioChannel is
                    // also null.
                    val chaufrItem = churffereList.find { it.twillioChannel == finalChannelUrl }
                    if (chaufrItem != null) {
                        val args = bundleOf(ConstantKeys.chaufrItem to chaufrItem)
                        val currentNavController = activity.navController
                        currentNavController.navigate(R.id.driverSendbirdChatFragment, args, null)
                    }
                }

            }
        }

    }

    /**
     * Sends the user to the default page and clears the back stack. It does nothing when that page
     * is already current.
     */
    fun moveToHome() {
        val ride_page = bookingUtils.defaultNavigation()


        val navController = activity.navController
        val destination = navController.currentDestination

        if (destination?.id != ride_page) {
            // The graph itself is the pop target, so popping it inclusively removes every entry
            // before the default page is pushed.
            val topCurrentPage =
                navController.graph

            navController.navigate(
                ride_page, null, NavOptions.Builder()
                    .setPopUpTo(topCurrentPage.id, true)
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .build()
            )
        }
    }

    /**
     * Chooses the status bar styling from the user's mode and the destination, and is called on
     * every destination change.
     */
    private fun setStatusBar(destination: NavDestination) {
        val window = activity.window
        val user = loginUser(activity)

        if (user != null && user.blackMode) {
            // Black status bar with light icons for black mode
            window.statusBarColor = Color.BLACK


            val decorView = window.decorView
            val wic1 = WindowInsetsControllerCompat(window, decorView)
            wic1.isAppearanceLightStatusBars = false
            // The translucent flags are cleared because a translucent status bar ignores
            // statusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        } else {
            val decorView = window.decorView
            val wic1 = WindowInsetsControllerCompat(window, decorView)
            wic1.isAppearanceLightStatusBars = true
            // Regular status bar behavior
            if (mapView.contains(destination.id)) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
                window.statusBarColor = activity.resources.getColor(R.color.status_bar_map)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                window.statusBarColor =
                    activity.resources.getColor(R.color.status_bar)

                // Assigns rather than adds, so any other system UI visibility flags set earlier
                // are dropped on these screens.
                @Suppress("DEPRECATION")
                // This effectively sets the status bar to light mode
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }


        }
    }


    /**
     * Called by the NavController for each destination change once setUp has registered this
     * object.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val activity = this.activity

        // Hides the keyboard before each new screen so it does not carry over from the previous
        // one.
        ViewUtils.hideKeyboard(activity)

        if (landScapeScreens.contains(destination.id)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        this.selectedPag.value = destination.id

        // The drawer can be opened only on ViewUtils.HomePages destinations. On every other screen
        // it is locked closed.
        activity.binding.drawerLayout.setDrawerLockMode(
            if (ViewUtils.HomePages.contains(destination.id)) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        // Status bar styling is applied last, after the orientation and drawer changes for this
        // destination.
        setStatusBar(destination)
    }

    /**
     * Builds and installs the navigation graph, then handles the launch intent. This must run
     * before anything uses activity.navController's graph.
     */
    fun setNavigation(savedInstanceState: Bundle?) {
        val user = loginUser(activity)
        if (user != null) {
            // Logged-in users keep the screen on. The flag is added but never cleared here.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        val navHostFragment =
            this.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The start destination depends on the booking state at the moment this runs.
        val defaultPage = bookingUtils.defaultNavigation()

        // The navigation graph is built in code, starting at the default page
        val navGraph = navController.createGraph(R.id.main_graph, defaultPage) {
            fragment<CommissionFragment>(ConstantKeys.pdCommissionFragment) { label = "Earnings" }
            fragment<PdCommissionFragment>(ConstantKeys.pdCommissionListFragment) { label = "" }
            fragment<BookingImageFragment>(R.id.bookingImageFragment) { label = "" }
            fragment<LoginFragment>(R.id.loginFragment) { label = "" }
            // Destinations declared with dialog are shown as dialogs over the current screen
            // rather than replacing it.
            dialog<TaskFragment>(ConstantKeys.taskConfllictDailog) { label = "Report a Delay" }
            fragment<ImageSketchOverviewFragment2>(ConstantKeys.imageExteriorOverviewFragment) { label = "" }
            fragment<BookingCarImageSketchFragment>(R.id.confirmCarDamageSketches) { label = "" }
            fragment<ImageSketchFragment>(ConstantKeys.imageFrontSeatFragment) { label = "" }
            fragment<ImageSketchOverviewFragment2>(ConstantKeys.imageInteriorOverviewFragment) { label = "" }
            fragment<RideDetailFragment>(ConstantKeys.pdRequestDetailFragment) { label = "" }
            fragment<BookingImageFragment>(R.id.bookingImageFragment) { label = "" }
            fragment<TaskDelayFragment>(ConstantKeys.taskDelayFragment) { label = "Report a Delay" }
            dialog<DamageConfirmDialog>(ConstantKeys.confirmCarDamageSketches) { label = "Report a Delay" }
            fragment<ProfileExtraFragment>(R.id.profileExtraFragment) { label = "Signup" }
            fragment<HomeFragment>(R.id.bookingFragemnt) { label = "" }
            fragment<BookingCustomerLocationFragment>(R.id.bookingCustomerLocationFragment) { label = "" }
            fragment<BookingAgreementFormFragment>(R.id.uploadCarDamageForm) { label = "" }
            fragment<DamageFragment>(R.id.damageFragment) { label = "" }
            fragment<TaskChatFragment>(ConstantKeys.taskChatFragment) { label = "" }
            fragment<BlackDashboardFragment>(R.id.darkFleetBookingFragment) { label = "" }
            fragment<ActiveTaskFragment>(R.id.acceptedMultiRouteFragment) { label = "" }
            dialog<NextTaskDialog>(ConstantKeys.nextTaskDetailFragment) { label = "" }
            fragment<CameraFragment>(R.id.cameraFragment2) { label = "" }
            fragment<CameraFragment>(R.id.cameraFragment) { label = "" }
            fragment<RentalAgreementFragment>(R.id.rentalAgreementFragment) { label = "" }
            dialog<HandoverPopupFragment>(R.id.navCollectSignatureFragment) { label = "" }
            dialog<SignatureFragment>(R.id.signatureFragment) { label = "" }
            dialog<SearchLocationDialog>(ConstantKeys.searchLocation) { label = "" }
            fragment<VallaRixFragment>(R.id.vallaRixFragemnt) { label = "" }
            fragment<BlackHomeFragment>(ConstantKeys.upCommingTaskFragment) { label = "Upcoming Ride" }
            fragment<InCarFragment>(R.id.inCarFragment) { label = "Passengers" }
            fragment<VideoFragment>(R.id.videoFragment) { label = ConstantKeys.video_Link }
            fragment<VallaRixSearchAddressFragment>(R.id.vallaRixSearchAddressFragment) { label = "" }
            fragment<VerifyOTPFragment>(R.id.verifyOTPFragment) { label = "Verify OTP" }
            fragment<PublishPhotoFragment>(R.id.publishPhotoFragment) { label = "Update Document" }
            fragment<SignupFragment>(R.id.signupFragment) { label = "Signup" }
            fragment<SignupFragment>(R.id.editProfileFragment) { label = "Profile" }
            fragment<PublishPhotoFragment>(R.id.publishPhotoFragment2) { label = "Update Document" }
            fragment<RideListFragment>(R.id.rideListFragment) { label = "Rides" }
            fragment<RideTipsFragment>(R.id.rideTipsFragment) { label = "My Tips" }
            fragment<RideEarnFragment>(R.id.rideEarnFragment) { label = "Earnings" }
            fragment<ActiveBookingFragment>(R.id.acceptedBookingFragment) { label = "" }
            fragment<BusDriverFragment>(R.id.pdJobFeedFragment) { label = "" }
            fragment<InvoiceFragment>(R.id.invoiceFragment) { label = "" }
            fragment<HelpFragment>(R.id.helpFragment) { label = "Help" }
            fragment<ZofeurAppFragment>(R.id.zofeurAppFragment) { label = "Help" }
            fragment<AdminChatFragment>(R.id.adminChatFragment) { label = "Chat" }
            fragment<ProfileMapFragment>(R.id.profileMapFragment) { label = "Home Address" }
            fragment<BookingSendbirdChatFragment>(R.id.bookingSendbirdChatFragment) { label = "Customer Chat" }
            fragment<DriverSendbirdChatFragment>(R.id.driverSendbirdChatFragment) { label = "Chauffeur Chat" }
            fragment<PdSendbirdChatFragment>(R.id.pdSendbirdChatFragment) { label = "Driver Chat" }
            fragment<SearchPdPickDropLocationFragment>(R.id.searchPdPickDropLocationFragment) { label = "" }
            fragment<SearchPdPickDropLocationFragment>(R.id.searchPdPickDropLocationFragment2) { label = "" }
            fragment<RideEarnDtailFragment>(R.id.rideEarnDtailFragment) { label = "" }
            fragment<HeatMapFragment>(R.id.heatMapFragment) { label = "Heat map" }
            dialog<RemaimberDialog>(R.id.remaimberDialog) { label = "Heat map" }
            dialog<NeedBusDialog>(R.id.needBusDialog) { label = "Heat map" }
            // Actions the booking screens navigate by (booking helper)
            dialog<app.handlers.ImagePickerDialog>(com.car.zofeur.R.id.imagesheet2) { label = "" }
            // Actions let screens navigate by an action id that resolves to the destination given
            // here.
            action(com.car.zofeur.R.id.action_image_upload) { destinationId = ConstantKeys.ImageExteriorOverviewFragment }
            action(com.car.zofeur.R.id.handleDamage) { destinationId = R.id.damageFragment }
            action(com.car.zofeur.R.id.confirmCarDamageSketches) { destinationId = R.id.confirmCarDamageSketches }
            action(com.car.zofeur.R.id.uploadCarImages) { destinationId = R.id.bookingImageFragment }
            action(com.car.zofeur.R.id.afterRideFragment) { destinationId = R.id.bookingImageFragment }
            action(com.car.zofeur.R.id.action_route_image) { destinationId = R.id.bookingImageFragment }
            action(com.car.zofeur.R.id.action_agreement_to_camera) { destinationId = R.id.cameraFragment }
            action(com.car.zofeur.R.id.driver_live_location_start) { destinationId = R.id.bookingCustomerLocationFragment }
            // A damage type picked on the car sketch opens the camera for its photo (booka2)
            action(com.car.zofeur.R.id.carSketchFragment) { destinationId = R.id.cameraFragment }
            // The agreement, checklist and handover steps the booking's upload status asks for (bookb)
            action(com.car.zofeur.R.id.rentalAgreement) { destinationId = R.id.rentalAgreementFragment }
            action(com.car.zofeur.R.id.uploadCarDamageForm) { destinationId = R.id.uploadCarDamageForm }
            action(com.car.zofeur.R.id.navCollectSignatureFragment) { destinationId = R.id.navCollectSignatureFragment }
            // The pickup driver's list opens a chauffeur's chat (pd helper)
            action(com.car.zofeur.R.id.action_busDriverFragment_to_chatFragment) { destinationId = R.id.driverSendbirdChatFragment }
            // A day of the month's earnings opens its rides (rides)
            action(com.car.zofeur.R.id.nav_manual_booking_ride_earn) { destinationId = R.id.rideEarnDtailFragment }
            // Nested graph for the car parked steps
            navigation(R.id.car_parked_graph, R.id.imageFragment) {
                fragment<ImageFragment>(R.id.imageFragment) { label = "" }
                fragment<SkipReasonFragment>(R.id.skipReasonFragment) { label = "" }
                fragment<KeysFragment>(R.id.keysFragment) { label = "" }
                fragment<OthersFragment>(R.id.othersFragment) { label = "" }
                // photo (camera), next after the photo or the skip reason, and another key holder (bookb)
                action(com.car.zofeur.R.id.addImageFragment) { destinationId = R.id.cameraFragment }
                action(com.car.zofeur.R.id.imagePreviewFragment) { destinationId = R.id.keysFragment }
                action(com.car.zofeur.R.id.bookingCarParkPhotoFragment) { destinationId = R.id.keysFragment }
                action(com.car.zofeur.R.id.key_handler_dialog) { destinationId = R.id.othersFragment }
            }
        }

        // The graph is set before the listener is added. Adding a listener to a controller that
        // already has a destination calls it at once, so the start page gets its orientation and
        // status bar right away.
        navController.setGraph(navGraph, null)
        setUp(savedInstanceState, navHostFragment)
        // The intent's extras are read as a map, so a launch from a notification opens the
        // matching chat once the graph exists.
        val jsonData = DataUtils.getMap(activity.intent)
        checkData(jsonData, savedInstanceState)


    }


    fun setUp(savedInstanceState: Bundle?, navHostFragment: NavHostFragment) {

        // Registers this object for destination changes. Registering it again would add a second
        // listener, so the styling would run twice on each change.
        activity.navController.addOnDestinationChangedListener(this)
    }

    /** Ride-end results of finished jobs (true: the ride ended), collected by ActiveBookingFragment. */
    val jobCompletionSharedFlow = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Never returns on its own, because a shared flow does not complete. Cancel the calling
     * coroutine to stop collecting.
     */
    suspend fun collectJobCompletionSharedFlow(action: suspend (Boolean) -> Unit) {
        jobCompletionSharedFlow.collect { action(it) }
    }
}
