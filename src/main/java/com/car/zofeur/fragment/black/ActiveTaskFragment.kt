/*
 * Hosts the active-task screen as a Hilt-managed fragment. Attaching wraps the context and fills
 * the lateinit fields from the generated component, and onCreateView relies on those fields.
 * onCreateView inflates the binding, records the root size, calls viewModel.activeTask and starts
 * a coroutine in the view's scope. It then hands map state, the selected task, the login user, a
 * task list adapter and the fragment itself to the binding. Dialog results from child fragments
 * and the view model's API call status are routed to callbacks registered here.
 */
package com.car.zofeur.fragment.black

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.black.BlackHelper as ActiveTaskComponent
import app.black.ActiveTaskLauncher
import app.black.ActiveTaskMapState
import app.black.TaskListAdapter4
import app.booking.chat.DefaultFactoryLambda
import app.booking.chat.FragmentSupplier
import app.booking.chat.FunctionObserver
import app.booking.chat.LazyInitializer
import app.booking.chat.OwnerStoreLambda
import app.camera.CallbackAdapter
import app.chat.DriversChannel
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.launch
import app.di.FragmentComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import K8.k_2 as HiltContextWrapper
import app.layout.SizeChangeListener
import app.message.sync.MessageSyncLambda
import app.task.TaskStatusHelper
import A4.ViewModelDelegates
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.ActiveTaskBinding3 as ActiveTaskBinding
import com.car.zofeur.util.ActivityUtils
import com.car.zofeur.util.ConstantKeys
import androidx.lifecycle.lifecycleScope

class ActiveTaskFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Created on first use by initContextIfNeeded and reused after that, so getContext and
     * injection see the same wrapper.
     */
    var hiltContext: HiltContextWrapper? = null
    var isHiltWrapped = false

    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads call injectDependencies, and this flag turns every call after the
     * first into a no-op.
     */
    var dependenciesInjected = false

    // The store, extras and factory producers share one lazily resolved owner
    val viewModelDelegate = run {
        val ownerSupplier = FragmentSupplier(this, 13)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerSupplier, 16))
        ViewModelDelegates.createViewModelLazy(
            this, ActiveTaskViewModel::class,
            OwnerStoreLambda(ownerLazy, 28),
            OwnerStoreLambda(ownerLazy, 29),
            DefaultFactoryLambda(this, ownerLazy, 14)
        )
    }
    /**
     * Reads the delegate's value and casts it each time, so it must not be used before the
     * fragment is attached.
     */
    val viewModel: ActiveTaskViewModel get() = viewModelDelegate.value as ActiveTaskViewModel

    lateinit var apiRepository: TaskStatusHelper
    lateinit var loginData: LoginData
    lateinit var preferences: DriversChannel
    lateinit var activityUtils: ActivityUtils
    lateinit var mapUtil: ActiveTaskMapState

    /**
     * Written in onCreateView with the root view's width and height once they are known.
     */
    val sizeState = MutableStateFlow(null as Size?)
    @JvmField val layoutState = MutableStateFlow(null as Size?)
    val logTag = "CarsTag"

    /**
     * Hilt's fragment factory can create injected view models and falls back to the default
     * factory for the rest.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextIfNeeded()
        injectDependencies()
    }

    /**
     * Attaching again to a different activity fails checkState with an IllegalStateException
     * instead of reusing a wrapper bound to the old activity.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContext
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextIfNeeded()
        injectDependencies()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking creates a single FragmentComponentManager even when several threads call
        // this method concurrently.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        // componentManager is non-null here because the block above assigned it if it was missing.
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null while the fragment is unattached, unless the flag from FragmentGetContextFix is
     * set. Otherwise it returns the Hilt wrapper, creating it first if needed.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !isHiltWrapped) null else { initContextIfNeeded(); hiltContext }

    fun initContextIfNeeded() {
        if (hiltContext == null) {
            hiltContext = HiltContextWrapper(super.getContext(), this)
            isHiltWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            // The component is cast to FragmentComponent to reach the app-level and activity-level
            // providers used below.
            val component = generatedComponent() as ActiveTaskComponent as FragmentComponent
            val appComponent = component.appComponent
            // These assignments must happen before onCreateView, which reads loginData and mapUtil
            // directly.
            apiRepository = appComponent.taskStatusHelperProvider.get() as TaskStatusHelper
            loginData = appComponent.loginDataProvider.get() as LoginData
            preferences = appComponent.driversChannelProvider.get() as DriversChannel
            activityUtils = component.activityComponent.locationServiceProvider.get() as ActivityUtils
            mapUtil = component.taskProvider.get() as ActiveTaskMapState
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results under ConstantKeys.DialogResponse from child fragments are delivered only while
        // this fragment's lifecycle is active.
        childFragmentManager.setFragmentResultListener(ConstantKeys.DialogResponse, this, CallbackAdapter(this, 8))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActiveTaskBinding.inflate(inflater, container, false)
        binding.root.run {
            // If the root view is already laid out with no pending layout, its size is stored at
            // once. Otherwise a layout change listener is attached instead.
            if (isLaidOut && !isLayoutRequested) sizeState.value = Size(width, height)
            else addOnLayoutChangeListener(SizeChangeListener(this@ActiveTaskFragment, 2))
        }
        viewModel.activeTask(this)
        // Launching in the view lifecycle scope cancels the coroutine when the view is destroyed,
        // even if the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch(block = ActiveTaskLauncher(this, null))
        binding.setMapUi(mapUtil)
        binding.setTime(mapUtil.selectedTask)
        binding.setUser(loginData.loginUser)
        binding.taskList.run { adapter = TaskListAdapter4(this@ActiveTaskFragment, this) }
        binding.setFragment(this)
        // Without a lifecycle owner, the binding cannot observe LiveData or flows and would not
        // update.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.apiCallStatus.observe(viewLifecycleOwner, FunctionObserver(28,
            MessageSyncLambda(this, 14)))
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the Hilt wrapper gives views inflated through it the same
        // Hilt-aware context as the fragment.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }
}
