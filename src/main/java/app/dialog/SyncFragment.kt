/*
 * Bottom-sheet dialog that sets up its own dependency injection on attach and then shows a confirm
 * layout bound to syncData.pendingOffline. Both attach callbacks run initContext and injectFields,
 * and the hiltContext and injected flags stop a second run from doing any work. injectFields takes
 * its dependencies from the component that generatedComponent creates lazily. Once the fragment is
 * STARTED, onCreateView hands the fragment to appScopeOperations.collectActiveRequest, while the
 * layout inflater and getContext both go through the wrapped context.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.flags.FragmentGetContextFix
import app.di.AppComponent
import app.di.FragmentComponent
import app.dialog.SyncComponent as SyncFragmentGeneratedInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import K8.k_2 as HiltContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import com.car.zofeur.data.ApiCallTime
import com.car.zofeur.data.AppScopeOperations
import com.car.zofeur.data.LoginData
import com.car.zofeur.data.LoginDataOperations
import com.car.zofeur.data.SyncData
import com.car.zofeur.databinding.ConfirmDialogBinding2
import kotlinx.coroutines.launch
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class SyncFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
   
    lateinit var loginData: LoginData
    private var hiltContext: HiltContextWrapper? = null

    private var contextInjected: Boolean = false

    /**
     * Volatile so that a manager assigned inside the lock in generatedComponent is visible to
     * threads that test the field outside the lock.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    lateinit var appScopeOperations: AppScopeOperations

    lateinit var syncData: SyncData

    private val componentLock = Any()

    /**
     * In androidx, onAttach(Context) also calls the Activity overload when a host activity exists,
     * so both overloads can run during one attach, and the guards in initContext and injectFields
     * keep that from doing the work twice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectFields()
    }

    /**
     * Throws IllegalStateException when a wrapper already exists for a different activity, as
     * happens when a retained fragment is re-attached, because initContext never replaces the
     * first wrapper.
     */
    @Deprecated("Deprecated in Java")
    
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContext = hiltContext
        Preconditions.checkState(
            hiltContext == null || FragmentComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectFields()
    }

    /**
     * Double-checked creation: the first caller builds the manager under componentLock and later
     * callers skip the lock. The non-null assertion holds because the field is never reset.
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

    /**
     * Returns null before attach or after detach only while contextInjected is false. If the flag
     * read in initContext reports the get-context fix as disabled, the wrapper keeps being
     * returned even once the base context is gone.
     */
    override fun getContext(): Context? {

        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContext()
        return hiltContext
    }

    
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ConfirmDialogBinding2.inflate(inflater, container, false)
        // lifecycleScope follows the fragment rather than its view, and whenStarted runs
        // collectActiveRequest only while the fragment is at least STARTED, pausing it below that
        // state.
        lifecycleScope.launch {
            whenStarted {
                appScopeOperations.collectActiveRequest(this@SyncFragment)

            }
        }
        // A transparent window background lets only the layout's own drawing show, and the safe
        // calls skip this when no dialog exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.confirmType = syncData.pendingOffline
        binding.fragment = this
        // Bound observable data follows the view lifecycle, so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    /**
     * Clones the inflater around the wrapper, so views inflated for this fragment get the wrapped
     * context instead of the plain one.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    /**
     * Runs once, because hiltContext is set on the first call and never cleared, and
     * contextInjected records the fix flag read from the same base context.
     */
    private fun initContext() {
        if (hiltContext == null) {
            hiltContext = HiltContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false

    /**
     * The cast chain throws ClassCastException if the generated component does not implement both
     * component types. appScopeOperations and syncData must be set here before onCreateView reads
     * them, since reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private fun injectFields() {
        if (!injected) {
            injected = true
            val appComponent: AppComponent =
                (generatedComponent() as SyncFragmentGeneratedInjector as FragmentComponent).appComponent
            appScopeOperations = appComponent.appScopeOperationsProvider.get() as AppScopeOperations
            val apiCallTime = appComponent.apiCallTimeProvider.get() as ApiCallTime
            syncData = appComponent.syncDataProvider.get() as SyncData
            val loginDataOperations = appComponent.loginDataOperationsProvider.get() as LoginDataOperations
            loginData = appComponent.loginDataProvider.get() as LoginData
        }
    }

}
