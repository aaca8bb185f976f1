/*
 * Runs a bottom-sheet search screen. Each query change goes to the view model's callPlacesSdk, and
 * a LocationSearchAdapter lists the results. Once locationUpate holds a non-null item, the
 * fragment writes it under ConstantKeys.Search_Data into the previous back-stack entry's saved
 * state and pops itself. Hilt is wired by hand: a lazily built FragmentComponentManager supplies
 * the component for one-time injection on attach, while getContext, the inflater and the
 * view-model factory go through Hilt's wrapper and factories.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import A4.ViewModelDelegates
import app.booking.chat.DefaultFactoryLambda
import app.booking.chat.FragmentSupplier
import app.booking.chat.FunctionObserver
import app.booking.chat.LazyInitializer
import app.booking.chat.OwnerStoreLambda
import dagger.hilt.android.flags.FragmentGetContextFix
import com.car.zofeur.data.ActivityData
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.UserDefaultLocationSearchBinding2
import com.car.zofeur.fragment.home.UserDefaultLocationSearchViewModel
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import kotlin.LazyThreadSafetyMode
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import dagger.hilt.internal.GeneratedComponentManager
import app.di.FragmentComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.FragmentComponent as GeneratedFragmentComponent
import app.vallarix.LocationItem
import com.car.zofeur.util.ConstantKeys
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.navigation.fragment.NavHostFragment
import com.car.zofeur.R

class LocationSearchFragment : BottomSheetDialogFragment(), OnQueryTextListener, GeneratedComponentManager<Any> {

    /**
     * Built in init. The view model itself is only resolved on the first getLocationViewModel
     * call, which onCreate makes.
     */
    val viewModelDelegate: Lazy<UserDefaultLocationSearchViewModel>
    /**
     * Volatile so that a thread passing generatedComponent's unlocked check sees a manager fully
     * built by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val componentLock = Any()
    /**
     * Set by injectFragment so that the two onAttach overloads, which can both run, inject only
     * once.
     */
    var injected = false
    var hiltContext: HiltContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    var contextReady = false
    var searchView: SearchView? = null

    init {
        // The owner supplier is computed at most once, without locking, and the three lambdas
        // below share it.
        val ownerSupplier = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(FragmentSupplier(this, 4), 4))
        val store = OwnerStoreLambda(ownerSupplier, 8)
        val lazy = OwnerStoreLambda(ownerSupplier, 9)
        val factory = DefaultFactoryLambda(this, ownerSupplier, 4)
        viewModelDelegate = ViewModelDelegates.f(this, UserDefaultLocationSearchViewModel::class, store, lazy, factory)
        ArrayList<Any>()
    }

    fun getLocationViewModel(): UserDefaultLocationSearchViewModel {
        return viewModelDelegate.value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectFragment()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val ctx = hiltContext
        // A second attach must be to the same activity that the existing wrapper was built on.
        Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContextWrapper()
        injectFragment()
    }

    override fun getContext(): Context? {
        // Returns null before attach, as the platform does; after detach it stays null unless
        // contextReady is set.
        if (super.getContext() == null && !contextReady) return null
        ensureContextWrapper()
        return hiltContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.LocationSearchDialogTheme)
        getLocationViewModel().initialize(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // cloneInContext gives inflated views a HiltContextWrapper, built over the inflater and
        // this fragment, as their context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = UserDefaultLocationSearchBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = getLocationViewModel()
        val vm = getLocationViewModel()
        binding.addressItem = vm.locationUpate
        val vm2 = getLocationViewModel()
        vm2.locationUpate.observe(getViewLifecycleOwner(), FunctionObserver(7) { value ->
            // Hands the chosen location back to the previous screen and leaves; the search text
            // shows the location either way.
            (value as LocationItem?)?.let {
                val navigation = NavHostFragment.findNavController(this)
                val handle = navigation.previousBackStackEntry?.savedStateHandle
                if (handle != null) {
                    getLocationViewModel().locationUpate.value?.let { location ->
                        handle[ConstantKeys.Search_Data] = location
                        // With a previous entry, the sheet closes only once locationUpate holds a
                        // value to pass back.
                        navigation.popBackStack()
                    }
                } else {
                    // With no previous entry the sheet still closes, but the location is not
                    // passed on.
                    navigation.popBackStack()
                }
                searchView?.setQuery(it.subtitle, false)
            }
        })
        val adapter = LocationSearchAdapter(this, binding.searchList!!, getLocationViewModel())
        binding.searchList!!.setAdapter(adapter)
        searchView = binding.toolbar
        // Opening the search view expanded lets typing start without a tap on the icon.
        searchView!!.setIconified(false)
        searchView!!.setOnQueryTextListener(this)
        // Close button inside the search view
        val closeBtn: View = searchView!!.findViewById(R.id.search_close_btn)
        (closeBtn as ImageView).setOnClickListener {
            // The first click clears a non-empty query; a click on an empty query collapses it.
            getLocationViewModel().locationUpate.value = null
            // Setting locationUpate to null does not close the sheet, because the observer skips
            // null.
            if (searchView!!.query.isEmpty()) searchView!!.isIconified = true else searchView!!.setQuery("", false)
        }
        return binding.getRoot()
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Each text change, including a change to an empty string, is passed to callPlacesSdk.
        getLocationViewModel().callPlacesSdk(newText, this)
        return true
    }

    /**
     * Returning false leaves submit to SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun generatedComponent(): Any {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
        // Hilt's fragment factory wraps the default one so that injected view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    fun ensureContextWrapper() {
        if (hiltContext == null) {
            val savedContext = super.getContext()
            hiltContext = HiltContextWrapper(savedContext, this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFragment() {
        // The flag is set before the component is built, so if a step below throws, the next
        // attach does not retry it.
        if (!injected) {
            injected = true
            val fragmentComponent = (generatedComponent() as GeneratedFragmentComponent) as FragmentComponent
            val syncData = fragmentComponent.appComponent.syncDataProvider.get() as SyncData
            val activityData = fragmentComponent.activityComponent.activityDataProvider.get() as ActivityData
        }
    }
}
