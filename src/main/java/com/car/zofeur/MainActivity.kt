/*
 * Hosts the app's main screen: it inflates the data-bound layout, wires the navigation host's
 * controller and a fragment lifecycle callback, and offers helpers that other code calls to show
 * ride requests, shift prompts and task conflicts. Hilt injects the @Inject fields during
 * super.onCreate, so onCreate can read loginData and uiActivity only after that call. New intents
 * become a map that uiActivity.checkData inspects. Activity results are stored on the shared
 * DataContainer for other components to read. Up navigation reads callBack, so onCreate must have
 * run first.
 */
package com.car.zofeur

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.chat.DriversChannel as MessageListController
import app.booking.ui.RequestGroupObserver
import app.dialog.SyncFragment
import app.handlers.ActionHandler
import androidx.lifecycle.MutableLiveData
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.BookingRequest
import com.car.zofeur.data.ConfigUtil
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.PairData
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.MainDrawerBinding
import com.car.zofeur.pusher.PusherChannel
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.car.zofeur.util.NavigationUtils
import com.car.zofeur.util.SettingUtils
import com.google.android.gms.internal.measurement.P1_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Not injected and not assigned here; reading it before other code sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityData: ActivityData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces day mode for the whole app before the layout is inflated, so the system dark
        // setting is ignored.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.user = loginData.loginUser
        binding.activity = this
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is active.
        binding.lifecycleOwner = this

        // The cast throws if the container with this id is not a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                as NavHostFragment
        navController = navHostFragment.navController


        uiActivity.setNavigation(savedInstanceState)
        callBack = P1_2(this)

       // Passing false registers the callback only for direct children of the nav host, not for
       // fragments nested inside them.
       navHostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(callBack, false)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This runs for each intent delivered to the already running activity instead of a new
        // instance.
        intent?.let {
            uiActivity.checkData(DataUtils.getMap(it))
        }
    }


    override fun onResume() {
        // Any exception from super.onResume is printed and swallowed, so the activity keeps
        // running.
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // The fragment callback holds the app bar configuration
        return navController.navigateUp(callBack.Z as AppBarConfiguration)
            || super.onSupportNavigateUp()
    }

    private lateinit var callBack: P1_2
    private lateinit var navHostFragment: NavHostFragment

    lateinit var navController: NavController

    /**
     * The result is stored before super dispatches it to fragments, so their handlers can already
     * read it; e.g. RESULT_OK (-1) for request 100 becomes PairData(-1, 100), with the result code
     * first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        appData.resultCode = PairData(resultCode, requestCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Inject lateinit var appData: DataContainer

    @Inject lateinit var appScopeOperations: AppScopeOperations
    @Inject lateinit var sessionStore: MessageListController
    @Inject lateinit var uiActivity: ActivityUtils
    @Inject lateinit var loginData: LoginData

    @Inject lateinit var navigationUtils: NavigationUtils
    @Inject lateinit var bookingUtils: BookingUtils
    @Inject lateinit var journeyUtil: JourneyUtil
    @Inject lateinit var syncData: SyncData
    @Inject lateinit var settingUtils: SettingUtils
    @Inject lateinit var configUtil: ConfigUtil
    @Inject lateinit var apiRepository: ApiRepository
    @Inject lateinit var pusherChanel: PusherChannel


    lateinit var binding: MainDrawerBinding


    /**
     * Held as a Lazy, so callers use viewModel.value; the model is created on first access and
     * scoped to this activity.
     */
    val viewModel: Lazy<ActivityViewModel> = viewModels()

    /**
     * Shows the fetched ride requests in the request sheet, once the activity is active.
     */
    fun showPendingRequests(list: MutableList<BookingRequest>) {
        // A sheet already showing takes them (a push while it shows), so no second one opens.
        val shown = supportFragmentManager.findFragmentByTag("RequestList") as app.booking.ui.RequestListFragment2?
        if (shown != null && !shown.dismissed) return shown.requestViewModel.addAllBooking(list)
        // observe only delivers once the activity is at least started, which gives the wait until
        // active; the list is copied, so later changes by the caller do not reach the sheet.
        val showSheet = MutableLiveData<Boolean?>(true)
        showSheet.observe(this, RequestGroupObserver(this, ArrayList(list), showSheet))
    }

    /**
     * The pending shift prompt: a shift start in the offline confirmation dialog (ActionHandler's branch 13), the
     * shift end and idle prompts in the offline-type sheet; shown once while showing holds true.
     */
    fun showPendingOffline(showing: MutableLiveData<Boolean>, data: Bundle) {
        // Shift starts bypass the showing guard and the SyncFragment check below and always go to
        // the handler.
        if (data.getString(ConstantKeys.ShiftType) == ConstantKeys.ShiftStartTime) { ActionHandler(13, this, showing, data).invoke(true); return }
        // Shows nothing unless showing is true and no SyncFragment is already attached under this
        // tag.
        if (showing.value != true || supportFragmentManager.findFragmentByTag("SyncFragment") != null) return
        SyncFragment().apply { arguments = data }.show(supportFragmentManager, "SyncFragment")
        // Clearing the flag makes repeat calls no-ops until someone sets it true again; setting
        // value must happen on the main thread.
        showing.value = false
    }

    /**
     * Opens the task-conflict dialog, which reads the conflict itself, unless it is already showing.
     */
    fun showConflict(data: Bundle) {
        // If the conflict dialog is already the current destination, this call is dropped,
        // including its data.
        if (navController.currentDestination?.id != ConstantKeys.TaskConfllictDailog) {
            navController.navigate(ConstantKeys.TaskConfllictDailog, data)
        }
    }
}
