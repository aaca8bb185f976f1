/*
 * Bottom sheet that lists drivers fetched from the API and exposes the chosen one through
 * selectedPd, with Hilt member injection done by hand. On attach, ensureContext first builds a
 * K8.k_2 from the host context, then injectMembers pulls DataContainer, BookingUtils, SyncData and
 * ApiRepository out of the generated FragmentComponent. onCreateView depends on that order because
 * it reads syncData and apiReppository. The binding receives the selection live data, the current
 * location and the fragment itself, and the adapter is filled once the driver-list request
 * succeeds.
 */
package app.booking.ui

import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.PdUserAdapter
import app.di.FragmentComponent
import androidx.lifecycle.ViewModelProvider
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.DataContainer
import com.car.zofeur.data.PDUser
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.DriverListBinding
import com.car.zofeur.server.ApiRepository
import androidx.lifecycle.asLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DriverListFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Stays null until the first ensureContext call; from then on getContext returns this value
     * instead of the host's context.
     */
    var injectionContext: K8.k_2? = null
    /**
     * When true, getContext keeps returning the stored context even after the host context has
     * gone null.
     */
    var isHostCompat = false
    /**
     * Guards injectMembers so the dependency fields are assigned only once, even though both
     * onAttach overloads call it.
     */
    var injected = false
    /**
     * Assigned in injectMembers; reading any of these lateinit fields before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataContainer: DataContainer
    lateinit var bookingUtils: BookingUtils
    lateinit var syncData: SyncData
    lateinit var apiReppository: ApiRepository
    var currentLocation: androidx.lifecycle.LiveData<*>? = null
    var pairList: ArrayList<PDUser>? = null
    val selectedPd = androidx.lifecycle.MutableLiveData<Any?>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectMembers()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ic = injectionContext
        // Fails when a context is already stored and FragmentComponentManager.findActivity of that context is not this
        // activity.
        Preconditions.checkState(
            ic == null || FragmentComponentManager.findActivity(ic) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.",
        )
        ensureContext()
        injectMembers()
    }

    @Volatile var componentManager: FragmentComponentManager? = null
    val componentLock = Any()

    override fun generatedComponent(): Any {
        // Double-checked locking ensures only one FragmentComponentManager is ever created. The field is volatile,
        // so the unlocked first read sees a fully built instance.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Once detached, super.getContext is null, so this returns null unless isHostCompat is
        // set.
        if (super.getContext() == null && !isHostCompat) return null
        ensureContext()
        return injectionContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DriverListBinding.inflate(inflater, container, false)
        binding.setSelctedPD(selectedPd)

        // A new LiveData is built from syncData.currentLoc each time the view is created.
        currentLocation = syncData.currentLoc.asLiveData()
        binding.setLocation(currentLocation)
        binding.setLifecycleOwner(this)
        binding.setFragment(this)

        val adapter = PdUserAdapter(this, binding.driverList)
        binding.driverList.setAdapter(adapter)
        // Results that are not successful are ignored, so the list stays empty.
        apiReppository.getPDlists {
            if (it.isSuccess()) adapter.submitList(it.data)
        }

        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with a K8.k_2 context means views inflated by this fragment receive that context
        // rather than the plain host one.
        return superInflater.cloneInContext(K8.k_2(superInflater, this))
    }

    fun ensureContext() {
        if (injectionContext == null) {
            injectionContext = K8.k_2(super.getContext(), this)
            isHostCompat = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectMembers() {
        if (injected) return
        injected = true
        // The component manager is built lazily here on the first injection.
        val outer = generatedComponent()
        val fragmentComponent = outer as FragmentComponent
        val activityCtx =
            fragmentComponent.activityComponent.activityDataProvider.get() as ActivityData
        val appCtx = fragmentComponent.appComponent
        dataContainer = appCtx.dataContainerProvider.get() as DataContainer
        bookingUtils = appCtx.bookingUtilsProvider.get() as BookingUtils
        syncData = appCtx.syncDataProvider.get() as SyncData
        apiReppository = appCtx.apiRepositoryProvider.get() as ApiRepository
    }
}
