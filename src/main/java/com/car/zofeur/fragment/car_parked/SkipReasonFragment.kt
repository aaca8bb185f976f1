/*
 * Shows the skip-reason screen and wires Hilt-style injection into the fragment. onCreateView
 * inflates SkipReasonBinding and gives the layout the fragment, the SolreVanViewModel and the
 * view's lifecycle owner. Both onAttach overloads build the wrapped context once and mark
 * injection as done. generatedComponent creates its FragmentComponentManager lazily under a lock.
 * getContext and onGetLayoutInflater then hand out that wrapper, which initializeComponentContext
 * creates on first use, so it exists before either is read.
 */
package com.car.zofeur.fragment.car_parked

import A4.ViewModelDelegates
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import P8.LazyValue
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.car.zofeur.databinding.SkipReasonBinding
import app.booking.ui.FragmentLookupLambda
import t9.ViewModelFactoryLambda
import app.di.FragmentComponent
import solrevan.ui.ViewModelOwnerLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Fragment that binds the skip-reason layout to SolreVanViewModel and supplies its own injection
 * component through GeneratedComponentOwner.
 */
class SkipReasonFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Built once from the base context and this fragment; getContext returns this instead of the
     * base context.
     */
    private var componentContext: HiltContextWrapper? = null

    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has already published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private lateinit var binding: SkipReasonBinding

    private val componentManagerLock = Any()

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps the component lookup to a
     * single pass.
     */
    private var injected = false

    // The view model store and extras come from a lazily resolved owner.
    private val viewModel: SolreVanViewModel by run {
        // Nothing is created here; the view model is built on first read of viewModel, which
        // happens in onCreateView.
        val factoryProducer = ViewModelFactoryLambda(this, 4)
        val ownerProducer = FragmentLookupLambda(this, 14)
        // One owner value feeds both the store lambda and the extras lambda, so store and extras
        // come from the same owner.
        val owner = LazyValue(ownerProducer)
        ViewModelDelegates.createViewModelLazy(
            this,
            SolreVanViewModel::class,
            ViewModelOwnerLambda(owner, 5),
            ViewModelOwnerLambda(owner, 6),
            factoryProducer
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injector; this fragment has no members to inject.
            (generatedComponent() as FragmentComponent).javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails when a wrapper already exists for a different activity, which is the case of a
        // retained fragment being reattached to a new activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponent).javaClass
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from each creating one.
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
        // After detach the base context is null, and this returns null as a plain Fragment would,
        // unless the fix flag was disabled; in that case the old wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so view models requested through
     * this fragment can be built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = HiltContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SkipReasonBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        // Setting the view lifecycle owner lets LiveData bindings in the layout refresh only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the wrapper as its context, so views inflated for this
        // fragment see the same context that getContext returns.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }
}
