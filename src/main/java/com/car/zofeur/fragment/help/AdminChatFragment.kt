/*
 * Gives the admin-chat fragment its injection plumbing and prepares a PdSendbirdViewModel through
 * a lazy delegate. The delegate's store owner is itself resolved lazily and shared by the store,
 * extras and factory producers. The attach path, lazy component manager, context wrapper and
 * inflater cloning follow the same sequence as the other fragments: the wrapper is created on
 * first need and the component lookup runs once per instance.
 */
package com.car.zofeur.fragment.help

import app.di.FragmentComponent as AdminChatFragmentInjector
import A2.FactoryLambda
import app.booking.ui.FragmentLookupLambda as FragmentOwnerLambda
import app.booking.chat.LazyInitializer as OwnerLazyLambda
import app.booking.ui.StoreOrExtrasLambda as StoreOwnerLambda
import A4.ViewModelDelegates
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class AdminChatFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Created on first need by initializeComponentContext and reused for every later getContext
     * call.
     */
    private var componentContext: HiltContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * Set by whichever onAttach overload runs first, so the lookup is not repeated.
     */
    private var injected = false

    init {
        val ownerProducer = FragmentOwnerLambda(this, 0)
        // LazyThreadSafetyMode.NONE takes no lock, so the owner should only be resolved on one
        // thread, which in practice is the main thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLazyLambda(ownerProducer, 0))
        // The store, extras and factory producers all read the same lazy owner, so they resolve
        // against one owner.
        ViewModelDelegates.createViewModelLazy(
            this,
            PdSendbirdViewModel::class,
            StoreOwnerLambda(owner, 0),
            StoreOwnerLambda(owner, 1),
            FactoryLambda(this, owner, 0)
        )
        MutableLiveData(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Resolves the injector; this fragment has no members to inject.
            (generatedComponent() as AdminChatFragmentInjector).javaClass
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Rejects reattachment to a different activity than the one the existing wrapper was built
        // for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as AdminChatFragmentInjector).javaClass
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking, so concurrent callers end up sharing one
        // FragmentComponentManager.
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
        // Returns null after detach unless the fix flag is disabled; the wrapper is still built
        // lazily if it is missing.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Hilt's fragment factory receives the default factory as its fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = HiltContextWrapper(context, this)
            // The flag is taken from the same base context that the wrapper was built from.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflation through this inflater uses the wrapper context.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }
}
