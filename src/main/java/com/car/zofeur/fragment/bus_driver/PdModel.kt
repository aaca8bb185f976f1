/*
 * Backs the bus driver screen: it turns a list of ChurfferItem requests into display rows with a
 * button state for each request, and carries a chosen pickup or dropoff action through to the
 * backend and local storage. setAction starts the route work through telneVelUtil and watches a
 * LiveData for the resulting location and request body. performFinal then shows a loader and sends
 * that body through api.takePdAction, and performFinalResult applies the server's answer. On
 * success it rewrites the stored passenger, the location tables and the last request location
 * before asking for a fresh list. The jsonApi job and the buttonEnable map are the state these
 * calls share.
 */
package com.car.zofeur.fragment.bus_driver

import loading.LoadingDialogs

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.support.v4.media.session.b_2
import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import app.busdriver.AppDataHolder
import app.busdriver.DriverListLoader

import app.chat.DriversChannelManager

import app.telnevel.sync.LocationCache
import app.telnevel.sync.PdRequestSync
import app.telnevel.sync.RouteEstimator

import kotlin.jvm.internal.Intrinsics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.car.zofeur.R
import com.car.zofeur.booking_util.JourneyUtil
import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.PairData
import com.car.zofeur.data.Passenger
import com.car.zofeur.data.ServerDataa
import com.car.zofeur.data.SyncData
import com.car.zofeur.data.updatePreference
import com.car.zofeur.database.AppDatabase
import com.car.zofeur.database.LogDao
import com.car.zofeur.location.DirectionAPI
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.server.DataCallBack
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The constructor properties are public, and the companion helpers read dataBase, pdUtils,
 * pdDataUtils and pdUtil from the model instance they are given.
 */
class PdModel constructor(
    val state: SavedStateHandle,
    val pdUtils: PdRequestSync,
    val pdDataUtils: LocationCache,
    val driversChannel: DriversChannelManager,
    val api: ApiRepository,
    val telneVelUtil: RouteEstimator,
    val loginDao: LogDao,
    val dataBase: AppDatabase,
    val pdUtil: AppDataHolder,
    val appData: DataContainer,
    val syncData: SyncData,
    val directionAPI: DirectionAPI,
    val journeyUtil: JourneyUtil,

    ) : ViewModel() {
    /**
     * Holds the object that driversChannel.busyState referred to at construction, so reassigning
     * this var does not change the channel's property.
     */
    var messageCount = driversChannel.busyState
    val peekHeight = MutableLiveData(PairData<Int, Int>())
    val requestList = MutableStateFlow(listOf<ChurfferItem>())
    /**
     * Job returned by telneVelUtil.sendAction for the latest action.
     */
    private var jsonApi: Job? = null
    /**
     * Keyed by requestId; showPassernger writes here whether the button for each request that has
     * a location should be enabled.
     */
    var buttonEnable: ObservableMap<Int?, Boolean> = ObservableArrayMap()

    init {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the model is
        // cleared; the loader receives this model.
        viewModelScope.launch(Dispatchers.IO) { DriverListLoader(this@PdModel) }
    }

    companion object {
        /**
         * Public entry to performFinalResult, used as the callback body in performFinal.
         */
        fun onPerformFinalResult(
            ft: BusDriverFragment,
            ctx: FragmentActivity,
            jsn: Pair<Location, JsonObject?>,
            vm: PdModel,
            item: ChurfferItem,
            es: ServerDataa<*>
        ) {
            performFinalResult(ft, ctx, jsn, vm, item, es)
        }

        private fun performFinalResult(
            ft: BusDriverFragment,
            ctx: FragmentActivity,
            jsn: Pair<Location, JsonObject?>,
            vm: PdModel,
            item: ChurfferItem,
            es: ServerDataa<*>
        ) {
            // The loader shown in performFinal is hidden first, on both success and failure.
            LoadingDialogs.hideLoading(ft)
            if (es.isSuccess()) {
                // Stores the location sent with the request, in string form, as the last request
                // location.
                ctx.updatePreference(
                    ConstantKeys.LastRequestLocation,
                    DataUtils.stringLoc(jsn.first),
                    true
                )
                vm.dataBase.pdDao().requestServer(item.requestId)
                if (item.isPick) {
                    val passenger = Passenger(
                        item.countryCode,
                        item.driverFirstName,
                        item.driverId!!,
                        item.driverLastName,
                        item.phoneNo,
                        item.picture
                    )
                    // Update returns the number of rows changed, so 0 means no row exists for this
                    // passenger yet and it is inserted. driverId must be non-null here or the !!
                    // throws.
                    if (vm.pdUtils.pdDao.updatePassenger(passenger) == 0)
                        vm.pdUtils.pdDao.addPassenger(passenger)
                } else {
                    // A drop request removes the passenger stored under this driverId.
                    vm.pdUtils.pdDao.removePass(item.driverId!!)
                }
                // Both stored pickup and dropoff locations are cleared, then the current location
                // is saved and the list is reloaded through getChaffList.
                vm.pdUtils.pdLocationDao.removeLocations()
                vm.pdUtils.pdLocationDao.removeDropoffLocations()
                vm.pdDataUtils.saveLocation(jsn.first)
                vm.pdUtil.appData.getChaffList()
            } else {
                b_2.r(ft, es)
            }
        }

        /**
         * Any pickup is valid, but a drop is valid only when the list holds no pickup with the
         * same driverId. For example, a list with both a pickup and a drop for driver 7 makes the
         * drop return false, so its button is disabled.
         */
        private fun showPassernger_isValid(list: List<ChurfferItem>?, item: ChurfferItem): Boolean {
            return (!item.isPick &&
                    list?.firstOrNull { it.driverId == item.driverId && it.isPick } == null) ||
                    item.isPick

        }
    }

    fun callChaufeur(view: View, chaufeur: ChurfferItem) {
        // Resolves the fragment that hosts the view; this throws if the view is not inside a
        // fragment.
        val cx = FragmentManager.findFragment<Fragment>(view)
        val intent = Intent(Intent.ACTION_DIAL)
        // Country code and number are joined with no separator, and a null part becomes empty.
        // ACTION_DIAL opens the dialer with the number without placing the call.
        intent.data = Uri.parse(
            "tel:" + Intrinsics.stringPlus(
                chaufeur.countryCode ?: "",
                chaufeur.phoneNo ?: ""
            )
        )
        cx.startActivity(intent)
    }

    fun openChat(view: View, item: ChurfferItem) {
        val navController = view.findNavController()
        // The whole item is passed to the chat screen under ConstantKeys.ChaufrItem.
        navController.navigate(
            R.id.action_busDriverFragment_to_chatFragment, bundleOf(
                ConstantKeys.ChaufrItem to item
            )
        )
    }

    fun performFinal(fragment: BusDriverFragment, jsn: Pair<Location, JsonObject?>, item: ChurfferItem) {
        // Nothing is sent once the fragment is detached from its activity.
        val ctx = fragment.activity ?: return
        // The request goes out only when a request body is present; without one no loader shows.
        val json = jsn.second ?: return
        LoadingDialogs.showLoading(fragment, true)
        // The result arrives through DataCallBack, which hands the fragment, activity, original
        // pair and item to onPerformFinalResult.
        api.takePdAction(
            json, DataCallBack {
                onPerformFinalResult(fragment, ctx, jsn, this, item, it)
            }
        )
    }

    fun setAction(item: ChurfferItem, fragment: BusDriverFragment) {
        // Returns at once while DataUtils.isRunning reports the previous job as running, so
        // repeated taps do not start another sendAction.
        if (DataUtils.isRunning(this.jsonApi)) return
        val scope = viewModelScope
        // A fresh LiveData is made for each action and observed with the fragment as lifecycle
        // owner, so posted values reach performFinal only while the fragment is at least started.
        val call = MutableLiveData<Pair<Location, Any?>>()
        call.observe(fragment) {
            // the location and the request body built for this item go to the backend
            if (it != null) performFinal(fragment, it as Pair<Location, JsonObject?>, item)
        }
        // The job is kept so the next setAction can test it.
        this.jsonApi = telneVelUtil.sendAction(scope, item, call = call)
    }

    fun showPassernger(list: List<ChurfferItem>?): List<ChurfferItem> {
        // Current car position, or null when it is unknown; a null position fails every radius
        // check that is switched on.
        val car_latLong = syncData.currentLoc.value?.let { DataUtils.toLatlong(it) }
        // Works on a copy of the list, so adding the placeholder leaves the caller's list
        // unchanged, but nearFlag is still set on the same item objects.
        var data = list?.toMutableList() ?: arrayListOf()
        data.forEach { po ->
            po.location?.let { location ->
                val metaConfig = syncData.metaData.value
                var isShow = true
                metaConfig?.let {
                    var radius = 0
                    // Pickups use the pickup radius and check flag, drops the dropoff ones. A
                    // missing radius becomes Int.MAX_VALUE, and a missing flag becomes 0, which
                    // turns the check off.
                    var checkPickupRadius = if (po.isPick) {
                        radius = metaConfig.pdPickupRadius ?: Int.MAX_VALUE
                        metaConfig.pdPickRadiusCheck ?: 0
                    } else {
                        radius = metaConfig.pdDropoffRadius ?: Int.MAX_VALUE
                        metaConfig.pdDropRadiusCheck ?: 0
                    }
                    // with the radius check on, the car must be known and within the radius
                    isShow = if (checkPickupRadius == 1) {
                        // For example, with pdPickRadiusCheck 1 and pdPickupRadius 500, a pickup
                        // at distance 620 gives false and one at 480 gives true. Without metaData,
                        // isShow stays true.
                        car_latLong != null && journeyUtil.findDistance(car_latLong, location) < radius
                    } else true
                }
                // Items without a location get no entry written here, so any earlier value for
                // their requestId stays.
                buttonEnable.put(po.requestId, isShow && showPassernger_isValid(data, po))
            }
        }
        // placeholder row when there is nothing to show
        if (data.isEmpty()) data.add(ChurfferItem(nearFlag = 2))
        // no item marked as near: mark the first one
        if (data.firstOrNull { it.nearFlag == 2 } == null) {
            // The list cannot be empty at this point, so after this loop and the next line exactly
            // the first item carries 1.
            data.forEach {
                it.nearFlag = 0
            }
            data.firstOrNull()?.nearFlag = 1
        }
        return data
    }
}
