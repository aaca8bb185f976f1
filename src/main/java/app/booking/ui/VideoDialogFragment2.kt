/*
 * Shows a non-cancelable dialog with a transparent window whose layout binds the active booking
 * and a list derived from the video flow. onCreateView observes a skip-videos preference and that
 * list, each through a LiveDataObserver wrapping a RequestListCallback2 for this fragment, all
 * tied to the view lifecycle. Wiring follows attach order: either onAttach overload builds
 * componentManager once, then injectFields sets bookingUtils and videoDataUtil once, which
 * onCreateView later reads.
 */
package app.booking.ui

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.flow.transformLatest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.BookingFlowLambda
import app.black.LiveDataObserver
import app.di.FragmentComponent
import com.car.zofeur.booking_util.BookingUtils
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.CompleteWatchBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.VideoDataUtil
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatDialogFragment

class VideoDialogFragment2 : AppCompatDialogFragment(),
    dagger.hilt.internal.GeneratedComponentManager<Any?> {
    
    
    /**
     * Null until the first attach; built once by ensureComponentManager and returned by
     * getContext.
     */
    private var componentManager: K8.k_2? = null
    /**
     * When true, getContext returns componentManager even after the framework context is gone.
     */
    private var disableGetContext = false
    /**
     * Volatile so generatedComponent's unlocked check sees a manager created by another thread.
     */
    @Volatile
private var component: FragmentComponentManager? = null


    private val componentLock = Any()

    /**
     * Set before resolving providers, so neither onAttach overload nor a later attach injects
     * twice.
     */
    private var injected = false

/**
 * Must be injected before onCreateView reads activeBooking and videoFlow from it; lateinit throws
 * otherwise.
 */
lateinit var bookingUtils: BookingUtils

lateinit var videoDataUtil: VideoDataUtil
    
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
        val contextManager = componentManager
        Preconditions.checkState(
            contextManager == null || FragmentComponentManager.findActivity(contextManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectFields()
    }

    /**
     * Double-checked locking: only the first caller to find component null inside the lock creates
     * it, and every call returns that manager's generatedComponent.
     */
    override fun generatedComponent(): Any? {
        if (component == null) {
            synchronized(componentLock) {
                if (component == null) {
                    component = FragmentComponentManager(this)
                }
            }
        }
        return component!!.generatedComponent()
    }

    /**
     * Null only when the framework context is missing and the fix flag is off; otherwise
     * componentManager stands in for super's context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContext) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    
    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches no longer dismiss the dialog; it closes only through
        // code.
        setCancelable(false)

    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CompleteWatchBinding.inflate(inflater, container, false)
        // dialog is null when the fragment is shown embedded rather than as a dialog, so the
        // window step is skipped then.
        val window = dialog?.window
        if (window != null) {
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding.fragment = this
        
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than when the fragment is.
        getUpdatePref(this, ConstantKeys.SkipVides).observe(viewLifecycleOwner, LiveDataObserver(5, RequestListCallback2(this, 0)))

        binding.booking = bookingUtils.activeBooking
        binding.lifecycleOwner = viewLifecycleOwner
        // transformLatest cancels the running BookingFlowLambda transform when videoFlow emits
        // again; asLiveData collects only while the LiveData has active observers.
        val list = bookingUtils.videoFlow.transformLatest(BookingFlowLambda(8, this)).asLiveData()
        binding.list = list

        // A second observer beside the binding's own, reacting to each list value on the view
        // lifecycle.
        list.observe(viewLifecycleOwner, LiveDataObserver(5, RequestListCallback2(this, 1)))
        
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a K8.k_2 built from the original inflater and this fragment as their
        // context.
        return layoutInflater.cloneInContext(
            K8.k_2(
                layoutInflater,
                this
            )
        )
    }

    fun ensureComponentManager() {
        // Runs only while componentManager is null; later attaches keep the first instance and
        // flag.
        if (componentManager == null) {
            componentManager = K8.k_2(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFields() {
        if (!injected) {
            injected = true
            val appComponent = (generatedComponent() as FragmentComponent).appComponent
            bookingUtils = appComponent.bookingUtilsProvider.get() as BookingUtils
            videoDataUtil = appComponent.videoDataUtilProvider.get() as VideoDataUtil
            
        }
    }
}
