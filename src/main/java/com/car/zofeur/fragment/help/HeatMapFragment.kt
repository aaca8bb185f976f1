/*
 * Shows a heat map and centres the map camera on the user's location once. Injection in onAttach
 * fills apiRepository and mapUtil from the fragment component and its singleton component.
 * onCreateView then turns mapUtil's location flow into liveLoc and observes both that flow and
 * mapLiveData for the view's lifetime. centerOnLocation reads liveLoc and mapUtil's map view, so
 * it needs both onAttach and onCreateView to have run first.
 */
package com.car.zofeur.fragment.help

import com.google.android.gms.maps.CameraUpdateFactory
import app.booking.chat.displayKheat
import app.booking.chat.liveLocObserver
import com.car.zofeur.data.HeatItem
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import com.google.android.gms.maps.model.TileOverlay
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.databinding.HeatMapBinding
import com.car.zofeur.map.MapUtil
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.DataUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import app.di.AppComponent
import app.di.FragmentComponent as FragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class HeatMapFragment : Fragment(), GeneratedComponentManager<Any> {

    private var componentContext: HiltContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Used as a flag: 0 means the camera has not been centred yet and 1 means it has, and no code
     * here sets it back to 0.
     */
    private var cameraCentered = 0

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liveLoc: LiveData<Location?>

    var mapHolder: TileOverlay? = null

    var locationJob: Job? = null

    /**
     * Filled by inject, so it is only usable after onAttach.
     */
    lateinit var apiRepository: ApiRepository

    lateinit var mapUtil: MapUtil

    private val componentManagerLock = Any()

    private var injected = false

    /**
     * Heat items posted here are drawn by displayKheat while the view is alive.
     */
    val mapLiveData = MutableLiveData<List<HeatItem>?>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Injection runs during attach so that mapUtil is ready before onCreateView reads it.
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Stops a retained fragment from reattaching to a different activity with its old wrapper.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking keeps a single manager per fragment.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null after detach, matching a plain Fragment, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = HiltContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Pulls apiRepository and the DataContainer from the singleton component and mapUtil from the
     * fragment component, and only on the first call.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentComponentImpl
            val singletonComponent: AppComponent = component.singletonComponent
            apiRepository = singletonComponent.apiRepositoryProvider.get() as ApiRepository
            val container = singletonComponent.dataContainerProvider.get() as DataContainer
            mapUtil = component.mapUtilProvider.get() as MapUtil
        }
    }

    fun centerOnLocation() {
        // Only the first successful centring moves the camera; after that, location updates leave
        // the camera where the user put it.
        if (cameraCentered == 1) return

        val location = liveLoc.value as Location?
        if (location != null) {
            val lng: LatLng? = DataUtils.toLatlong(location)
            if (lng != null) {
                // If the map is not ready yet, this returns before setting the flag, so a later
                // call can still centre.
                val map = mapUtil.mapView.value as GoogleMap? ?: return
                cameraCentered = 1
                // The camera jumps to the point first, then animates to zoom level 16 on that same
                // point.
                map.moveCamera(CameraUpdateFactory.newLatLng(lng))
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 16F))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = HeatMapBinding.inflate(inflater, container, false)

        binding.fragment = this

        // asLiveData turns the location flow into LiveData, and centerOnLocation reads its latest
        // value through liveLoc.
        val userLocation = mapUtil.locObserver.userLocation.asLiveData()
        liveLoc = userLocation

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed,
        // not when the fragment is.
        userLocation.observe(viewLifecycleOwner) { liveLocObserver()(it) }

        mapLiveData.observe(viewLifecycleOwner) { displayKheat()(it) }

        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }
}
