/*
 * Shows one RecyclerView that holds either the chauffeur list, for a logged-in user whose
 * driverType is 2, or a paged ride list for everyone else. The onAttach overloads build the
 * context wrapper once and take ApiRepository from the generated component, so they must run
 * before onCreateView reads apiReppository. getContext and onGetLayoutInflater then hand that
 * wrapper to views and callers. loadRideList requests the first page only while rideList is empty,
 * and it never starts a request while the previous Job is still running.
 */
package com.car.zofeur.fragment.ride

import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.vallarix.ChangeObserver
import app.booking.chat.CameraResultCallback
import app.home.ActivityUpdateCallback
import app.ride.adapter.BookingTipPredicate
import app.ride.adapter.GeneratedComponentHolder
import app.ride.adapter.RideListAdapter
import app.ride.adapter.RideTipsAdapter
import app.ride.adapter.ScrollListener
import app.di.FragmentComponent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.RideListData
import com.car.zofeur.data.BookingTips
import com.car.zofeur.data.ChurfferItem
import androidx.databinding.ObservableArrayMap
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.data.loginUser
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import kotlinx.coroutines.Job
import android.app.Activity
import java.util.ArrayList

class RideListFragment : Fragment(), GeneratedComponentManager<Any> {

    private var ride: ArrayList<Any>? = null
    var rideList: ArrayList<BookingTips> = arrayListOf()
    var rideItems: ArrayList<ChurfferItem> = arrayListOf()
    val dataBindingState = ObservableArrayMap<Int?, Any?>()
    lateinit var ridelist: RecyclerView
    lateinit var rideAdapter: RideTipsAdapter
    var rideData: RideListData? = null
    private val state = ObservableInt(0)


    /**
     * Assigned only inside the onAttach overloads; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiReppository: ApiRepository
    /**
     * Job returned by getRideList; loadRideList checks it to keep at most one page request in
     * flight.
     */
    private var pendingCall: Job? = null
    private var componentContext: k_2? = null
    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    private var contextCheckEnabled = false
    @Volatile
    private var componentContextInitializer: FragmentComponentManager? = null
    private val contextLock = Any()
    /**
     * Both onAttach overloads can run for one attach, and this flag makes the injection happen
     * only once.
     */
    private var initialized = false

    /**
     * Creates the wrapper on the first call only, so later calls keep the first context and the
     * flag read with it.
     */
    private fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = k_2(super.getContext(), this)
            contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }





    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!initialized) {
            initialized = true
            // field injection from the generated component
            val provider = generatedComponent() as GeneratedComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.apiRepositoryProvider
            val instance = inner.get()
            apiReppository = instance as ApiRepository
        }

    }

    /**
     * checkState passes when no wrapper exists yet or when the wrapper's activity is this same
     * activity; attaching to a different activity throws.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctx2 = componentContext
        val baseContext = ctx2?.let { FragmentComponentManager.findActivity(it) }
        val maybeActivity = baseContext == activity
        Preconditions.checkState(
            ctx2 == null || maybeActivity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!initialized) {
            initialized = true
            val provider = generatedComponent() as GeneratedComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.apiRepositoryProvider
            val instance = inner.get()
            apiReppository = instance as ApiRepository
        }
    }

    /**
     * Wraps the default factory so viewModels() lookups in this fragment go through the Hilt
     * fragment factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        val factory = base as ViewModelProvider.Factory
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory)
    }

    /**
     * The manager is created once under contextLock; each call after that returns the component
     * from the same manager.
     */
    override fun generatedComponent(): Any {
        if (componentContextInitializer == null) {
            synchronized(contextLock) {
                if (componentContextInitializer == null) {
                    componentContextInitializer = FragmentComponentManager(this)
                }
            }
        }
        return componentContextInitializer!!.generatedComponent() as Any
    }

    /**
     * Returns null only when there is no super context and the flag is false, for example before
     * the first attach. Otherwise it returns the wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextCheckEnabled) {
            return null
        }else{
            ensureContextWrapper()
            return componentContext
        }
    }

    /**
     * A null offset asks for the first page; if rideList already holds, say, 3 items, the call
     * returns and nothing is requested. A non-null offset always requests a page unless a call is
     * still pending.
     */
    fun loadRideList(offset: String?) {
        if (offset == null && rideList.isNotEmpty()) return
        // skip while the previous request is still running
        if (pendingCall != null && !(pendingCall as Job).isCompleted) return
        pendingCall =
            apiReppository.getRideList(offset, CameraResultCallback(this,9))
        if (offset == null) {
            // Posted to the main looper, so the list is scrolled back to the top on a later turn
            // of the loop.
            Handler(Looper.getMainLooper()).post { ridelist.scrollToPosition(0) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.ride_fragment, container, false)

        ridelist = view.findViewById(R.id.ridelist)

        // Observation is tied to viewLifecycleOwner, so it stops when this view is destroyed.
        getUpdatePref(this, ConstantKeys.ServicesType).map(BookingTipPredicate.TO_JSON_OBJECT).observe(viewLifecycleOwner, ChangeObserver(this,1))


        val user = loginUser()
        user?.let {
            it.driverType?.let {
                // This branch returns early, so rideAdapter stays unassigned and no scroll
                // listener or ride request is set up.
                if (it==2){
                    val adapter = RideListAdapter(this)
                    ridelist.adapter =adapter
                    apiReppository.getChaufferList(ActivityUpdateCallback(7, this, adapter))

                    return view
                }
            }
        }
        rideAdapter = RideTipsAdapter(this)
        ridelist.adapter = rideAdapter
        // On a recreated view with rideList already filled, this makes no request.
        loadRideList(null)

        ridelist.addOnScrollListener(ScrollListener(this,1))

        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)

        // The clone carries the wrapper, so views inflated through it get the wrapper as their
        // context.
        return inflater.cloneInContext(k_2(inflater, this))
    }






}
