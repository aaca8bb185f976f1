/*
 * Shows a paged tips list in a RecyclerView, plus a cart badge in the options menu that shows the
 * progress value as currency. Attachment follows the same order as the ride list: the onAttach
 * overloads wrap the context and inject ApiRepository once, before onCreateView starts the first
 * loadTipsList. Scrolling can request further pages, and only one request runs at a time. progress
 * is observed for the life of the view, but the badge updates only after onCreateOptionsMenu has
 * set cartBadge.
 */
package com.car.zofeur.fragment.ride

import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import app.booking.chat.CameraResultCallback
import app.booking.chat.FunctionObserver
import com.car.zofeur.util.DataUtils
import app.ride.adapter.ScrollListener
import app.ride.adapter.RideTipsAdapter2
import app.ride.adapter.RideAdapterState as TipsComponentHolder
import app.di.FragmentComponent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.get
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.RideListData
import com.car.zofeur.data.BookingTips
import com.car.zofeur.server.ApiRepository
import kotlinx.coroutines.Job
import java.util.ArrayList

class RideTipsFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Starts at 0.0f; each value is passed through DataUtils.formatCurrency into cartBadge.
     */
    val progress: MutableLiveData<Float> = MutableLiveData(0.0f)

    var rideList: ArrayList<BookingTips> = arrayListOf()
    lateinit var rideAdapter: RideTipsAdapter2
    var rideData: RideListData? = null
    /**
     * Null until onCreateOptionsMenu runs; the observer writes through ?. so values set before
     * then are not shown until the next change.
     */
    var cartBadge: TextView? = null
    private val state = ObservableInt(0)

    private var componentContext: k_2? = null
    private var contextCheckEnabled = false
    @Volatile
    private var componentContextInitializer: FragmentComponentManager? = null
    private val contextLock = Any()
    /**
     * Guards injection so that only the first of the two onAttach overloads performs it.
     */
    private var initialized = false

     /**
      * Job from getTipsList; loadTipsList will not start another request until it is completed.
      */
     private var pendingCall: Job? = null



    /**
     * Assigned in onAttach; used first by loadTipsList from onCreateView.
     */
    lateinit var apiReppository: ApiRepository


    /**
     * Only the first call creates the wrapper and reads FragmentGetContextFix; later calls leave
     * both unchanged.
     */
    private fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = k_2(super.getContext(), this)
            contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


     /**
      * With offset null and, say, 5 tips already in rideList, it returns at once; with a non-null
      * offset it requests the next page unless a call is pending.
      */
     fun loadTipsList(offset: String?) {
        if (offset == null && rideList.isNotEmpty()) return
        // skip while the previous request is still running
        if (pendingCall != null && !(pendingCall as Job).isCompleted) return
        pendingCall = apiReppository.getTipsList(offset, CameraResultCallback(
                this,
                10
            )
        )
        // Only follow-up pages post notifyDataSetChanged to the main looper; the first page does
        // not.
        if (offset != null) {
            Handler(Looper.getMainLooper()).post { rideAdapter.notifyDataSetChanged() }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!initialized) {
            initialized = true
            // field injection from the generated component
            val provider = generatedComponent() as TipsComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.apiRepositoryProvider
            val instance = inner.get()
            apiReppository = instance as ApiRepository
        }

    }

    /**
     * Throws through checkState when an existing wrapper's activity differs from the activity
     * passed in; passes when no wrapper has been built yet.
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
            val provider = generatedComponent() as TipsComponentHolder
            val factory = provider as FragmentComponent
            val wrapper = factory.appComponent
            val inner = wrapper.apiRepositoryProvider
            val instance = inner.get()
            apiReppository = instance as ApiRepository
        }
    }
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val base = super.defaultViewModelProviderFactory
        val factory = base as ViewModelProvider.Factory
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory)
    }
    /**
     * Double-checked creation. The volatile read avoids the lock after the first call, and the
     * inner check keeps FragmentComponentManager from being created twice.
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
     * Gives null only before attach while the flag is false; otherwise it returns the wrapper.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextCheckEnabled) {
            return null
        }else{
            ensureContextWrapper()
            return componentContext
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from an earlier inflation from being added twice.
        menu.clear()
        inflater.inflate(R.menu.menu_main, menu)

        val menuItem = menu.findItem(R.id.action_cart)
        val actionLayout = menuItem.actionView as ViewGroup
        // Expects the cart action view's first child to be a TextView; any other view type makes
        // this cast throw.
        cartBadge = actionLayout[0] as TextView


        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed for onCreateOptionsMenu to be called, and with it for cartBadge to be set.
        setHasOptionsMenu(true)

        var view = inflater.inflate(R.layout.tips_fragment, container, false)
        var rideRecyclerView = view.findViewById<RecyclerView>(R.id.rideList)



        rideAdapter = RideTipsAdapter2(this)
        rideRecyclerView.adapter = rideAdapter
        loadTipsList(null)

        rideRecyclerView.addOnScrollListener(ScrollListener(this,2))

        // Bound to viewLifecycleOwner, so the observer is removed together with the view.
        progress.observe(viewLifecycleOwner, FunctionObserver(18) { cartBadge?.text = DataUtils.formatCurrency(it as Float?, this) })


        return view
    }
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)

        // Views inflated through this clone get the wrapper as their context.
        return inflater.cloneInContext(k_2(inflater, this))
    }




}
