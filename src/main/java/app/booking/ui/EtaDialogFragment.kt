/*
 * Shows a bottom-sheet dialog whose layout binds the ETA string held in etaTime, and wires its own
 * dependency injection. Either onAttach overload first builds componentManager once from the host
 * context, then injects BookingUtils once from the app component. generatedComponent lazily
 * creates a FragmentComponentManager under a lock, while getContext and onGetLayoutInflater hand
 * out K8.k_2 contexts instead of the framework's own.
 */
package app.booking.ui

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.DataContainer
import com.car.zofeur.databinding.FragmentEtaTimeBinding
import com.car.zofeur.server.ApiRepository
import app.di.FragmentComponent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.car.zofeur.R

class EtaDialogFragment : BottomSheetDialogFragment(), dagger.hilt.internal.GeneratedComponentManager<Any?> {
    /**
     * Null until the first attach; ensureComponentManager creates it once and getContext returns
     * it to callers.
     */
    private var componentManager: K8.k_2? = null

    /**
     * When true, getContext keeps returning componentManager even after the framework context is
     * gone.
     */
    private var disableGetContext = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees an instance another thread
     * published inside the lock.
     */
    @Volatile
private var component: FragmentComponentManager? = null

    private val componentLock = Any()

    /**
     * Set before the providers are resolved, so a second onAttach call, or a failed first
     * injection, never injects again.
     */
    private var injected = false
/**
 * lateinit, so reading it before an attach has run injectFields throws
 * UninitializedPropertyAccessException.
 */
lateinit var bookingUtils: BookingUtils

    /**
     * Starts as an empty string; onCreateView hands it to the layout, which observes it with this
     * fragment as lifecycle owner.
     */
    val etaTime: MutableLiveData<String> = MutableLiveData<String>("")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFields()
    }

    /**
     * Fails with the message unless no manager exists yet or FragmentComponentManager.findActivity gives back this same
     * activity instance.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextManager = this.componentManager
        Preconditions.checkState(
            contextManager == null || FragmentComponentManager.findActivity(contextManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectFields()
    }

    /**
     * The second null check inside the lock stops a racing caller from creating another manager;
     * once set, calls skip the lock entirely.
     */
    override fun generatedComponent(): Any {
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    this.component = FragmentComponentManager(this)
                }
            }
        }
        return this.component!!.generatedComponent()
    }

    /**
     * Returns null only when the framework has no context and the fix flag is off; otherwise it
     * returns componentManager, not super's context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !this.disableGetContext) {
            return null
        }
        ensureComponentManager()
        return this.componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DialogFragment reads the style when it builds the dialog, so setStyle must run here,
        // before that happens.
        setStyle(0, R.style.EtaDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; lifecycleOwner is the fragment itself, so bound
        // LiveData updates follow the fragment rather than its view.
        var binding = FragmentEtaTimeBinding.inflate(inflater, container, false)
        
        binding.etaTime = etaTime
        binding.fragment = this
        binding.lifecycleOwner = this
        
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get a K8.k_2 built from the original inflater and
        // this fragment as their context.
        return layoutInflater.cloneInContext(
            K8.k_2(
                layoutInflater,
                this
            )
        )
    }

    fun ensureComponentManager() {
        // The body runs only while componentManager is null, so repeated attach calls keep the
        // first instance and flag.
        if (this.componentManager == null) {
            this.componentManager = K8.k_2(super.getContext(), this)
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFields() {
        if (!this.injected) {
            this.injected = true
            val appComponent = (generatedComponent() as FragmentComponent).appComponent
            val dataContainer = appComponent.dataContainerProvider.get() as DataContainer
            bookingUtils = appComponent.bookingUtilsProvider.get() as BookingUtils
            val apiRepository = appComponent.apiRepositoryProvider.get() as ApiRepository
        }
    }
}
