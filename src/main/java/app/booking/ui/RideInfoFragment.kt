/*
 * A non-cancelable bottom sheet that shows the current location from SyncData and lets the user
 * confirm it or open the ETA dialog. It sets up its own dependency component: a lazily built
 * FragmentComponentManager, a context and inflater wrapped in K8.k_2, and a one-time injection of
 * SyncData and BookingUtils from the app component. Both onAttach overloads run initContext and
 * then injectDependencies, so the fields are set before onCreateView reads syncData.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.di.FragmentComponent
import com.car.zofeur.R
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.LocationFragmentBinding
import com.car.zofeur.server.ApiRepository
import com.car.zofeur.util.ConstantKeys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RideInfoFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    lateinit var bookingUtils: BookingUtils

    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * from another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Set from FragmentGetContextFix; while false, getContext returns null once the base context
     * is gone.
     */
    var componentPendingInject: Boolean = false
    var componentContext: K8.k_2? = null

    val componentLock = Any()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Throws if the fragment is attached again to an activity other than the one its wrapped
        // context belongs to.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        initContext()
        injectDependencies()
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            // componentLock guards only the creation; the non-null assertion below holds because
            // the manager was assigned here.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !componentPendingInject) {
            return null
        }
        // Returns the wrapped context rather than the base one, building it on first use.
        initContext()
        return componentContext
    }


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches do not dismiss the sheet, so dismissal goes through
        // onButtonClick.
        setCancelable(false)
        val sharedBinding =
            LocationFragmentBinding.inflate(inflater, container, false)
        // asLiveData lets the binding observe the location flow, with this fragment as its
        // lifecycle owner.
        sharedBinding.location = syncData.currentLoc.asLiveData()
        sharedBinding.fragment = this@RideInfoFragment
        sharedBinding.lifecycleOwner = this@RideInfoFragment
        return sharedBinding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val sharedInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the K8.k_2 wrapper as their context.
        return sharedInflater.cloneInContext(
            K8.k_2(
                sharedInflater,
                this
            )
        )
    }


    fun initContext() {
        if (componentContext == null) {
            componentContext = K8.k_2(super.getContext(), this)
            componentPendingInject = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var injected = false

    /**
     * injected is set before the lookups, so a second onAttach skips re-injection.
     */
    fun injectDependencies() {
        if (!injected) {
            injected = true
            val sharedFragmentComponent = generatedComponent() as Dismissible
            val application = (sharedFragmentComponent as FragmentComponent).appComponent
            syncData = application.syncDataProvider.get() as SyncData
            bookingUtils = application.bookingUtilsProvider.get() as BookingUtils
            val repository = application.apiRepositoryProvider.get() as ApiRepository
        }
    }

    lateinit var syncData: SyncData

    fun onButtonClick(it: View) {
        // Confirming records NoTAXI as the request status, while any other view opens the ETA
        // dialog; both paths dismiss the sheet.
        if (it.id == R.id.confirm_location) {
            bookingUtils.updateBookingPDRequestStatus(ConstantKeys.NoTAXI)
            dismiss()
        } else {
            EtaDialogFragment().show(
                parentFragmentManager,
                ""
            )
            dismiss()
        }
    }
}
