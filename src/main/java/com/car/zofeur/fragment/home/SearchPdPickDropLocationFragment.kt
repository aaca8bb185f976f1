/*
 * Runs the pickup/drop-off address search screen. It binds SearchPdPickDropViewModel into the
 * inflated layout and builds a SearchView from the options menu, so each text change asks the view
 * model for Places predictions. It drops search focus whenever the view model publishes a chosen
 * location. It also wires Hilt by hand: onAttach wraps the context, generatedComponent builds the
 * fragment component lazily, and injectFragment pulls dependencies once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views inflated here resolve against that
 * component.
 */
package com.car.zofeur.fragment.home

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation.findNavController

import app.di.FragmentComponent
import app.di.FragmentComponent as FragmentEntryPoint
import app.home.SearchPdPickDropAdapter

import com.car.zofeur.R
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.SearchPdPickDropBinding

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class SearchPdPickDropLocationFragment : Fragment(), SearchView.OnQueryTextListener,
    GeneratedComponentManager<Any> {

    /**
     * Resolved through defaultViewModelProviderFactory below, which wraps the default factory with
     * Hilt's fragment factory.
     */
    private val viewModel: SearchPdPickDropViewModel by viewModels()

    init {
        ArrayList<Any>()
    }

    private var searchAddress: SearchView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize sets the lateinit googleKeys and isDropoffRequest and starts following the
        // current location; callPlacesSdk would throw on an unset googleKeys if this had not run.
        viewModel.initialize(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is never called and the SearchView is never created.
        setHasOptionsMenu(true)
        val binding = SearchPdPickDropBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        binding.addressItem = viewModel.locationUpate
        // searchAddress is null until the options menu exists, so emissions before that change
        // nothing.
        viewModel.locationUpate.observe(viewLifecycleOwner) { searchAddress?.clearFocus() }
        binding.searchList.adapter = SearchPdPickDropAdapter(this, binding.searchList, viewModel)
        return binding.root
    }

    /**
     * Built once by initContextWrapper around super.getContext() and reused while it is set.
     */
    private var hiltContextWrapper: ContextWrapper? = null
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectFragment()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
            hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectFragment()
    }

    /**
     * Volatile, so a manager written under componentLock is seen by threads that read it without
     * taking the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Double-checked creation: the unlocked read skips the lock once the manager exists, and the
     * second read under the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Lock for componentManager; only taken while it is still null.
    private val componentLock = Any()

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext returns
     * the wrapper even while super.getContext() is null.
     */
    private var contextChecked = false

    override fun getContext(): Context? {
        // When detached and that flag is false, no context is reported, as a plain Fragment would.
        if (super.getContext() == null && !contextChecked) {
            return null
        }
        initContextWrapper()
        return hiltContextWrapper
    }

    private fun initContextWrapper() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper =
                FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with a wrapper makes layouts inflated for this fragment see the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu, so only the search menu shows.
        menu.clear()
        inflater.inflate(R.menu.search, menu)
        val itemSearch = menu.findItem(R.id.itemSearch)
        searchAddress =
            (itemSearch.actionView as ViewGroup).findViewById<View>(R.id.searchView) as SearchView
        // Opens the search field expanded instead of as an icon.
        searchAddress!!.isIconified = false
        searchAddress!!.setOnQueryTextListener(this)
        val v: ImageView = searchAddress!!.findViewById(androidx.appcompat.R.id.search_close_btn)
        // The close button goes back to addressHome instead of clearing the text; inclusive false
        // keeps addressHome on the stack.
        v.setOnClickListener {
            findNavController(requireActivity(), R.id.containerHome).popBackStack(R.id.addressHome, false)

        }
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onQueryTextChange(newText: String): Boolean {
        // Every keystroke is forwarded; the view model drops short queries, the chosen address
        // itself and text arriving while a request is pending.
        viewModel.callPlacesSdk(newText, this)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false
    }




    private var injected = false

    // Pulls the fragment's dependencies from the generated component once.
    private fun injectFragment() {
        // Both onAttach overloads call this, so the flag limits injection to the first call.
        if (injected) {
            return
        }
        injected = true
        val component = generatedComponent() as FragmentEntryPoint as FragmentComponent
        val syncData = component.appComponent.syncDataProvider.get() as SyncData
        val activityData = component.activityComponent.activityDataProvider.get() as ActivityData
    }
}
