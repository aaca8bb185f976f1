/*
 * A dialog fragment that wires its own Hilt component by hand. On attach it wraps the host context
 * once and then injects AppScopeOperations and LoginData from the singleton component, with a flag
 * so that injection happens only once. The component manager is created lazily under
 * double-checked locking. In onCreateView it starts LoginLifecycleCollector, seeds startShiftState
 * from the StartShift argument, and binds both the dialog and that state into the inflated layout.
 */
package app.black

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.car.zofeur.R
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LoginData
import com.car.zofeur.databinding.StartShiftDialogBinding
import com.car.zofeur.util.ConstantKeys
import app.di.FragmentComponent
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StartShiftDialog : DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Stays null until initializeComponentContext runs; after that, getContext returns this
     * wrapper instead of the raw host context.
     */
    var componentContext: HiltContextWrapper? = null
    /**
     * When true, getContext keeps handing out the wrapper even after the host context has gone
     * null.
     */
    var disableGetContextFix = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees an instance that another
     * thread built under the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Lets repeated onAttach calls, from either overload, skip fetching dependencies again.
     */
    var injected = false
    /**
     * The layout reads this state; onCreateView sets it from the StartShift argument, and it is
     * false when that argument is absent.
     */
    val startShiftState = MutableStateFlow(false)
    lateinit var appScopeOperations: AppScopeOperations
    lateinit var loginData: LoginData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    /**
     * Fails fast if the fragment is attached again to a different activity, because
     * componentContext would still wrap the old one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun generatedComponent(): Any {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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
        // Once detached, super.getContext() is null; unless the fix is disabled, this returns null
        // rather than a wrapper around the old context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.warnings_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The collector runs on the fragment's lifecycle scope, so it outlives this view and is
        // started again on each onCreateView.
        lifecycleScope.launch { LoginLifecycleCollector(this@StartShiftDialog).collect() }
        // A missing arguments bundle or a missing key both give false.
        startShiftState.value = arguments?.getBoolean(ConstantKeys.StartShift) ?: false
        dialog?.window?.apply {
            // Clears the default window background so that only the inflated layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val binding = StartShiftDialogBinding.inflate(inflater, container, false)
        binding.dialog = this
        binding.startShift = startShiftState
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context bound to this fragment, so they resolve dependencies
        // against it.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    // Wraps the host context once so injected dependencies resolve against this fragment
    fun initializeComponentContext() {
        // Both values come from super.getContext(), so this has to run after attach; calls after
        // the first one do nothing.
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The generated component must be a FragmentComponent, or this cast throws during
            // attach.
            val singletonComponent = (generatedComponent() as FragmentComponent).singletonComponent
            appScopeOperations = singletonComponent.appScopeOperationsProvider.get() as AppScopeOperations
            loginData = singletonComponent.loginDataProvider.get() as LoginData
        }
    }

}
